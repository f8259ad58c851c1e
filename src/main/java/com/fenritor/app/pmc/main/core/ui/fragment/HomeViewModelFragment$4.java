/*
 * Turns a list of advertising models into an empty string and schedules an advertising popup as a
 * side effect. The fragment's dealWithAdvertisingModel picks one AdvertisementInfo. When it
 * returns one, a popup is built with its photo URL, its show tag and a listener that calls
 * banImageView, then shown centred after 500 ms through the fragment's mHandler.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.util.Log;

import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.pmc.main.core.ui.widget.AdvertisingPopupWindow;

import io.reactivex.functions.Function;

import java.util.List;

class HomeViewModelFragment$4 implements Function<List<AdvertisingModel>, String> {
    final /* synthetic */ HomeViewModelFragment fragment;

    HomeViewModelFragment$4(HomeViewModelFragment homeViewModelFragment) {
        this.fragment = homeViewModelFragment;
    }

    public String apply(List<AdvertisingModel> list) {
        try {
            final AdvertisementInfo dealWithAdvertisingModel = this.fragment.dealWithAdvertisingModel(list);
            if (dealWithAdvertisingModel == null) {
                return "";
            }
            final AdvertisingPopupWindow advertisingPopupWindow = new AdvertisingPopupWindow(this.fragment.requireActivity(), new HomeViewModelFragment$4$1(this, dealWithAdvertisingModel));
            advertisingPopupWindow.setAdvertising(dealWithAdvertisingModel.getPhotoUrl(), this.fragment, dealWithAdvertisingModel.getShowTag());
            this.fragment.mHandler.postDelayed(new Runnable() {
                public void run() {
                    // Checked when the delayed task runs, since the fragment may have been
                    // detached during the wait and requireActivity would then throw.
                    if (fragment.isAdded()) {
                        advertisingPopupWindow.showAtLocation(fragment.requireActivity().getWindow().getDecorView(), 17, 0, 0);
                    }
                }
            }, 500L);
            return "";
        } catch (Exception e) {
            Log.d("getfrontPage", e.toString());
            return "";
        }
    }
}
