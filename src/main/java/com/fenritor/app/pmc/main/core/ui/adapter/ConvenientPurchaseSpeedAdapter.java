/*
 * Binds recommended products into rows of a non-paged binding adapter. Each row loads the
 * product's image URL exactly as given, without the image-server resolution used by the other
 * product adapters here. It also draws the original price and its unit struck through.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.ssyun.model.RecommendProductModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.ConvenientPurchaseSpeedItemLayoutBinding;

public class ConvenientPurchaseSpeedAdapter extends RVBindingAdapter<ConvenientPurchaseSpeedItemLayoutBinding, RecommendProductModel> {

    public ConvenientPurchaseSpeedAdapter(Context context, int brid) {
        super(context, brid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.convenient_purchase_speed_item_layout;
    }

    @Override
    public void onBindItem(ConvenientPurchaseSpeedItemLayoutBinding binding, RecommendProductModel item, int position) {
        GlideUtil.loadUrl(binding.cpSpeedItemHeadIv,item.getImageUrl());
        binding.cpOriginalItemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // setFlags replaces every flag, so the second call of each pair decides the final paint:
        // strike-through plus anti-aliasing, with all other flags cleared.
        binding.cpOriginalItemPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线并加清晰
        binding.cpOriginalItemPriceUnitTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        binding.cpOriginalItemPriceUnitTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线并加清晰
    }
}
