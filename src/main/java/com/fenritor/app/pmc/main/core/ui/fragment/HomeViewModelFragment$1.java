/*
 * Closes the captured dialog and then calls the held fragment's getMessToal whenever the observed
 * Boolean changes.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

class HomeViewModelFragment$1 implements Observer<Boolean> {
    final /* synthetic */ HomeViewModelFragment fragment;
    final /* synthetic */ AlertDialog val$dialog;

    HomeViewModelFragment$1(HomeViewModelFragment homeViewModelFragment, AlertDialog alertDialog) {
        this.fragment = homeViewModelFragment;
        this.val$dialog = alertDialog;
    }

    /**
     * The delivered value is never read, so true, false and null all act alike.
     */
    public void onChanged(Boolean aBoolean) {
        this.val$dialog.dismiss();
        this.fragment.getMessToal();
    }
}
