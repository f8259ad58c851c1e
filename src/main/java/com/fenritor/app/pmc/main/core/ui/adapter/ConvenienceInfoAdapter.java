/*
 * Binds one paged item of convenience information into its list row. The base paged adapter
 * supplies each item and the layout id. onBindItem loads the item's image, shows or hides the
 * telephone part depending on whether a phone number exists, and wires a tap on it to place a
 * call. Image paths that already start with http load as they are; any other path is first turned
 * into a full address by HttpUrlUtil.getImageServerUrl.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.ConvenientInfoModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.ConvenienceinfoItemLayoutBinding;

public class ConvenienceInfoAdapter extends RVPageListAdapter<ConvenienceinfoItemLayoutBinding, ConvenientInfoModel> {

    /**
     * Kept for the call action, which needs a Context when the telephone part is tapped.
     */
    private Context mContext;

    public ConvenienceInfoAdapter(Context context, int brid,
                                  @NonNull DiffUtil.ItemCallback<ConvenientInfoModel> diffCallback) {
        super(context, brid, diffCallback);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.convenienceinfo_item_layout;
    }

    @Override
    public void onBindItem(ConvenienceinfoItemLayoutBinding binding, ConvenientInfoModel item, ConvenientInfoModel data) {

        // A null or empty image path leaves the image view untouched on this bind.
        if (!TextUtils.isEmpty(item.getImg())) {
            if (item.getImg().startsWith("http") || item.getImg().startsWith("https")) {
                GlideUtil.loadUrl(binding.convenienceInfoItemHeadIfv,
                        item.getImg());
            } else {
                GlideUtil.loadUrl(binding.convenienceInfoItemHeadIfv,
                        HttpUrlUtil.getImageServerUrl(item.getImg()));
            }
        }

        if (!TextUtils.isEmpty(item.getPhone())){
            binding.convenienceInfoItemTelephoneGroup.setVisibility(View.VISIBLE);
        }else {
            binding.convenienceInfoItemTelephoneGroup.setVisibility(View.GONE);
        }

        // Set again on every bind so that a reused row calls the number of the item bound now, not
        // the number of an earlier item.
        binding.convenienceInfoItemTelephoneLayer.setOnClickListener(new ClickProxy(v -> {
            Util.callPhone2(mContext,item.getPhone());
        }));

    }


}
