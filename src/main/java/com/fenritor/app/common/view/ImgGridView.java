/*
 * Lays out a list of image URLs as a grid of square cells, with column count, rounding and spacing
 * read from XML. setData defers its work with post so the measured width can be used. It then
 * rebuilds the children: one horizontal LinearLayout per row, Space views for the gaps, and one
 * CustomImageView per URL loaded through GlideUtil.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.Nullable;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.widget.CustomImageView;
import com.fenritor.app.common.utils.GlideUtil;

import java.util.List;

public class ImgGridView extends LinearLayout {

    private final Context mContext;

    private int numColumns;
    private float hSpace;
    private float vSpace;
    private float imgRound;
    private float imgWidth;
    /**
     * Measured width, captured when setData's posted task runs; imgWidth is derived from it.
     */
    private int parentWidth;

    public ImgGridView(Context context) {
        this(context, null);
    }

    public ImgGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Vertical orientation stacks the rows top to bottom. Spacing defaults to dp_4, rounding
        // to 0 (no rounding) and columns to 3.
        setOrientation(VERTICAL);
        int defHV = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
        int defVV = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ImgGridView);
        this.numColumns = typedArray.getInteger(R.styleable.ImgGridView_numColumns, 3);
        this.hSpace = typedArray.getDimension(R.styleable.ImgGridView_hSpacing, defHV);
        this.vSpace = typedArray.getDimension(R.styleable.ImgGridView_vSpacing, defVV);
        this.imgRound = typedArray.getDimension(R.styleable.ImgGridView_imgRound, 0.0f);
        typedArray.recycle();
    }

    /**
     * 设置数据
     * @param list url集合
     */
    public void setData(List<String> list) {
        // A null or empty list returns early and leaves any previously shown images in place.
        if (list == null || list.size() == 0) return;
        // 宽度
        post(() -> {
            this.parentWidth = getMeasuredWidth();
            // The cell side is the width minus the gaps between columns, split evenly. For 300 px,
            // 3 columns and 4 px spacing, (300 - 8) / 3 ≈ 97.3, used as 97 px.
            this.imgWidth = (parentWidth - hSpace * (numColumns - 1)) / numColumns;
            // Clearing first makes repeated setData calls replace the grid instead of appending to
            // it.
            this.removeAllViews();
            int size = list.size();
            LinearLayout layout = null;
            for (int i = 0; i < size; i++) {
                // A new row starts every numColumns items. With 3 columns, indices 0, 3 and 6 open
                // rows, so 7 images give rows of 3, 3 and 1.
                if (i % numColumns == 0) {
                    // 每行直接添加一个linearLayout
                    layout = new LinearLayout(mContext);
                    layout.setOrientation(HORIZONTAL);
                    // 如果不是第一行，先添加一个margin
                    if (i != 0) {
                        Space space = new Space(mContext);
                        // The vertical gap is a separate Space of vSpace height added before every
                        // row but the first, so 3 rows get 2 gaps.
                        space.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) vSpace));
                        addView(space);
                    }
                    addView(layout);
                }
                CustomImageView imageView = new CustomImageView(mContext);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) imgWidth, (int) imgWidth);
                if (imgRound > 0) imageView.setRound(imgRound);
                imageView.setLayoutParams(lp);
                GlideUtil.loadUrl3(imageView, list.get(i));
                // 如果不是每行的第一个，先添加一个space
                if (i % numColumns > 0) {
                    Space space = new Space(mContext);
                    space.setLayoutParams(new FrameLayout.LayoutParams((int) hSpace, FrameLayout.LayoutParams.WRAP_CONTENT));
                    layout.addView(space);
                }
                layout.addView(imageView);
            }
        });
    }

}
