/*
 * Keeps horizontal drags inside this scroll view when it is nested in vertically scrolling
 * parents. dispatchTouchEvent records where a gesture starts. On moves that are more horizontal
 * than vertical, it stops the direct parent from intercepting and disables a SwipeRefreshLayout
 * found five parents up. The disabled layout is remembered in a field and re-enabled on up or
 * cancel, and every event still goes on to the normal dispatch.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyHorizontalScrollView extends HorizontalScrollView {

    private int startX = 0;
    /**
     * Set once any move in the gesture is vertical or diagonal. After that, horizontal moves no
     * longer block the parent until the gesture ends.
     */
    private boolean beginScroll = false;
    private int startY = 0;
    /**
     * Only holds a refresh layout that this view disabled itself, so one already disabled
     * elsewhere is never re-enabled here.
     */
    private SwipeRefreshLayout disabledRefreshLayout;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // Distances are measured from the down point, not from the previous move. Down at
                // (0,0) then a move to (30,10) gives disX 30 and disY 10, a horizontal move.
                int disX = Math.abs(moveX - startX);
                int disY = Math.abs(moveY - startY);
                Log.e("MyHorizontalScrollView", "disX---> " + disX + "  disY--> " +disY);
                if (disX > disY) {
                    if (!beginScroll){
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // The refresh layout is looked up at a fixed depth of five parents. If
                        // that ancestor is not a SwipeRefreshLayout, nothing is disabled.
                        ViewParent parent = getParent().getParent().getParent().getParent().getParent();
                        if (parent instanceof SwipeRefreshLayout) {
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) parent;
                            if (refreshLayout.isEnabled()) {
                                refreshLayout.setEnabled(false);
                                disabledRefreshLayout = refreshLayout;
                            }
                        }
                    }
                }else {
                    // A tie counts as vertical: for example, 10 and 10 hands interception back to
                    // the parent.
                    beginScroll = true;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScroll = false;
                restoreRefreshLayout();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScroll = false;
                restoreRefreshLayout();
                break;
        }
        // Other actions, such as secondary-pointer events, match no case and only reach the
        // default dispatch.
        return super.dispatchTouchEvent(ev);
    }

    private void restoreRefreshLayout() {
        if (disabledRefreshLayout != null) {
            disabledRefreshLayout.setEnabled(true);
            disabledRefreshLayout = null;
        }
    }


}
