/*
 * RecyclerView that hands looping, current-page and page-change-listener calls to its layout
 * manager only when that manager is a LoopLayoutManager. With any other manager, or none, these
 * calls do nothing and curSelectedPage returns -1, so the LoopLayoutManager must be set before
 * they are used.
 */
package com.fenritor.app.common.view.vp2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 扩展vp2功能
 * 1、是否支持循环
 * 2、viewPage页切换事件
 */
public class RecyclerViewExt extends RecyclerView {
    public RecyclerViewExt(Context context) {
        super(context);
    }

    public RecyclerViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean isLoop){
        if(getLayoutManager() instanceof LoopLayoutManager){
            ((LoopLayoutManager) getLayoutManager()).setLoopEnable(isLoop);
        }
    }

    public int curSelectedPage(){
        if(getLayoutManager() instanceof LoopLayoutManager){
            // Reads the manager's curItem field directly.
            return ((LoopLayoutManager) getLayoutManager()).curItem;
        }
        return -1;
    }

    public void addOnPageChangeListener(OnPageChangeListener l) {
        // A listener added while no LoopLayoutManager is attached is dropped, not kept for later.
        if(getLayoutManager() instanceof LoopLayoutManager) {
            ((LoopLayoutManager) getLayoutManager()).addPageChangeListener(l);
        }
    }

    public void removeOnPageChangeListener(OnPageChangeListener l) {

        if(getLayoutManager() instanceof LoopLayoutManager) {
            ((LoopLayoutManager) getLayoutManager()).removePageChangeListener(l);
        }
    }
}
