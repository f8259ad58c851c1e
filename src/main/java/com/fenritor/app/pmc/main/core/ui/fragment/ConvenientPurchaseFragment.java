/*
 * Builds a shopping screen with these parts: top and middle banner galleries, a horizontal "speed"
 * recommendation row, a category tab strip, a two-column paged product list, and a cart button
 * with a count badge. setUpView creates the recycler views and adapters, and setUpData then starts
 * the view-model queries, each observed with the fragment as lifecycle owner. The shop id returned
 * by getShowProductId is kept in shopId and feeds the recommendation row, the cart count and later
 * list loads. Most clicks first check isLogin and either route to the login page or serialize an
 * AppJumParams to JSON for PlatformJumpUtil.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.ConvenientPurchaseListAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.ConvenientPurchaseSpeedAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.ConvenientPurchaseViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentConvenientPurchaseBinding;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ConvenientPurchaseFragment
        extends BaseViewModelFragment<FragmentConvenientPurchaseBinding, ConvenientPurchaseViewModel>
{

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private ConvenientPurchaseListAdapter convenientPurchaseListAdapter;
    /**
     * Image resources paired by index with the five labels in cityWideTxt, so both arrays must
     * keep the same length and order.
     */
    private int[] cityWideImg = {R.mipmap.ic_specialty_snacks, R.mipmap.ic_fruit,
            R.mipmap.ic_digital, R.mipmap.ic_home_appliances, R.mipmap.ic_commodity};
    private String[] cityWideTxt = {"特产零食", "水果", "数码", "家电", "日用品"};
    private ConvenientPurchaseSpeedAdapter speedAdapter;
    /**
     * Created lazily on the first accessControlAnim call and reused afterwards, so later calls
     * either replay or reverse the same slide.
     */
    private ObjectAnimator acAnimator;
    /**
     * True once the cart button has finished sliding out; set only in animation-end listeners, so
     * it stays stale while an animation is still running.
     */
    boolean isEject = false;
    /**
     * Shop id from the latest getShowProductId result; until that arrives, readers get the initial
     * value.
     */
    String shopId = "";
    /**
     * Guards setUpData so its area-result subscription is registered once, even though refreshes
     * call setUpData again.
     */
    private boolean areaObserved = false;
    /**
     * Kept so that rebuilding the tabs can remove the previous listener before adding a new one,
     * leaving exactly one listener attached.
     */
    private TabLayout.OnTabSelectedListener cityWideTabListener;
    /**
     * Current paged product source; kept so its observers can be removed before a new source
     * replaces it.
     */
    private LiveData<PagedList<ShopProductModel>> cityWideList;
    /**
     * Generation counter for cart-count requests; each call to getShoppingCartAmount bumps it, and
     * callbacks from older calls are ignored.
     */
    private int cartRequestGen = 0;

    public ConvenientPurchaseFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle, so they survive recreation of the fragment and
     * onCreate can read them.
     */
    public static ConvenientPurchaseFragment newInstance(String param1, String param2) {
        ConvenientPurchaseFragment fragment = new ConvenientPurchaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created through the empty constructor has no arguments, so both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_convenient_purchase;
    }

    @Override
    protected void setUpView() {
        // Runs before any data arrives, because the observers in setUpData write into speedAdapter
        // and convenientPurchaseListAdapter created here.
        setSpeedView();
        setListView();
    }

    private void toLogin() {
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();

        // Each area selection published on the bus reloads every section through setUpData.
        LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, selectAreaResult -> {
            Log.e("SelectAreaActivity", "initData--->Area " + JSONObject.toJSONString(selectAreaResult));
            setUpData();
        });

        // The spinner is cleared at once rather than when loading ends; the reload itself shows
        // progress through its own observers.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            setUpData();
        });

        // Both galleries route a clicked ad through banImageView, so they share the same login and
        // skip-state rules.
        binding.convenientPurchaseGv.setGalleryViewOnClickListener(new GalleryView.GalleryViewOnClickListener() {
            @Override
            public void onItemClicked(View view, AdvertisementInfo model) {
                banImageView(model);
            }
        });
        binding.convenientPurchaseMiddleGv.setGalleryViewOnClickListener(new GalleryView.GalleryViewOnClickListener() {
            @Override
            public void onItemClicked(View view, AdvertisementInfo model) {
                banImageView(model);
            }
        });

        binding.convenientPurchaseSpeedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // The community id comes from the user's divide saasid, or is empty when no divide
                // is set; shopId is whatever the last product-id result stored.
                AppJumParams.Param param = new AppJumParams.Param();
                param.setCommunityId(viewModel.getUserService().getDivide() != null ?
                        viewModel.getUserService().getDivide().getSaasid() : "");
                param.setShopId(shopId);
                PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni",
                        "pages/index/index", "__UNI__XXXXXXX", param)), requireContext());
            }
        });
        binding.convenientPurchaseCityWideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Opens the app's home page with currentShop=1 and, unlike the speed view click,
                // passes no param object.
                PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni"
                        , "pages/index/index?currentShop=1", "__UNI__XXXXXXX")), requireContext());
            }
        });
        binding.convenientGwcRl.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni"
                    , "pages/cart/cart?action=shopCart&currentShop=1", "__UNI__XXXXXXX")), requireContext());
        });
    }

    /**
     * Slides the cart button horizontally between 0 and the dp_35 dimension in pixels over 600 ms:
     * when isEject is false it plays forward, otherwise it reverses.
     */
    private void accessControlAnim() {
        Log.e("HomeFragment", "accessControlAnim---> isEject " + isEject);
        if (acAnimator == null) {
            Log.e("HomeFragment", "accessControlAnim---> null");
            // The end offset is read once, when the animator is built, so later changes to the
            // dimension do not affect an existing animator.
            int end = getResources().getDimensionPixelSize(R.dimen.dp_35);
            Log.e("HomeFragment", "accessControlAnim---> end " + end);
            acAnimator = ObjectAnimator.
                    ofFloat(binding.convenientGwcRl, "translationX", 0, end);
            acAnimator.setDuration(600);
        }
        // Each call adds a new listener to the shared animator; the reverse branch uses the
        // isReverse overload so isEject is cleared only when a reversed run ends.
        if (!isEject) {
            acAnimator.start();
            acAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isEject = true;
                }
            });
        } else {
            acAnimator.reverse();
            acAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    if (isReverse) {
                        isEject = false;
                    }
                }
            });
        }
    }

    /**
     * Opens an ad's extraData link. Ads with empty extraData do nothing; skipState "1" needs a
     * logged-in user, otherwise the user is sent to login, and any other skipState opens the link
     * without a login check.
     */
    public void banImageView(AdvertisementInfo model) {
        if (StringUtil.isEmpty(model.getExtraData())) {
            return;
        }
        if ("1".equals(model.getSkipState())) {
            if (isLogin()) {
                PlatformJumpUtil.Jump(model.getExtraData(), requireContext());
            } else {
                toLogin();
            }
        } else {
            PlatformJumpUtil.Jump(model.getExtraData(), requireContext());
        }
    }

    @Override
    protected void setUpData() {
        // This second area subscription reloads only banners, product id and list, without the
        // category query; setUpListener's subscription also calls back into setUpData.
        if (!areaObserved) {
            areaObserved = true;
            LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, selectAreaResult -> {
                Log.e("SelectAreaActivity", "initData--->Area " + JSONObject.toJSONString(selectAreaResult));
                getTopBanner();
                getMiddleBanner();
                getShowProductId();
                getCityWideList();
            });
        }
        // The banner queries run for guests too; only the shop-bound speed row needs a logged-in
        // user.
        getTopBanner();
        getMiddleBanner();
        // A guest gets no shop id here, so the speed row, its list and the middle banner are
        // hidden through setSpeedVisible.
        if (isLogin()) {
            getShowProductId();
        } else {
            setSpeedVisible(View.GONE);
        }
        //query for top tabs
        getCityWideClass();
        //query for cityList
        getCityWideList();
    }

    @Override
    protected ConvenientPurchaseViewModel initViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment and is
        // shared by all the observers below.
        return new ViewModelProvider(this, new ViewModelFactory())
                .get(ConvenientPurchaseViewModel.class);
    }

    private boolean isLogin() {
        // A user counts as logged in only when a user object exists and its id is non-empty; a
        // user with an empty id is treated as a guest.
        return viewModel.getUserService().getUser() != null
                && !TextUtils.isEmpty(viewModel.getUserService().getUser().getId());
    }

    private void getTopBanner() {
        viewModel.getAdvertisingList(getString(R.string.product_top_banner))
                .observe(this, advertisingInfoModels -> {
                    // The dp_15 dimension in pixels is the side padding for both real banners and
                    // the placeholder image.
                    int paddingLR = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    // Only the first advertising group is used. A null or empty response shows the
                    // ic_blg_banner placeholder instead of leaving the gallery blank.
                    if (advertisingInfoModels == null || advertisingInfoModels.size() == 0) {
                        binding.convenientPurchaseGv.setOccupancyBg(R.mipmap.ic_blg_banner, paddingLR);
                        return;
                    }
                    if (advertisingInfoModels.get(0).getAdvertisementInfos() == null || advertisingInfoModels.get(0).getAdvertisementInfos().size() == 0) {
                        binding.convenientPurchaseGv.setOccupancyBg(R.mipmap.ic_blg_banner, paddingLR);
                        return;
                    }
                    binding.convenientPurchaseGv.setData(advertisingInfoModels.get(0).getAdvertisementInfos(), paddingLR);
                });
    }

    private void getMiddleBanner() {
        viewModel.getAdvertisingList(getString(R.string.product_middle_banner))
                .observe(this, advertisingInfoModels -> {
                    // Same flow as getTopBanner, but for the middle slot and its own placeholder
                    // image.
                    int paddingLR = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    if (advertisingInfoModels == null || advertisingInfoModels.size() == 0) {
                        binding.convenientPurchaseMiddleGv.setOccupancyBg(R.mipmap.ic_blg_middle_banner, paddingLR);
                        return;
                    }
                    if (advertisingInfoModels.get(0).getAdvertisementInfos() == null || advertisingInfoModels.get(0).getAdvertisementInfos().size() == 0) {
                        binding.convenientPurchaseMiddleGv.setOccupancyBg(R.mipmap.ic_blg_middle_banner, paddingLR);
                        return;
                    }
                    binding.convenientPurchaseMiddleGv.setData(advertisingInfoModels.get(0).getAdvertisementInfos(), paddingLR);
                });
    }

    private void getShowProductId() {
        // A null result means no shop for this user, so the whole speed section is hidden and
        // shopId keeps its previous value.
        viewModel.getShowProductId().observe(this, o -> {
            if (o == null) {
                setSpeedVisible(View.GONE);
                return;
            }
            // shopId is set before the two follow-up calls, because the cart count and later
            // clicks and list loads read it from this field.
            shopId = o.toString();
            getShopRecommendList(o.toString());
            getShoppingCartAmount(shopId);
        });
    }

    private void getShopRecommendList(String showProductId) {
        // An empty or null recommendation list hides the speed section (including the middle
        // banner), and a non-empty one shows it again, so the section follows the latest response.
        viewModel.getShopRecommendList(showProductId).observe(this, recommendProductModels -> {
            if (recommendProductModels == null || recommendProductModels.size() == 0) {
                setSpeedVisible(View.GONE);
                return;
            }
            setSpeedVisible(View.VISIBLE);
            speedAdapter.setDataList(recommendProductModels);

        });
    }

    private void getCityWideClass() {
        viewModel.getAdvertisingList(getString(R.string.product_groupon_item))
                .observe(this, advertisingInfoModels -> {
                    // Like the banners, only the first group's items become tabs; if there are
                    // none, the header and tab strip are both hidden.
                    if (advertisingInfoModels == null || advertisingInfoModels.size() < 1) {
                        setCityWideClassVisible(View.GONE);
                        return;
                    }
                    if (advertisingInfoModels.get(0).getAdvertisementInfos() == null || advertisingInfoModels.get(0).getAdvertisementInfos().size() < 1) {
                        setCityWideClassVisible(View.GONE);
                        return;
                    }
                    setCityWideClassView(advertisingInfoModels.get(0).getAdvertisementInfos());
                });
    }

    private void getCityWideList() {
        // Detaches the previous paged source so it stops submitting into the shared adapter once a
        // new source for the current shopId replaces it.
        if (cityWideList != null) {
            cityWideList.removeObservers(this);
        }
        // Reads shopId at call time, so a load started before getShowProductId answers uses the
        // earlier value; binding.pageState is handed to the view model with the request.
        cityWideList = viewModel.getShopGopRecommendList(shopId, binding.pageState);
        cityWideList.observe(this, list -> {
            Log.e("getShopGopRecommendList", "shopProductModels---> " + JSONObject.toJSONString(list));
            convenientPurchaseListAdapter.submitList(list);
        });
    }

    private void setSpeedView() {
        // A horizontal row with item_space_12 drawn between items; the divider is skipped when the
        // drawable cannot be resolved.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.convenientPurchaseSpeedRv.setLayoutManager(layoutManager);
        binding.convenientPurchaseSpeedRv.setHasFixedSize(true);
        DividerItemDecoration itemDecoration_v = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        Drawable aDivider_v = ContextCompat
                .getDrawable(requireContext(), R.drawable.item_space_12);
        if (aDivider_v != null) {
            itemDecoration_v.setDrawable(aDivider_v);
            binding.convenientPurchaseSpeedRv.addItemDecoration(itemDecoration_v);
        }
        speedAdapter = new ConvenientPurchaseSpeedAdapter(requireContext(), BR.pModel);
        binding.convenientPurchaseSpeedRv.setAdapter(speedAdapter);
        // Tapping a recommended product opens its detail page keyed by skuId, but only for
        // logged-in users.
        speedAdapter.setOnItemClick((view, recommendProductModel) -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni",
                    "pages/extremeSpeed/goods/goods-details?action=goodsDetail&id=" +
                            recommendProductModel.getSkuId(), "__UNI__XXXXXXX")),
                    requireContext());
        });
    }

    /**
     * The middle banner gallery is hidden and shown together with the speed row, so a guest or a
     * shop without recommendations also loses the middle banner.
     */
    private void setSpeedVisible(int visibility) {
        binding.convenientPurchaseSpeedView.setVisibility(visibility);
        binding.convenientPurchaseSpeedRv.setVisibility(visibility);
        binding.convenientPurchaseMiddleGv.setVisibility(visibility);
    }

    private void setCityWideClassView(List<AdvertisementInfo> cwList) {
        // Existing tabs are cleared first, so repeated refreshes replace the strip rather than
        // append to it; tab position i always matches cwList index i.
        binding.serviceCityWideTl.removeAllTabs();
        setCityWideClassVisible(View.VISIBLE);
        int count = cwList.size();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.serviceCityWideTl.newTab();
            tab.setCustomView(R.layout.city_wide_class_item_layout);
            View customView = tab.getCustomView();
            if (customView != null) {
                ImageView iv = customView.findViewById(R.id.city_wide_class_item_iv);
                TextView tv = customView.findViewById(R.id.city_wide_class_item_tv);
                AdvertisementInfo data = cwList.get(i);
                // Photo URLs starting with "http" are loaded as given; other values are treated as
                // paths and resolved through HttpUrlUtil.getImageServerUrl. A null URL leaves the
                // icon unloaded.
                if (data.getPhotoUrl() != null) {
                    if (data.getPhotoUrl().startsWith("http") || data.getPhotoUrl().startsWith("https")) {
                        GlideUtil.loadUrl(iv, data.getPhotoUrl());
                    } else {
                        GlideUtil.loadUrl(iv, HttpUrlUtil.getImageServerUrl(data.getPhotoUrl()));
                    }
                }
                // Tab text is the advertisement name, e.g. an item named "Fruit" shows as "Fruit"
                // under its icon.
                tv.setText(data != null ? data.getAdvertisementName() : "");
                Log.e("cpFragment", "tv---> " + tv.getText().toString());
            }
            // Tabs are added unselected, so building the strip fires no selection callback and
            // opens no link by itself.
            binding.serviceCityWideTl.addTab(tab, false);
        }
        // Without this removal, each refresh would stack another listener and one tap would open
        // the link several times.
        if (cityWideTabListener != null) {
            binding.serviceCityWideTl.removeOnTabSelectedListener(cityWideTabListener);
        }
        cityWideTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener holds the cwList passed to this build, and both select and reselect
                // open that item's link, so tapping the current tab again still works.
                banImageView(cwList.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                banImageView(cwList.get(tab.getPosition()));
            }
        };
        binding.serviceCityWideTl.addOnTabSelectedListener(cityWideTabListener);
    }

    private void setCityWideClassVisible(int visibility) {
        binding.convenientPurchaseCityWideView.setVisibility(visibility);
        binding.serviceCityWideTl.setVisibility(visibility);
    }

    private void setListView() {
        Log.e("ConvenientFragment", "setList---> ");
        // A two-column vertical staggered grid; the gap strategy lets the layout manager move
        // items between columns to close gaps left by uneven item heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.convenientPurchaseListRv.setLayoutManager(layoutManager);
        binding.convenientPurchaseListRv.setHasFixedSize(true);

        // item_space_12 is drawn as a horizontal-orientation divider, which separates columns;
        // each divider is added only if its drawable exists.
        Drawable aDivider_v = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_12);
        if (aDivider_v != null) {
            DividerItemDecoration itemDecoration_h =
                    new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
            itemDecoration_h.setDrawable(aDivider_v);
            binding.convenientPurchaseListRv.addItemDecoration(itemDecoration_h);
        }

        // item_space_20 is drawn as a vertical-orientation divider, which separates rows.
        Drawable aDivider_h = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_20);
        if (aDivider_h != null) {
            DividerItemDecoration itemDecoration_v =
                    new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
            itemDecoration_v.setDrawable(aDivider_h);
            binding.convenientPurchaseListRv.addItemDecoration(itemDecoration_v);
        }
        // A diff callback from Util lets the paged adapter compare old and new lists when
        // submitList is called.
        convenientPurchaseListAdapter = new ConvenientPurchaseListAdapter(requireContext(),
                BR.shopProModel, Util.mDiffCallback());
        binding.convenientPurchaseListRv.setAdapter(convenientPurchaseListAdapter);
        convenientPurchaseListAdapter.setOnItemClick(new ItemClickListener<ShopProductModel>() {
            @Override
            public void onItemClicked(View view, ShopProductModel model) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                String s1 = JSON.toJSONString(new AppJumParams("prinero://Uni",
                        "pages/wholeCity/goods/goods-details?action=grouponDetail&id=" +
                                model.getGrouponId(), "__UNI__XXXXXXX"));
                PlatformJumpUtil.Jump(s1, requireContext());
            }
        });
        convenientPurchaseListAdapter.setAddOnItemClick(new ConvenientPurchaseListAdapter.AddOnItemClick() {
            @Override
            public void AddOnItemClickListener(ShopProductModel model) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // The loading indicator stays until the add-to-cart result arrives; the result
                // text is then shown as a toast and the badge is recounted for the current shopId.
                showLoading();
                viewModel.addShoppingCart(model)
                        .observe(ConvenientPurchaseFragment.this, new Observer<Object>() {
                            @Override
                            public void onChanged(Object o) {
                                hideLoading();
                                ToastUtil.show2(requireActivity(), o.toString());
                                getShoppingCartAmount(shopId);
                            }
                        });
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cart count is refreshed on each resume so additions made on other pages show up;
        // guests keep the badge as it was.
        if (isLogin()) {
            getShoppingCartAmount(shopId);
        }
        // Gallery auto-scrolling starts here and stops in onPause, so the two calls must stay
        // paired with the lifecycle.
        binding.convenientPurchaseGv.startPolling();
        binding.convenientPurchaseMiddleGv.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner auto-scrolling started in onResume while the fragment is not in the
        // foreground.
        binding.convenientPurchaseGv.stopPolling();
        binding.convenientPurchaseMiddleGv.stopPolling();
    }

    /**
     * isReRequest is true from the start of a count request until its first valid callback; numBer
     * holds the running badge total.
     */
    public boolean isReRequest = false;
    public int numBer = 0;

    /**
     * Recomputes the badge as the sum of two counts: the fast-delivery amount for the given id
     * (callers here pass shopId) and the full-configuration amount. With an empty id only the
     * second count is used.
     */
    public void getShoppingCartAmount(String communityid) {
        isReRequest = true;
        numBer = 0;
        // Capturing gen makes earlier calls' observers ignore their results. For example, after
        // two quick calls only callbacks carrying gen 2 add to numBer, so no count is added twice.
        final int gen = ++cartRequestGen;
        // The total is reset to zero before either result arrives, so the badge may briefly show
        // only one part, e.g. 3, before the other 5 arrives and it shows 8.
        if (!StringUtil.isEmpty(communityid)) {
            viewModel.getExtremelyFastAmount(communityid).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // A null amount is skipped rather than added, so that source contributes
                    // nothing to the total.
                    if (integer != null && gen == cartRequestGen) {
                        try {
                            isReRequest = false;
                            numBer += integer;
                            setShoppingCartAmountText();
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }
        // This count is requested regardless of the id, so guests who reach here still get the
        // full-configuration part.
        viewModel.getFullConfigurationAmount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null && gen == cartRequestGen) {
                    try {
                        isReRequest = false;
                        numBer += integer;
                        setShoppingCartAmountText();
                    } catch (Exception e) {

                    }
                }
            }
        });


    }


    /**
     * Renders numBer on the badge: 0 hides it, 1 through 99 show the exact number, and anything
     * above, e.g. 120, shows "99+".
     */
    public void setShoppingCartAmountText() {
        // The check is strictly greater than 99, so 99 still shows as "99" and 100 is the first
        // value shown as "99+".
        if (numBer > 99) {
            binding.convenientGwcTv.setVisibility(View.VISIBLE);
            binding.convenientGwcTv.setText("99+");
        } else {
            if (numBer == 0) {
                binding.convenientGwcTv.setVisibility(View.GONE);
                binding.convenientGwcTv.setText(numBer + "");
            } else {
                binding.convenientGwcTv.setVisibility(View.VISIBLE);
                binding.convenientGwcTv.setText(numBer + "");
            }
        }
    }
}
