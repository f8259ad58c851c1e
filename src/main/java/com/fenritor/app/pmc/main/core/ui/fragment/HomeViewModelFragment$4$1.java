/*
 * Click listener for the advertising popup: an image click hands the captured AdvertisementInfo to
 * the outer fragment's banImageView and then dismisses the popup.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.core.ui.widget.AdvertisingPopupWindow;

class HomeViewModelFragment$4$1 implements AdvertisingPopupWindow.IvClickListener {
    final /* synthetic */ HomeViewModelFragment$4 this$0;
    final /* synthetic */ AdvertisementInfo val$advertisementInfo;

    HomeViewModelFragment$4$1(HomeViewModelFragment$4 this$1, AdvertisementInfo advertisementInfo) {
        this.this$0 = this$1;
        this.val$advertisementInfo = advertisementInfo;
    }

    public void onIvClick(AdvertisingPopupWindow advertisingPopupWindow) {
        this.this$0.fragment.banImageView(this.val$advertisementInfo);
        // Dismissal comes after banImageView, so the popup is still open while that call runs.
        advertisingPopupWindow.dismiss();
    }
}
