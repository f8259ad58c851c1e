package com.fenritor.app.common.view.vp2;

/**
 * Told by LoopLayoutManager which page (adapter position) has settled after a scroll.
 */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
