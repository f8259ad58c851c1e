/*
 * Keeps horizontal drags inside this list. A touch-down records the start point, and each move
 * compares horizontal with vertical travel. While horizontal travel leads, the parent is told not
 * to intercept and a SwipeRefreshLayout seven ancestors up is switched off. A vertical move hands
 * interception back for the rest of the gesture. Lifting or cancelling lets the parent intercept
 * again and re-enables the refresh layout through restoreRefreshLayout.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MyRecyclerView2 extends RecyclerView {
    /**
     * Touch-down coordinates; each ACTION_MOVE measures its distance from them.
     */
    private int startX=0;
    /**
     * Set once a move is no more horizontal than vertical; later horizontal moves in that gesture
     * then stop blocking the parent, until UP or CANCEL clears it.
     */
    private boolean beginScroll = false;
    private int startY = 0;
    /**
     * Kept only if the layout was enabled when this view turned it off, so restoring never enables
     * one that was already disabled.
     */
    private SwipeRefreshLayout disabledRefreshLayout = null;

    public MyRecyclerView2(Context context) {
        super(context);
    }

    public MyRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) e.getX();
                startY = (int)e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) e.getX();
                int endY = (int) e.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                Log.e("MyRecyclerView","disX---> "+disX+"  disY--> "+disY);
                // Ties count as vertical: disX 10 and disY 10 take the else branch.
                if (disX > disY) {
                    //可以左右滑动了
                    if (!beginScroll) {
                        //父view不要拦截了，把点击事件交给RecycleView处理吧
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Only a SwipeRefreshLayout at exactly this depth is switched off.
                        ViewParent parent = this.getParent().getParent().getParent().getParent().getParent().getParent().getParent();
                        if (parent instanceof SwipeRefreshLayout){
                            Log.d("rerew","re2");
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) parent;
                            if (refreshLayout.isEnabled()) {
                                disabledRefreshLayout = refreshLayout;
                            }
                            refreshLayout.setEnabled(false);
                        }
                    }
                } else {
                    beginScroll = true;
                    //父view要拦截，把点击事件交给父view处理吧
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //释放掉父view的拦截，本event已经离开屏幕了，下一次没准是左右滑动事件呢
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScroll = false;
                restoreRefreshLayout();
                break;
            case MotionEvent.ACTION_UP:
                //释放掉父view的拦截，和阻止再去拦截触摸事件，本event已经离开屏幕了，下一次没准是左右滑动事件呢
                getParent().requestDisallowInterceptTouchEvent(false);
                beginScroll = false;
                restoreRefreshLayout();
                break;
        }
        // Events always continue to RecyclerView's own handling.
        return super.dispatchTouchEvent(e);
    }

    /**
     * Clearing the field makes a repeated call do nothing.
     */
    private void restoreRefreshLayout() {
        if (disabledRefreshLayout != null) {
            disabledRefreshLayout.setEnabled(true);
            disabledRefreshLayout = null;
        }
    }
}
