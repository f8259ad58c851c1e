/*
 * Supplies the RecyclerView adapter for HouseModel rows, letting the binding base class inflate
 * the receipt address item layout for each row.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.content.Context;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.databinding.ReceiptAddressItemLayoutBinding;

public class ReceiptAddressAdapter extends RVBindingAdapter<ReceiptAddressItemLayoutBinding, HouseModel> {

    public ReceiptAddressAdapter(Context context, int count) {
        super(context, count);
    }

    @Override
    public void onBindItem(ReceiptAddressItemLayoutBinding binding, HouseModel item, int position) {

    }

    /**
     * Data binding generates ReceiptAddressItemLayoutBinding from this layout, so the binding type
     * parameter and this id must name the same layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.receipt_address_item_layout;
    }
}
