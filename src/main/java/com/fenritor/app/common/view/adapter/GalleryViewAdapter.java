/*
 * Binds each advertisement item's image into a recycler row through GlideUtil. Local items pass
 * their image value to loadLocal, and remote items pass their photo URL to a URL loader. A corner
 * radius set before binding decides whether the rounded or the plain loader runs.
 */
package com.fenritor.app.common.view.adapter;

import android.content.Context;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.AdvertisingItemLayoutBinding;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;

/**
 * 广告模块的adapter
 */
public class GalleryViewAdapter extends RVBindingAdapter<AdvertisingItemLayoutBinding, AdvertisementInfo> {

    /**
     * Read at bind time. It defaults to 0, so images load without rounding until setRoundCorners
     * gives a positive value; a negative value acts like 0.
     */
    private int mCorners = 0;


    public GalleryViewAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    /**
     * 是否设置图片圆角
     *
     * @param corners 圆角大小，大于0时生效
     */
    public void setRoundCorners(int corners) {
        mCorners = corners;
    }

    @Override
    public int getLayoutId() {
        return R.layout.advertising_item_layout;
    }

    @Override
    public void onBindItem(AdvertisingItemLayoutBinding binding, AdvertisementInfo item, int position) {
        // For local items the image value is an Integer, unboxed with intValue for loadLocal. A
        // null value, or a null photo URL on the remote side, returns early and leaves the view as
        // it was.
        if (item.isLocal()) {
            if (item.getImgUrl() == null) return;
            if (mCorners > 0) {
                GlideUtil.loadLocal(binding.advertisingItemIv, item.getImgUrl().intValue(), mCorners);
            } else {
                GlideUtil.loadLocal(binding.advertisingItemIv, item.getImgUrl().intValue());
            }

        } else {
            if (item.getPhotoUrl() == null) return;
            if (mCorners > 0) {
                GlideUtil.loadUrl2(binding.advertisingItemIv, item.getPhotoUrl(), mCorners);
            } else {
                GlideUtil.loadUrl(binding.advertisingItemIv, item.getPhotoUrl());
            }
        }
    }
}
