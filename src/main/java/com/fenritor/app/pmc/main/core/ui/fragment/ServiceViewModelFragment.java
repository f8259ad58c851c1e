/*
 * Builds the service tab screen: a top advertising gallery, a horizontal row of middle
 * advertisements, and, for a logged-in user whose area has a shop, a tab bar paired with a
 * ViewPager2 of service categories. Data arrives as LiveData from ServiceTabViewModel; each
 * observer shows, hides or fills its part of the layout. Whenever the shop section is shown or
 * hidden, setBeh re-measures the AppBarLayout and installs an AppBarBehavior on it.
 * Pull-to-refresh and an area-change event both reset maxScrollHeight and reload, and
 * onOffsetChanged fades the toolbar as the app bar collapses.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.ConvenientCentralAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.ServiceListPageAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.ServiceTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentServiceBinding;
import com.prinero.lifelib.lib.utils.DisplayUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ServiceViewModelFragment extends BaseViewModelFragment<FragmentServiceBinding, ServiceTabViewModel> implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 服务页面
     */
    public static ServiceViewModelFragment newInstance() {
        return new ServiceViewModelFragment();
    }

    ConvenientCentralAdapter convenientCentralAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected ServiceTabViewModel initViewModel() {
        // The provider is scoped to this fragment, so the same ServiceTabViewModel is returned
        // while the fragment's ViewModelStore lives.
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        return new ViewModelProvider(this, viewModelFactory).get(ServiceTabViewModel.class);
    }

    @Override
    protected void setUpView() {
        Log.e("ServiceFragemtn","setUpData-----> 11111111111");
        // Registering here is what drives onOffsetChanged, which fades the toolbar and enables
        // pull-to-refresh only when the app bar is fully expanded.
        binding.serviceAppBarLayout.addOnOffsetChangedListener(this);
        //设置中部视图
        setCentralView();
    }

    /**
     * 设置中部视图
     */
    private void setCentralView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.serviceAdvertisingRv.setLayoutManager(linearLayoutManager);
        // BR.pModel is the binding variable the adapter fills in each item layout.
        convenientCentralAdapter = new ConvenientCentralAdapter(requireContext(), BR.pModel);
        binding.serviceAdvertisingRv.setAdapter(convenientCentralAdapter);
        convenientCentralAdapter.setOnItemClick(new ItemClickListener<AdvertisementInfo>() {
            @Override
            public void onItemClicked(View view, AdvertisementInfo pModel) {
                banImageView(pModel);
            }
        });
    }


    @Override
    protected void setUpData() {
        // The login state decides between the shop service list and the not-logged-in empty view;
        // both banners load in either case.
        if(isLogin()){
            getServiceShop();
        }else{
            noLoginShowView();
        }
        //获取顶部广告栏
        getTopBanner();

        //获取中部视图
        getMinBanner();

    }

    /**
     * Opens the link in the ad's extra data; an empty value does nothing. When skipState is "1"
     * the jump needs a logged-in user, otherwise the login page opens instead; any other skipState
     * jumps directly.
     */
    public void banImageView(AdvertisementInfo pModel){
        if (StringUtil.isEmpty(pModel.getExtraData())){
            return;
        }
        if ("1".equals(pModel.getSkipState())){
            //需要登录状态
            if (isLogin()){
                //跳转
                PlatformJumpUtil.Jump(pModel.getExtraData(),requireContext());
            }else {
                //跳转登录页
                toLogin();
            }
        }else {
            //跳转
            PlatformJumpUtil.Jump(pModel.getExtraData(),requireContext());
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is cleared at once rather than when the data returns.
            binding.swipeRefresh.setRefreshing(false);
            // 重新刷新页面数据
            maxScrollHeight = -5000;
            setUpData();
        });

        //收到切换小区的消息需要刷新列表数据
        LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, it-> {
            Log.e("SelectAreaActivity", "initData--->Area " + JSONObject.toJSONString(it));
            maxScrollHeight = -5000;
            getServiceShop();
            getTopBanner();
            getMinBanner();
        });

        //顶部广告window
        binding.serviceAdvertisingView.setGalleryViewOnClickListener(new GalleryView.GalleryViewOnClickListener() {
            @Override
            public void onItemClicked(View view, AdvertisementInfo data) {
                banImageView(data);
            }
        });


        binding.serviceListTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    // Passing false switches the page without a smooth scroll; with the page
                    // callback below, tabs and pages stay in step in both directions.
                    binding.serviceListVp2.setCurrentItem(tab.getPosition(), false);
                    // The "TextSize" property animates the TextView's setTextSize from 14 to 16
                    // over 100 ms, and onTabUnselected reverses it.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat((TextView) tab.getCustomView(), "TextSize", 14, 16);
                    objectAnimator.setDuration(100);
                    objectAnimator.start();
                    ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color));
                    ((TextView) tab.getCustomView()).setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat((TextView) tab.getCustomView(), "TextSize", 16, 14);
                    objectAnimator.setDuration(100);
                    objectAnimator.start();
                    ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_70));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //viewpager页切换事件
        binding.serviceListVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tabAt = binding.serviceListTl.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
            }
        });

        binding.serviceMyOrderTv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
            }
        });


    }

    /**
     * 未登陆显示的视图
     */
    private void noLoginShowView(){
        // The toolbar is hidden here but shown again by setShopServiceVisible when a shop's
        // services load.
        binding.serviceEmptyLayout.setVisibility(View.VISIBLE);
        binding.serviceToolbar.setVisibility(View.GONE);
        binding.serviceEmptyHintTv.setText(getString(R.string.no_login_empty_hint));
        setBeh();
    }


    /**
     * 获取中部视图
     */
    private void getMinBanner(){
        // Only the first list entry's advertisements are used; a null or empty list, or an entry
        // with no advertisements, hides the whole middle row.
        viewModel.getAdvertisingList(getString(R.string.service_module_item)).observe(this, list -> {
            if (list == null || list.size() == 0){
                binding.serviceAdvertisingLl.setVisibility(View.GONE);
            }else {
                if (list.get(0).getAdvertisementInfos() == null || list.get(0).getAdvertisementInfos().size() == 0){
                    binding.serviceAdvertisingLl.setVisibility(View.GONE);
                }else {
                    binding.serviceAdvertisingLl.setVisibility(View.VISIBLE);

                    ArrayList<AdvertisementInfo> bannerModes = list.get(0).getAdvertisementInfos();
                    // A single advertisement gets the image background, two or more get a plain
                    // color background.
                    if (bannerModes.size() == 1){
                        binding.serviceAdvertisingLl.setBackground(ContextCompat.getDrawable(requireContext(),R.mipmap.service_bg));
                    }else {
                        binding.serviceAdvertisingLl.setBackground(ContextCompat.getDrawable(requireContext(),R.color.text_bg_color));
                    }
                    convenientCentralAdapter.setDataList(bannerModes);
                }
            }
        });



    }



    /**
     * 获取上方视图
     */
    private void getTopBanner(){
        // When no advertisements come back, the gallery shows a fixed placeholder image instead of
        // staying blank.
        viewModel.getAdvertisingList(getString(R.string.service_top_banner)).observe(this, list -> {
            if (list == null || list.size() == 0){
                binding.serviceAdvertisingView.setOccupancyBg(R.mipmap.pic_fuwuzhan_banner);
            }else {
                if (list.get(0).getAdvertisementInfos() == null || list.get(0).getAdvertisementInfos().size() == 0){
                    binding.serviceAdvertisingView.setOccupancyBg(R.mipmap.pic_fuwuzhan_banner);
                }else {
                    binding.serviceAdvertisingView.setData(list.get(0).getAdvertisementInfos());
                }
            }
        });
    }



    private void getServiceShop(){
        // The value is the shop id; null means the area has no shop, so the service list is
        // hidden, otherwise its categories are fetched.
        viewModel.getServiceShop().observe(this,(o)->{
            //门店id 为null 时隐藏服务列表，否则加载门店服务分类
            if (o == null) {
                setShopServiceVisible(View.GONE);
            } else {
               getShopServiceClassify(o.toString());
            }

        });
    }

    private void getShopServiceClassify(String shopId){
        viewModel.getShopServiceClassify(shopId).observe(this,(list) ->{
            // An empty or missing category list is treated the same as having no shop.
            if (list == null||list.size() == 0){
                setShopServiceVisible(View.GONE);
            }else{
                setShopServiceVisible(View.VISIBLE);
                moreService(list);
            }
        });
    }


    private void moreService(List<ShopServiceClassifyModel> list) {
        // Clearing first keeps repeated loads, from refresh or an area change, from stacking
        // duplicate tabs.
        binding.serviceListTl.removeAllTabs();
        for ( int i = 0; i < list.size(); i++) {
            ShopServiceClassifyModel shopServiceClassifyModel = list.get(i);
            TabLayout.Tab tab = binding.serviceListTl.newTab();
            tab.setCustomView(R.layout.convenience_info_tab_item_layout);
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.convenient_info_tab_item_tv);
                textView.setText(shopServiceClassifyModel.getClassifyName());
                textView.setSelected(false);
                ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
                // Wrap-content width lets each tab size to its category name instead of a fixed
                // width.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                customView.setLayoutParams(layoutParams);
            }

            binding.serviceListTl.addTab(tab);
        }
        binding.serviceListVp2.setNestedScrollingEnabled(false);
        // A new adapter is built on every load, one page per category in list order, so the tab at
        // position i matches page i.
        ServiceListPageAdapter serviceListPageAdapter = new ServiceListPageAdapter(this, list);
        binding.serviceListVp2.setAdapter(serviceListPageAdapter);
        // Tab 0 is selected explicitly so the first category starts in the selected style.
        TabLayout.Tab tabAt = binding.serviceListTl.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }

    }

    private void setShopServiceVisible(int visibility){
        Log.e("AppBarBehavior","服务门店是否显示  "+ visibility);
        binding.serviceListTl.setVisibility(visibility);
        binding.serviceListVp2.setVisibility(visibility);
        // Hiding the list shows the empty layout with a waiting hint; showing it removes the empty
        // layout and brings back the toolbar.
        if (visibility == View.GONE){
            binding.serviceEmptyLayout.setVisibility(View.VISIBLE);
            binding.serviceEmptyHintTv.setText("我们正在绞尽脑汁为本小区提供更好的服务，\n敬请期待");
        }else{
            binding.serviceEmptyLayout.setVisibility(View.GONE);
            binding.serviceToolbar.setVisibility(View.VISIBLE);
        }
        // Visibility changes alter the app bar's measured height, so the behavior is recomputed.
        setBeh();
    }

    /**
     * Largest scroll height applied so far; setBeh only installs a behavior when a new height
     * exceeds it, and refresh and area change put it back to this starting value.
     */
    private int maxScrollHeight = - 5000;

    private void setBeh(){
        int realHeight = DisplayUtil.getWindowRealHeight(requireActivity());
        // Resources are read only while the fragment is attached; otherwise the height counts as
        // 0.
        int tabHeight = isAdded()? getResources().getDimensionPixelOffset(R.dimen.dp_56) : 0;
        // Posting waits until the app bar has been laid out, so getMeasuredHeight reflects the
        // current visibility of its children.
        binding.serviceAppBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.serviceAppBarLayout.getLayoutParams();
            int serviceTabHeight = isAdded()?  getResources().getDimensionPixelSize(R.dimen.dp_68) : 0;
            int scrollHeight = binding.serviceAppBarLayout.getMeasuredHeight();
            //serviceListTl 是否显示
            if (binding.serviceListTl.getVisibility() != View.VISIBLE){
                // Without the tab bar, the height becomes the shortfall between the bar's height
                // and the window, plus the two dimensions. With realHeight 2000, measured 1200,
                // serviceTabHeight 200 and tabHeight 150, this gives 200 - 800 + 150 = -450.
                scrollHeight = serviceTabHeight - (realHeight -scrollHeight) + tabHeight;
            }
            if (maxScrollHeight < scrollHeight){
                maxScrollHeight = scrollHeight;
                // A negative result, as in that example, is clamped to a behavior built with 0.
                if (scrollHeight > 0){
                    layoutParams.setBehavior(new AppBarBehavior(scrollHeight));
                }else{
                    layoutParams.setBehavior(new AppBarBehavior(0));
                }
                // Setting the layout params again makes the CoordinatorLayout pick up the new
                // behavior.
                binding.serviceAppBarLayout.setLayoutParams(layoutParams);
            }
        });
    }

    private void setBeh2(){
        binding.serviceAppBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.serviceAppBarLayout.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.Behavior());
        });
    }


    private boolean isLogin(){
        // A user counts as logged in only when the user object exists and its id is non-empty.
        if(viewModel.getUserService().getUser() != null && !TextUtils.isEmpty(viewModel.getUserService().getUser().getId())){
            return true;
        }else{
            return false;
        }
    }

    private void toLogin(){
        // Navigates by route path through ARouter, so the login screen can live in another module.
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The gallery polls only while the fragment is resumed and stops in onPause.
        binding.serviceAdvertisingView.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.serviceAdvertisingView.stopPolling();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0), so a downward
        // drag while collapsed scrolls instead of refreshing.
        binding.swipeRefresh.setEnabled(verticalOffset == 0);

        int offset = Math.abs(verticalOffset);
        int scrollRange = appBarLayout.getTotalScrollRange();
        if (scrollRange == 0){
            //避免刷新导致除0操作
            return;
        }
        // Alpha rises linearly with the collapse. With scrollRange 400 and offset 100, 100 / 400 *
        // 255 = 63.75, truncated to 63; at offset 400 it reaches 255, a solid toolbar and title.
        int alpha = (int) ((float) offset / scrollRange * 255);
        int halfRange = scrollRange / 2;
        binding.serviceToolbar.setBackgroundColor(Color.argb(alpha, 242, 243, 244));
        binding.serviceStationTitleTv.setTextColor(Color.argb(alpha, 39, 38, 37));
        // Only a fully collapsed bar gets the solid notice_bg color on the tab strip and pager; at
        // any other offset both return to the gradient drawables.
        if (verticalOffset == -scrollRange){
            binding.serviceTabBgLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.notice_bg));
            binding.serviceListVp2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.notice_bg));
        }else {
            binding.serviceTabBgLayout.setBackgroundResource(R.drawable.convenience_info_gradient_bg0);
            binding.serviceListVp2.setBackgroundResource(R.drawable.convenience_info_gradient_bg);
        }
        int hideOffset = (scrollRange - offset) / scrollRange;

    }

}
