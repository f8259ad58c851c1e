/*
 * Compound view that draws a complaint's progress as a row of circles joined by bars, highlighting
 * every step up to the one named. Only the two-argument constructor, the one Android uses when
 * inflating the view from XML, inflates the layout and binds the images. setStepName then stores
 * the name and repaints through setView.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class ComplainStepView extends LinearLayout {

    ImageView round2;
    ImageView round3;
    ImageView round4;
    ImageView round5;
    ImageView rec2;
    ImageView rec3;
    ImageView rec4;
    public String getStepName() {
        return stepName;
    }

    /**
     * Needs the view built by the two-argument constructor, the only one that binds the image
     * views; stepName must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public void setStepName(String stepName,String userId) {
        this.stepName = stepName;
        this.returnUserId = userId;
        setView(stepName,inflate);
    }
    private String stepName;
    private String returnUserId;

    TextView txt4;
    View inflate;
    public ComplainStepView(Context context) {
        super(context);
    }

    public ComplainStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = inflate(getContext(), R.layout.complain_layout_step, this);
        round2 = inflate.findViewById(R.id.round2);
        round3 = inflate.findViewById(R.id.round3);
        round4 = inflate.findViewById(R.id.round4);
        round5 = inflate.findViewById(R.id.round5);
        rec2 = inflate.findViewById(R.id.rect2);
        rec3 = inflate.findViewById(R.id.rect3);
        rec4 = inflate.findViewById(R.id.rect4);
        txt4 = inflate.findViewById(R.id.txt4);
    }

    public ComplainStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
      }


    /**
     * acceptance 已签收
     * dealing 已处理
     * no_appraise 未评价
     * closed 已关闭
     */
    private void setView(String stepName,View view) {
       // Cases are cumulative: each step lights its own circle plus every earlier circle and bar,
       // so "dealing" sets round2, rec2 and round3. Images are only ever set to the selected look,
       // never reset, so moving back to an earlier step leaves later highlights on; unknown names
       // change nothing.
       switch (stepName){
           case "acceptance":

               round2.setImageResource(R.drawable.pmc_step_selected);
               break;
           case "dealing":

               round2.setImageResource(R.drawable.pmc_step_selected);
               rec2.setImageResource(R.drawable.rect);
               round3.setImageResource(R.drawable.pmc_step_selected);
               break;
           case "no_appraise":

               round2.setImageResource(R.drawable.pmc_step_selected);
               rec2.setImageResource(R.drawable.rect);
               round3.setImageResource(R.drawable.pmc_step_selected);
               rec3.setImageResource(R.drawable.rect);
               round4.setImageResource(R.drawable.pmc_step_selected);
               break;
           case "closed":

               round2.setImageResource(R.drawable.pmc_step_selected);
               rec2.setImageResource(R.drawable.rect);
               round3.setImageResource(R.drawable.pmc_step_selected);
               rec3.setImageResource(R.drawable.rect);
               round4.setImageResource(R.drawable.pmc_step_selected);
               rec4.setImageResource(R.drawable.rect);
               round5.setImageResource(R.drawable.pmc_step_selected);

               break;
           default:
               break;
       }
    }
}
