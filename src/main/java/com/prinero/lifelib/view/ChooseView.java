/*
 * Compound plus/minus stepper: inflates a layout holding a minus image, a plus image and a text
 * field into this LinearLayout, moves an internal count by one per click within minCount and
 * maxCount, shows it and reports it to a registered listener.
 */
package com.prinero.lifelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinero.lifelib.lib.R;

public class ChooseView extends LinearLayout implements View.OnClickListener {
    private ImageView viewSub;
    private ImageView viewAdd;
    private TextView viewEdit;
    private int maxCount;
    private int minCount;
    private int count;
    private OnChooseViewClickListener onChooseViewClickListener;

    public ChooseView(Context context) {
        this(context, null);
    }

    public ChooseView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated children directly to this layout; the three
        // ids looked up below must exist in it.
        View view = View.inflate(context, R.layout.layout_choose_view, this);
        viewSub = view.findViewById(R.id.view_sub);
        viewAdd = view.findViewById(R.id.view_add);
        viewEdit = view.findViewById(R.id.view_edit);
        viewSub.setOnClickListener(this);
        viewAdd.setOnClickListener(this);

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * Stores and shows the value as given; the limits are applied only when a button is clicked.
     */
    public void setCount(int count) {
        this.count = count;
        viewEdit.setText(String.valueOf(count));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_sub) {
            // With minCount 0 and count 0 the click is ignored; with count 1 it drops to 0.
            if (count <= minCount) {
                return;
            }
            count--;
            if (onChooseViewClickListener != null) {
                viewEdit.setText(String.valueOf(count));
                onChooseViewClickListener.onChooseViewClick(this.count);
            }
        } else if (v.getId() == R.id.view_add) {
            // a maxCount of 0 means no upper limit
            if (maxCount != 0 && maxCount == count) {
                return;
            }
            // With maxCount 5, count 4 becomes 5 and the next click stops there.
            count++;
            if (onChooseViewClickListener != null) {
                viewEdit.setText(String.valueOf(count));
                onChooseViewClickListener.onChooseViewClick(this.count);
            }
        }
    }

    public interface OnChooseViewClickListener {
        void onChooseViewClick(int count);
    }

    public void setOnChooseViewClickListener(OnChooseViewClickListener onChooseViewClickListener) {
        this.onChooseViewClickListener = onChooseViewClickListener;
    }
}
