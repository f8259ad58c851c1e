/*
 * Keeps one shared instance whose method turns off a RecyclerView's item animations by setting
 * add, change, move and remove durations to zero and disabling change animations.
 */
package com.fenritor.app.common.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewAnimUtil {
    private static final RecyclerViewAnimUtil ourInstance = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return ourInstance;
    }

    private RecyclerViewAnimUtil() {
    }

    public void closeDefaultAnimator(RecyclerView mRvCustomer) {
        // A null list is skipped, so callers may pass a view that is not yet bound.
        if (mRvCustomer == null) {
            return;
        }
        //关闭默认动画
        mRvCustomer.getItemAnimator().setAddDuration(0);
        mRvCustomer.getItemAnimator().setChangeDuration(0);
        mRvCustomer.getItemAnimator().setMoveDuration(0);
        // After this, change animations are also switched off, so a changed item is rebound in
        // place with no cross-fade.
        mRvCustomer.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRvCustomer.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
