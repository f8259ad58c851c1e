/*
 * Binds paged shop service items into rows of the service list layout, with the DiffUtil callback
 * deciding which rows change between pages.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.ssyun.model.ShopServiceModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.ServiceListItemLayoutBinding;

public class ServiceListAdapter extends RVPageListAdapter<ServiceListItemLayoutBinding, ShopServiceModel> {

    public ServiceListAdapter(Context mContext, int layoutId, DiffUtil.ItemCallback<ShopServiceModel> callback) {
        super(mContext, layoutId, callback);
    }

    @Override
    public void onBindItem(ServiceListItemLayoutBinding binding, ShopServiceModel model,
                              ShopServiceModel listItem) {
        // Only the service image is bound here: the model's image URL is loaded into the row's
        // head image view.
        GlideUtil.loadUrl(binding.serviceListItemHeadIv, model.getImageUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_list_item_layout;
    }

}
