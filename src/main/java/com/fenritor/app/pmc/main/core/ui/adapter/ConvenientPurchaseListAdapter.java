/*
 * Binds paged shop products into list rows. The base paged adapter supplies each product, and
 * onBindItem loads its picture, draws both original-price views struck through, and forwards taps
 * on the add icon to an AddOnItemClick callback. The callback is set through setAddOnItemClick and
 * may be absent, in which case a tap does nothing.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.ConvenientPurchaseListItemLayoutBinding;

public class ConvenientPurchaseListAdapter extends RVPageListAdapter<ConvenientPurchaseListItemLayoutBinding, ShopProductModel> {

    /**
     * Read only at tap time, so assigning a new callback also affects rows that are already bound.
     */
    public AddOnItemClick addOnItemClick;

    private final Context mContext;

    public ConvenientPurchaseListAdapter(Context context, int brid,
                                         @NonNull DiffUtil.ItemCallback<ShopProductModel> diffCallback) {
        super(context, brid, diffCallback);
        this.mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.convenient_purchase_list_item_layout;
    }

    @Override
    public void onBindItem(ConvenientPurchaseListItemLayoutBinding binding, ShopProductModel item, ShopProductModel data) {
        // Addresses starting with http load directly, and any other non-null path is resolved
        // against the image server first. A null URL leaves the image view as it was.
        if (item.getImageUrl() != null) {
            if (item.getImageUrl().startsWith("http") || item.getImageUrl().startsWith("https")) {
                GlideUtil.loadUrl(binding.cpListItemHeadIfv,
                        item.getImageUrl());
            } else {
                GlideUtil.loadUrl(binding.cpListItemHeadIfv,
                        HttpUrlUtil.getImageServerUrl(item.getImageUrl()));
            }

        }
        binding.cpListItemOriginalPriceUnitTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the paint's whole flag set. After each pair of calls, the text is
        // drawn struck through and anti-aliased, and any other flag the paint had is cleared.
        binding.cpListItemOriginalPriceUnitTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.cpListItemOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.cpListItemOriginalPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener captures the product of this bind, so a reused row reports the product it
        // currently shows.
        binding.cpListItemAddIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnItemClick != null){
                    addOnItemClick.AddOnItemClickListener(item);
                }
            }
        });

    }

    public void setAddOnItemClick(AddOnItemClick addOnItemClick) {
        this.addOnItemClick = addOnItemClick;
    }

    /**
     * Callback for the add icon; it receives the product whose row was tapped.
     */
    public interface AddOnItemClick{
        void AddOnItemClickListener(ShopProductModel item);
    }

}
