/*
 * Consumer of String values whose accept has an empty body, so each string delivered to it has no
 * effect.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import io.reactivex.functions.Consumer;

class HomeViewModelFragment$3 implements Consumer<String> {
    final /* synthetic */ HomeViewModelFragment fragment;

    HomeViewModelFragment$3(HomeViewModelFragment homeViewModelFragment) {
        this.fragment = homeViewModelFragment;
    }

    public void accept(String str) throws Exception {
    }
}
