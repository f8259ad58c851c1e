/*
 * Customizes how an AppBarLayout scrolls inside a CoordinatorLayout: it caps how far the bar can
 * be offset and stops a running fling when a new touch or nested scroll starts. Nested pre-scroll
 * records non-touch (fling) scrolling in isFlinging. The next intercepted touch copies that into
 * shouldBlockNestedScroll, which makes the nested scroll callbacks skip the superclass until
 * onStopNestedScroll clears both flags. Stopping a fling reaches the superclass's private fling
 * runnable and scroller by reflection.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "AppBarBehavior";

    private boolean shouldBlockNestedScroll;
    private boolean isFlinging;
    /**
     * Largest upward offset in pixels; the attribute constructor keeps the default of 200.
     */
    private int maxScrollH = 200;

    public AppBarBehavior(int maxScrollH) {
        super();
        this.maxScrollH = maxScrollH;
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Any offset whose magnitude reaches maxScrollH becomes -maxScrollH. With 200, an offset
        // of -150 passes through and -250 becomes -200; a positive offset of 200 or more also
        // becomes -200.
        return super.setTopAndBottomOffset(maxScrollH <= Math.abs(offset) ? -maxScrollH : offset);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        stopAppbarLayoutFling(child);//新滑动前暂停滑动
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!shouldBlockNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH scrolls come from a fling, so this records that one is running for
        // onInterceptTouchEvent to see.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            this.isFlinging = true;
        }

        if (!shouldBlockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Clearing both flags here ends the blocking that a touch during a fling started.
        this.isFlinging = false;
        shouldBlockNestedScroll = false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) { //控制nestedScroll
        // A touch that arrives while a fling is marked blocks nested scrolling until that nested
        // scroll stops. A down event also cancels the app bar's own fling.
        shouldBlockNestedScroll = this.isFlinging;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }


    private Field getFlingRunnableField() throws NoSuchFieldException {
        // Looks up the fling runnable field by trying the name mFlingRunnable on the direct
        // superclass, then flingRunnable two classes further up. If both are missing,
        // NoSuchFieldException goes to the caller.
        Class headerBehaviorType = getClass().getSuperclass();
        Field field;
        try {
            field = headerBehaviorType.getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            field = headerBehaviorType.getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
        return field;
    }

    private Field getScrollerField() throws NoSuchFieldException {
        // Same lookup as for the fling runnable, with mScroller and scroller as the two field
        // names.
        Class headerBehaviorType = getClass().getSuperclass();
        Field field;
        try {
            field = headerBehaviorType.getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            field = headerBehaviorType.getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
        return field;
    }


    //暂停滑动惯性
    private void stopAppbarLayoutFling(AppBarLayout child) {
        try {
            Field flingRunnableField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);
            // Both fields are read on this behavior instance. Removing the runnable from the child
            // and nulling the field stops further fling steps, and aborting the scroller ends its
            // animation. A missing or inaccessible field is only logged, which leaves any fling
            // running.
            Runnable runnable = (Runnable) flingRunnableField.get(this);
            OverScroller overScroller = (OverScroller) scrollerField.get(this);
            if (runnable != null) {
                child.removeCallbacks(runnable);
                flingRunnableField.set(this, null);
            }
            if (overScroller != null && !overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
