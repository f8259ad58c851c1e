/*
 * Five-step progress indicator. The two-argument constructor inflates layout_step and binds the
 * round images for steps 2 to 5 plus the rect images between them. setStepName records the name
 * and repaints, switching every round and rect image up to the named step to its reached drawable.
 * The first step has no bound image, so this code never changes it.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class StepView extends LinearLayout {

    View inflate;
    ImageView round2;
    ImageView round3;
    ImageView round4;
    ImageView round5;
    ImageView rec1;
    ImageView rec2;
    ImageView rec3;
    ImageView rec4;
    TextView txt4;

    private String stepName;
    private String returnUserId;

    public String getStepName() {
        return stepName;
    }

    /**
     * Must only be called on an instance built with the two-argument constructor, because setView
     * uses the views bound there.
     */
    public void setStepName(String stepName,String returnUserId) {
        this.stepName = stepName;
        this.returnUserId = returnUserId;
        setView(stepName,inflate);
    }

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Views are bound only here. The other constructors leave every view field null.
        inflate = inflate(getContext(), R.layout.layout_step, this);

        round2 = inflate.findViewById(R.id.round2);
        round3 = inflate.findViewById(R.id.round3);
        round4 = inflate.findViewById(R.id.round4);
        round5 = inflate.findViewById(R.id.round5);
        rec1 = inflate.findViewById(R.id.rect1);
        rec2 = inflate.findViewById(R.id.rect2);
        rec3 = inflate.findViewById(R.id.rect3);
        rec4 = inflate.findViewById(R.id.rect4);
        txt4 = inflate.findViewById(R.id.txt4);

    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Each case marks a longer prefix of the steps. "acceptance" fills rec1 and round2, "dealing"
     * adds rec2 and round3, "no_appraise" adds rec3 and round4, and "closed" adds rec4 and round5.
     * Images are only ever set, never reset, so passing an earlier name after a later one leaves
     * the later steps marked. A name matching no case changes nothing, and a null name throws
     * NullPointerException from the string switch.
     */
    private void setView(String stepName,View view){

        switch (stepName){
            //待受理
            case "acceptance":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                break;
            //处理中
            case "dealing":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                rec2.setImageResource(R.drawable.rect);
                round3.setImageResource(R.drawable.pmc_step_selected);

                break;
            //待评价
            case "no_appraise":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                rec2.setImageResource(R.drawable.rect);
                round3.setImageResource(R.drawable.pmc_step_selected);
                rec3.setImageResource(R.drawable.rect);
                round4.setImageResource(R.drawable.pmc_step_selected);

                break;

            case "closed":
                rec1.setImageResource(R.drawable.rect);
                round2.setImageResource(R.drawable.pmc_step_selected);
                rec2.setImageResource(R.drawable.rect);
                round3.setImageResource(R.drawable.pmc_step_selected);
                rec3.setImageResource(R.drawable.rect);
                round4.setImageResource(R.drawable.pmc_step_selected);
                rec4.setImageResource(R.drawable.rect);
                round5.setImageResource(R.drawable.pmc_step_selected);
                break;
        }
    }
}
