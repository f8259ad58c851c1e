/*
 * Binds shop products into rows that show only a product image. onBindItem passes the image URL to
 * GlideUtil exactly as given, without resolving relative paths against the image server, and sets
 * no other view in the row.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.HomeConvenientPurchaseItemLayoutBinding;

public class HomeConvenientPurchaseAdapter extends RVBindingAdapter<HomeConvenientPurchaseItemLayoutBinding, ShopProductModel> {

    public HomeConvenientPurchaseAdapter(Context context, int brid) {
        super(context, brid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_convenient_purchase_item_layout;
    }

    @Override
    public void onBindItem(HomeConvenientPurchaseItemLayoutBinding binding, ShopProductModel item, int position) {
        //商品图标
        GlideUtil.loadUrl(binding.convenientPurchaseItemIv,item.getImageUrl());
    }
}
