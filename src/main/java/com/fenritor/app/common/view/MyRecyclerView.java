/*
 * Lets a RecyclerView take horizontal swipes while nested in vertically scrolling parents. On each
 * touch event it compares the distance from the down point on both axes. For a mostly horizontal
 * move, it asks the direct parent not to intercept and disables a SwipeRefreshLayout exactly five
 * parents up, remembering it so up or cancel can enable it again. Events always continue to
 * RecyclerView's own dispatch.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyRecyclerView extends RecyclerView {

    private int startX = 0;
    /**
     * Becomes true at the first move where disY is at least disX and stays true until up or
     * cancel. A gesture that has gone vertical is therefore not taken back by later horizontal
     * movement.
     */
    private boolean beginScroll = false;
    private int startY = 0;
    /**
     * Stored only when this view turned the layout off, so a layout that was already disabled
     * stays disabled on release.
     */
    private SwipeRefreshLayout disabledRefreshLayout;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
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
                int disX = Math.abs(moveX - startX);
                // For example, down at (100,100) and a move to (110,140) give disX 10 and disY 40,
                // so the else branch lets the parent intercept.
                int disY = Math.abs(moveY - startY);
                Log.e("MyRecyclerView", "disX---> " + disX + "  disY--> " +disY);
                if (disX > disY) {
                    if (!beginScroll){
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Five getParent calls reach a fixed ancestor, which is used only if it is
                        // a SwipeRefreshLayout.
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
                    beginScroll = true;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing clears both the interception block and the flag, so the next gesture
                // starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScroll = false;
                if (disabledRefreshLayout != null) {
                    disabledRefreshLayout.setEnabled(true);
                    disabledRefreshLayout = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScroll = false;
                if (disabledRefreshLayout != null) {
                    disabledRefreshLayout.setEnabled(true);
                    disabledRefreshLayout = null;
                }
                break;
        }
        // Always forwarded to RecyclerView, which still does its own scrolling with the event.
        return super.dispatchTouchEvent(ev);
    }


}
