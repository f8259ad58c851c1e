/*
 * Renders a horizontal step indicator whose current step comes from the stepNum XML attribute,
 * applied once when the view is built.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.HorizontalAxisLayoutBinding;

public class HorizontalAxisView extends ConstraintLayout {

    private final Context mContext;

    /**
     * Only this two-argument constructor is defined, so the view cannot be created from code with
     * just a Context.
     */
    public HorizontalAxisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalAxisView);
        // stepNum defaults to 1, which leaves the layout as drawn. For 2, step 1 gets
        // ic_list_ic_sel and step 2 gets its step image and text_color. For 3, steps 1 and 2 both
        // get ic_list_ic_sel and step 3 is highlighted the same way. Any other number also keeps
        // the layout unchanged.
        int stepNum = typedArray.getInteger(R.styleable.HorizontalAxisView_stepNum, 1);
        typedArray.recycle();

        // The binding stays local, since nothing changes the steps after construction.
        HorizontalAxisLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.horizontal_axis_layout, this, true);

        Log.e("HorizontalAxisView", "stepNum---> " + stepNum);
        if (stepNum == 2) {
            binding.axisLayoutStep1Iv.setImageResource(R.drawable.ic_list_ic_sel);
            binding.axisLayoutStep2Iv.setImageResource(R.mipmap.settings_ic_step2);
            binding.axisLayoutStep2TextTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
        } else if (stepNum == 3) {
            binding.axisLayoutStep1Iv.setImageResource(R.drawable.ic_list_ic_sel);
            binding.axisLayoutStep2Iv.setImageResource(R.drawable.ic_list_ic_sel);
            binding.axisLayoutStep3Iv.setImageResource(R.mipmap.settings_ic_step3);
            binding.axisLayoutStep3TextTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
        }
    }
}
