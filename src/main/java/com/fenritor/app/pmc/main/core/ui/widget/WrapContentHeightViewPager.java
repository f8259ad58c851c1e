/*
 * Makes a ViewPager take the height of its current page's fragment view instead of filling its
 * parent. onMeasure measures that view with unbounded height, then forces the pager to that exact
 * height. It falls back to 545 dp, converted to pixels, when the view is missing or measures zero.
 */
package com.fenritor.app.pmc.main.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenritor.app.base.util.ScreenUtils;

public class WrapContentHeightViewPager extends ViewPager {

    private final String TAG = "WHeightViewPager";

    public WrapContentHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // The adapter must be a FragmentStatePagerAdapter, since any other adapter type throws
        // ClassCastException here. With no adapter, the height stays 0.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) getAdapter();
        if (adapter != null) {
            Fragment item = adapter.getItem(getCurrentItem());

            View child = item.getView();
            if (child != null) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)); // 测量子View的宽高
                int h = child.getMeasuredHeight();
                Log.d(TAG, getCurrentItem() + "高度" + h); // 获取子View的高度
                //设置最小高度
                int dp = ScreenUtils.dip2px(getContext(), 545);
                Log.d(TAG, getCurrentItem() + "最小高度" + dp);
                // The minimum applies only when h is 0. An h of 0 gives the 545 dp value, while an
                // h of 300 gives 300, even though it is smaller than that minimum.
                height = h==0 ? (h < dp ? dp : h) : h;
            } else {
                int dp = ScreenUtils.dip2px(getContext(), 545);
                height = dp;
                Log.d(TAG, "最小高度" + height);
            }
        }

        // EXACTLY pins the pager to the chosen height, whatever height spec the parent passed in.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
