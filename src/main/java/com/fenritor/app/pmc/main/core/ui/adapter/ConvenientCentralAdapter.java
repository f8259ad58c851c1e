/*
 * Sizes and fills advertisement cards according to how many cards the adapter holds. For each
 * card, onBindItem reads the total count from getDataList() and picks a width. One card spans the
 * window width minus 40dp and uses the wide view ll2, with its own image and a class name read
 * from the item's extra JSON. Two or three cards split that span evenly, and more than three cards
 * get a fixed 110dp each. After the sizing step, each card loads its photo into the common image
 * view and shows the advertisement name.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.ConvenientCentralItemLayoutBinding;
import com.prinero.lifelib.lib.utils.DisplayUtil;

public class ConvenientCentralAdapter extends RVBindingAdapter<ConvenientCentralItemLayoutBinding, AdvertisementInfo> {

    public ConvenientCentralAdapter(Context context, int brid) {
        super(context, brid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.convenient_central_item_layout;
    }

    @Override
    public void onBindItem(ConvenientCentralItemLayoutBinding binding, AdvertisementInfo item, int p) {
        // Any exception during sizing is swallowed, so the photo and title below are still bound.
        // One such exception is a failed Activity cast when mContext is not an Activity.
        try {
            //根据数据长度动态调整大小
            if (getDataList().size() == 1) {
                // The span is the window width less 40dp. For example, if 40dp comes to 120px on a
                // 1080px-wide window, the single card gets 1080 - 120 = 960px.
                int windowWidth = DisplayUtil.getWindowWidth((Activity) mContext);
                ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
                layoutParams.width = windowWidth - DisplayUtil.dip2px((Activity) mContext, 40);
                binding.ll.setLayoutParams(layoutParams);
                // The single-card case shows the wide ll2 and hides ll1, and every other count
                // does the reverse. This means a reused card is switched back whenever the count
                // changes.
                binding.ll1.setVisibility(View.GONE);
                binding.ll2.setVisibility(View.VISIBLE);
                if (item.getPhotoUrl() != null) {
                    if (item.getPhotoUrl().startsWith("http") || item.getPhotoUrl().startsWith("https")) {
                        GlideUtil.loadUrl(binding.convenientItemRentalIv1,
                                item.getPhotoUrl());
                    } else {
                        GlideUtil.loadUrl(binding.convenientItemRentalIv1,
                                HttpUrlUtil.getImageServerUrl(item.getPhotoUrl()));
                    }
                }
                // The extra data is parsed as a JSON object, and its className field labels the
                // wide card. Unparsable JSON blanks the label, while empty extra data leaves the
                // label as it was.
                try {
                    if (!TextUtils.isEmpty(item.getExtraData())) {
                        JSONObject itemJsonObject = JSONObject.parseObject(item.getExtraData());
                        binding.convenientItemRentalTv2.setText(itemJsonObject.getString("className"));
                    }
                } catch (Exception e) {
                    binding.convenientItemRentalTv2.setText("");
                }
            } else if (getDataList().size() == 2) {
                int windowWidth = DisplayUtil.getWindowWidth((Activity) mContext);
                ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
                // Integer division gives each of two cards half the span, so a 960px span yields
                // 480px per card.
                layoutParams.width = (windowWidth - DisplayUtil.dip2px((Activity) mContext, 40)) / 2;
                binding.ll.setGravity(Gravity.CENTER);
                binding.ll1.setVisibility(View.VISIBLE);
                binding.ll2.setVisibility(View.GONE);
            } else if (getDataList().size() == 3) {
                int windowWidth = DisplayUtil.getWindowWidth((Activity) mContext);
                ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
                // Each of three cards gets a third of the span, so a 960px span yields 960 / 3 =
                // 320px per card.
                layoutParams.width = (windowWidth - DisplayUtil.dip2px((Activity) mContext, 40)) / 3;
                binding.ll.setLayoutParams(layoutParams);
                binding.ll.setGravity(Gravity.CENTER_HORIZONTAL);
                binding.ll1.setVisibility(View.VISIBLE);
                binding.ll2.setVisibility(View.GONE);
            } else if (getDataList().size() > 3) {
                // With four or more cards, each width is a fixed 110dp and no longer depends on
                // the window width.
                ViewGroup.LayoutParams layoutParams = binding.ll.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px((Activity) mContext, 110);
                binding.ll.setLayoutParams(layoutParams);
                binding.ll.setGravity(Gravity.CENTER_HORIZONTAL);
                binding.ll1.setVisibility(View.VISIBLE);
                binding.ll2.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

        // The photo goes to the common image view for every count, including the single-card case
        // that already filled the wide image above.
        if (item.getPhotoUrl() != null) {
            if (item.getPhotoUrl().startsWith("http") || item.getPhotoUrl().startsWith("https")) {
                GlideUtil.loadUrl(binding.convenientItemRentalIv,
                        item.getPhotoUrl());
            } else {
                GlideUtil.loadUrl(binding.convenientItemRentalIv,
                        HttpUrlUtil.getImageServerUrl(item.getPhotoUrl()));
            }
        }
        //banner标题
        binding.convenientItemRentalTv.setText(item != null ? item.getAdvertisementName() : "");
    }

}
