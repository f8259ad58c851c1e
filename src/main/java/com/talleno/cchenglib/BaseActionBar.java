/*
 * Custom title bar. The constructor inflates view_base_action_bar into this view and keeps the
 * left and right item containers and the bottom line. Left and right items are ImageViews with
 * click listeners, and both go through addItem, which pads them and sizes them as squares of the
 * bar's height. The line is shown or hidden through setLineVisible.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Title bar of the door screens: items on the left and right, a centred title (R.id.tv_title) and
 * a bottom line, hidden until asked for.
 */
public class BaseActionBar extends RelativeLayout {
    private LinearLayout mLlLeft;
    private LinearLayout mLlRight;
    private View mVLine;

    /**
     * Code-created bars use the two-argument constructor with null attributes, so both paths
     * inflate the same layout.
     */
    public BaseActionBar(Context context) {
        this(context, null);
    }

    public BaseActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_base_action_bar, this, true);
        mLlLeft = findViewById(R.id.ll_action_bar_left);
        mLlRight = findViewById(R.id.ll_action_bar_right);
        mVLine = findViewById(R.id.v_action_bar_line);
    }

    /**
     * Only left items get their image set here; right items must already carry one.
     */
    public void addLeftItem(ImageView imageView, int resId, OnClickListener listener) {
        imageView.setImageResource(resId);
        addItem(mLlLeft, imageView, listener);
    }

    public void addRightItem(ImageView imageView, OnClickListener listener) {
        addItem(mLlRight, imageView, listener);
    }

    public void setLineVisible(int visibility) {
        mVLine.setVisibility(visibility);
    }

    private void addItem(LinearLayout parent, ImageView imageView, OnClickListener listener) {
        int padding = getResources().getDimensionPixelSize(R.dimen.oe_action_bar_item_padding);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setOnClickListener(listener);
        int size = getResources().getDimensionPixelSize(R.dimen.oe_action_bar_height);
        // Each item is a square as tall as the bar, with the padding inside it. For example, a 48
        // px height gives a 48×48 px item.
        parent.addView(imageView, new LinearLayout.LayoutParams(size, size));
    }
}
