/*
 * Full-window screen that shows an access QR code for the user's default house, plus an
 * advertising gallery. Both come from HomeTabViewModel: initData first fills the view model's
 * house request and observes the code, then observes the advert list. While the screen is in front
 * it is forced to maximum brightness. initViews saves the starting level, onResume sets it to 255
 * again, and onPause restores the saved level and stops the gallery. userModuleService is read in
 * initViews, getGmtInfoCode and the advert click handler, so it must be set before initViews runs.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ScreenUtils;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.utils.BanImageViewManager;
import com.fenritor.app.common.utils.QRCodeUtil;
import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityMyAccessControlBinding;

/**
 * 我的门禁
 */
@Route(path = "/main/MyAccessControlActivity")
public class MyAccessControlActivity extends BaseSkinViewModelActivity<ActivityMyAccessControlBinding, HomeTabViewModel> {


    @Override
    protected HomeTabViewModel initViewModel() {
        // Assigns the field as well as returning it, so viewModel is set even if the caller
        // ignores the return value.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_access_control;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Formatting with "%s" turns a null division name into the text "null" instead of failing.
        String areaName = String.format("%s", userModuleService.getDivide().getDivName());
        binding.myAccessControlAreaTv.setText(areaName);
        // The level is saved before it is overwritten with 255, the top of the 0–255 scale, so
        // onPause can restore it.
        initBrightness = ScreenUtils.getScreenBrightness(this);
        Log.e("MyAccessControlActivity", "initBrightness----> " + initBrightness);
        ScreenUtils.setScreenBrightness(this, 255);
    }

    @Override
    protected void initData() {
        super.initData();
        // The QR request is started before the advert request; the two observers are independent
        // of each other.
        getGmtInfoCode();
        getAdvertising();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.myAccessControlCloseIv.setOnClickListener(v -> {
            finish();
        });

        binding.myAccessControlAdvertisingGv.setGalleryViewOnClickListener(new GalleryView.GalleryViewOnClickListener() {
            @Override
            public void onItemClicked(View view, AdvertisementInfo advertisementInfo) {
                // What an advert click does is left entirely to BanImageViewManager, which
                // receives the advert, the user service and this activity.
                BanImageViewManager.banImageView(advertisementInfo,userModuleService,MyAccessControlActivity.this);
            }
        });
    }

    /**
     * 获取门禁二维码-卡码信息
     */
    private void getGmtInfoCode() {
        // getGmtCodeInfo takes no arguments, so the view model's shared request object is filled
        // from the default house first. Note the field mapping: divide id and name become
        // community id and name, and the house code becomes the house name.
        HouseModel houseModel = userModuleService.getDefaultHouse();
        viewModel.getHouseModelRequest().setBuildingId(houseModel.getBuildingId());
        viewModel.getHouseModelRequest().setBuildingName(houseModel.getBuildingName());
        viewModel.getHouseModelRequest().setCommunityId(houseModel.getDivideId());
        viewModel.getHouseModelRequest().setCommunityName(houseModel.getDivideName());
        viewModel.getHouseModelRequest().setHouseId(houseModel.getHouseId());
        viewModel.getHouseModelRequest().setHouseName(houseModel.getHouseCode());
        viewModel.getHouseModelRequest().setOwnerId(houseModel.getOwnerId());
        viewModel.getGmtCodeInfo().observe(this, gmtCodeInfoModel -> {
            // A null result leaves the image view as it was.
            if (gmtCodeInfoModel != null) {
                // The code string is drawn as a 240 by 240 pixel QR bitmap.
                Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(gmtCodeInfoModel.getCode(), 240, 240);
                binding.myAccessControlCodeIv.setImageBitmap(qrBitmap);
            }
        });

    }

    /**
     * 获取广告列表
     */
    private void getAdvertising() {
        // The advert placement is chosen by a string resource.
        viewModel.getAdvertisingList(getString(R.string.home_qrcode_banner)).observe(this, list -> {
            // Only the first group's adverts are used. For example, two groups where the first
            // holds three adverts put those three in the gallery. A null or empty list, or a first
            // group without adverts, shows the ic_home_banner placeholder instead.
            if (list != null && list.size() >= 1) {
                if (list.get(0).getAdvertisementInfos() != null && list.get(0).getAdvertisementInfos().size() >= 1) {
                    binding.myAccessControlAdvertisingGv.setData(list.get(0).getAdvertisementInfos(),getResources().getDimensionPixelSize(R.dimen.dp_15));
                } else {
                    binding.myAccessControlAdvertisingGv.setOccupancyBg(R.mipmap.ic_home_banner,getResources().getDimensionPixelSize(R.dimen.dp_15));
                }
            } else {
                binding.myAccessControlAdvertisingGv.setOccupancyBg(R.mipmap.ic_home_banner,getResources().getDimensionPixelSize(R.dimen.dp_15));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gallery polling runs only between onResume and onPause.
        binding.myAccessControlAdvertisingGv.startPolling();
        // Brightness is raised again on every return to the screen, because onPause lowers it.
        ScreenUtils.setScreenBrightness(this, 255);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // initBrightness holds the level saved in initViews.
        ScreenUtils.setScreenBrightness(this, initBrightness);
        binding.myAccessControlAdvertisingGv.stopPolling();
    }

    private int initBrightness;

    @Override
    protected boolean fullWindowFlag() {
        // Tells the base activity to lay this screen out as a full window.
        return true;
    }

    /**
     * Injected through ARouter's Autowired annotation, using the service path given.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
}
