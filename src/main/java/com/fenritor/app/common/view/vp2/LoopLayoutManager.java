package com.fenritor.app.common.view.vp2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * LinearLayoutManager for one-page-at-a-time lists (banners, guides). It tracks the page that has
 * settled (curItem) and tells the OnPageChangeListeners. With loop enabled, scrollToNext goes from
 * the last page back to the first.
 */
public class LoopLayoutManager extends LinearLayoutManager {

    /**
     * The adapter position of the page that settled last.
     */
    public int curItem = 0;

    private boolean loopEnable;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private RecyclerView recyclerView;

    public LoopLayoutManager(Context context) {
        super(context);
    }

    public void setLoopEnable(boolean loopEnable) {
        this.loopEnable = loopEnable;
    }

    public boolean isLoopEnable() {
        return loopEnable;
    }

    public void addPageChangeListener(OnPageChangeListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removePageChangeListener(OnPageChangeListener l) {
        listeners.remove(l);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = findFirstCompletelyVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                position = findFirstVisibleItemPosition();
            }
            if (position != RecyclerView.NO_POSITION && position != curItem) {
                curItem = position;
                for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageSelected(position);
                }
            }
        }
    }

    /**
     * Scrolls smoothly to the next page; past the last page it returns to the first when looping
     * and stays otherwise.
     */
    public void scrollToNext() {
        int count = getItemCount();
        if (recyclerView == null || count == 0) {
            return;
        }
        int next = curItem + 1;
        if (next >= count) {
            if (!loopEnable) {
                return;
            }
            recyclerView.scrollToPosition(0);
            curItem = 0;
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(0);
            }
            return;
        }
        recyclerView.smoothScrollToPosition(next);
    }
}
