/*
 * Supplies the advertising item layout for a list of HouseModel items. onBindItem is empty, so
 * this class sets no row content of its own; the only work it does is choose the layout.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.databinding.AdvertisingItemLayoutBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.main.R;

public class HomeAdvertisingAdapter extends RVBindingAdapter<AdvertisingItemLayoutBinding, HouseModel> {

    public HomeAdvertisingAdapter(Context context, int brid) {
        super(context, brid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.advertising_item_layout;
    }

    @Override
    public void onBindItem(AdvertisingItemLayoutBinding binding, HouseModel item, int position) {

    }
}
