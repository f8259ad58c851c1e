/*
 * Drag callback for an AppBarLayout behavior whose canDrag answers true for any layout, so touches
 * on the app bar may always drag it.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;

class HomeViewModelFragment$2 extends AppBarLayout.Behavior.DragCallback {
    final /* synthetic */ HomeViewModelFragment fragment;

    HomeViewModelFragment$2(HomeViewModelFragment homeViewModelFragment) {
        this.fragment = homeViewModelFragment;
    }

    public boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}
