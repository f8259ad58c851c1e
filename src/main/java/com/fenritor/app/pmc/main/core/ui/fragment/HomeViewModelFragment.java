/*
 * Runs the home tab. The injected user service decides what shows: a login prompt, a bind-house
 * prompt or the normal content. Each section is then filled from HomeTabViewModel LiveData. The
 * visibility setters for service progress, convenience info and shop recommendations call setBeh,
 * which may widen the app bar's scroll limit, while onOffsetChanged fades sections as the bar
 * collapses. Two auto-scrollers, the banner's and the service progress list's, start on resume or
 * on fresh data and stop on pause and on pull-to-refresh. setUpView has to build the adapters
 * before data arrives, because serviceProgress only fills and polls an already existing
 * progressAdapter.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.dialog.CommonSelectDialog;
import com.fenritor.app.common.ui.dialog.ContactNumberDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.vp2.LoopLayoutManager;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.library.uc.user.net.request.MessagesRequest;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.model.InfoClassModel;
import com.fenritor.app.library.workorder.model.TaskProgressVO;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.Constants;
import com.fenritor.app.pmc.main.core.model.HomeTopIconModel;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeConvenienceInfoPageAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeConvenientPurchaseAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeServiceProgressAdapter;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeTopAdapter;
import com.fenritor.app.pmc.main.core.ui.fragment.dialog.RelateHouseDialog;
import com.fenritor.app.pmc.main.core.ui.widget.MessDialog;
import com.fenritor.app.pmc.main.core.ui.widget.MessPopup;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentHomeBinding;
import com.fenritor.app.pmc.main.databinding.HomeBindHouseLayoutBinding;
import com.fenritor.app.pmc.main.databinding.HomeLoginLayoutBinding;
import com.prinero.lifelib.domain.CoreModel;
import com.prinero.lifelib.lib.utils.CommonTextUtils;
import com.prinero.lifelib.lib.utils.DisplayUtil;
import com.prinero.lifelib.lib.utils.LogUtils;
import com.prinero.lifelib.lib.utils.MD5;
import com.prinero.lifelib.smartentry.activity.SmartEntryMainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talleno.cchenglib.OEHelper;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.oecommunity.accesscontrol.DeviceProxy;
import com.oecommunity.core.TalleNoSDK;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.listener.ShareListener;
import net.brilator.greatwall.ui.home.DoorFragmentActivity;
import net.brilator.greatwall.ui.home.LoadingActivity;

/**
 * Registers itself as the app bar offset listener in setUpListener, so collapsing the bar drives
 * onOffsetChanged and the section fades.
 */
public class HomeViewModelFragment extends BaseViewModelFragment<FragmentHomeBinding, HomeTabViewModel> implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    private final String TAG = getClass().getSimpleName();


    /**
     * Fragment参数
     */
    private static final String ARG_PARAM1 = "param1";


    /**
     * Packs the given children list into the arguments bundle under ARG_PARAM1 and attaches the
     * bundle before returning the new fragment.
     */
    public static HomeViewModelFragment newInstance(ArrayList<Children> param1) {
        HomeViewModelFragment fragment = new HomeViewModelFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        getArguments();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * True once the access-control tab has slid out. Only the animator end callbacks in
     * accessControlAnim change it, so it lags behind an animation that is still running.
     */
    boolean isEject = false;
    /**
     * True while the periodic evaluation tab is shifted out. onPause, onHiddenChanged and
     * getPeriodicEvaluation slide it back whenever it is set.
     */
    boolean isEvaluation = false;
    /**
     * Holds the string form of the last non-null product id delivered by getShowProductId and
     * stays empty until then.
     */
    private String shopId = "";

    /**
     * Both animators are created on first use and then reused, so start and reverse always run
     * over the same translation range.
     */
    private ObjectAnimator acAnimator;
    private ObjectAnimator evaluationAnimator;
    /**
     * Sentinel kept below any realistic computed limit, so the first setBeh pass always installs a
     * behavior. Afterwards the limit only grows.
     */
    private int maxScrollHeight = -5000;
    /**
     * Logged-out users get the login stub and an immediate setBeh. Logged-in users get the
     * greeting, the bind-house stub when they own no houses, the area label and the service
     * progress carousel. The top icon grid and the shop list are built in both cases, so their
     * adapters exist before any data comes back.
     */
    @Override
    protected void setUpView() {
        if (!isLogin()) {
            showLoginView();
            setBeh();
        } else {
            setUsrInfor();
            if (!isBindHouse()) {
                showBindHouseView(true);
            }

            setSelectDivide();
            serviceProgressView();
        }
        homeItemLayoutRv();

        convenientPurchaseView();

    }

    /**
     * Created the first time an important message arrives and reused afterwards.
     */
    MessPopup messPopup;

    /**
     * Last offset reported by onOffsetChanged, where 0 means the bar is fully expanded. The banner
     * scroll handler reads it before re-enabling pull-to-refresh.
     */
    private int mVerticalOffset = 0;

    /**
     * Inner width of the service progress list, set after layout in serviceProgress. Each
     * auto-scroll tick moves the list by exactly this distance, so ticks move nothing while it is
     * still 0.
     */
    private int rvWidth = 0;
    /**
     * Requests the unread total. A count of 0 hides both badge views; any other count is written
     * as plain text into both, so the two badges always show the same number.
     */
    public void getMessToal() {
        viewModel.getMessagesToal(new MessagesRequest(null, "0")).observe(this, integer -> {
            if (integer==0){
                binding.homeNoticeTv.setVisibility(View.GONE);
                binding.homeNoticeTv1.setVisibility(View.GONE);
            }else {
                binding.homeNoticeTv1.setVisibility(View.VISIBLE);
                binding.homeNoticeTv.setVisibility(View.VISIBLE);
                binding.homeNoticeTv1.setText(String.format("%s", integer));
                binding.homeNoticeTv.setText(String.format("%s",integer));
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. getImportantMess uses it to delay the popup.
     */
    Handler mHandler = new Handler();
    /**
     * For a non-null important message, waits 500 ms and then anchors the popup below
     * homeMessageIv unless it is already showing. Exceptions thrown while building or showing the
     * popup are only logged, so a failure never reaches the caller.
     */
    public void getImportantMess() {
        viewModel.getImportantMess().observe(this,(response)->{
            if(response!=null){
                try {
                    mHandler.postDelayed(()->{
                        try {
                            // The popup is created once, but its click listener and content are
                            // replaced for every message, so a click always opens the dialog for
                            // the latest response.
                            if (messPopup == null) {
                                //消息弹框
                                messPopup = new MessPopup(requireActivity());
                            }
                            //消息弹框点击事件
                            messPopup.setOnItemClickListener(() -> {
                                messPopup.dismiss();
                                //重要消息弹框
                                 MessDialog dialog = new MessDialog(requireContext(), (dialog1) -> {
                                    // The dialog's confirm callback marks the message read through
                                    // readOne and dismisses only when that returns true. A false
                                    // result leaves the dialog open.
                                    viewModel.readOne(response.getPortalMessageLogId()).observe(requireActivity(), value -> {
                                        if (value) {
                                            dialog1.dismiss();
                                        }
                                    });
                                });
                                dialog.setContent(response.getContent());
                                dialog.setTitle(response.getSubject());
                                dialog.show();
                            });
                            messPopup.setContent(response.getContent());
                            if (messPopup != null) {
                                if (!messPopup.isShowing()) {
                                    messPopup.showAsDropDown(binding.homeMessageIv, 0, 0);
                                }
                            }
                        }catch (Exception e){
                            Log.d("getImportantMess",e.toString());
                        }
                    },500);

                }catch (Exception e){
                    Log.d("getImportantMess",e.toString());
                }

            }
        });
    }
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    /**
     * Builds the greeting from the time-of-day phrase, the first character of the full name and an
     * honorific. The honorific is chosen by comparing the sex field with common_1 and common_2;
     * any other value, null included, falls back to sir_or_lady. Without a user object the title
     * text is left unchanged.
     */
    public void setUsrInfor(){
        if (userModuleService.getUser()!=null){
            String sex=userModuleService.getUser().getSex();
            String sir;
            if(Objects.equals(sex,getString(R.string.common_1))){
                sir=getString(R.string.sir);
            }else if(Objects.equals(sex,getString(R.string.common_2))){
                sir=getString(R.string.lady);
            }else  {
                sir=getString(R.string.sir_or_lady);
            }
            String name="";
            if(!TextUtils.isEmpty(userModuleService.getUser().getFullname()))
            name= userModuleService.getUser().getFullname().substring(0,1);
            // A three-character full name contributes only its first character, and an empty name
            // contributes nothing, so the greeting then ends directly with the honorific.
            String content = String.format("%s好！%s%s",
                    DateTimeUtils.getCurrentTimeExplain(),
                    name,
                    sir);
            binding.homeTitleGreetTv.setText(content);
        }


    }
    /**
     * Subscribes to the two bus events before the first load, so an area change made on another
     * screen reloads this page.
     */
    @Override
    protected void setUpData() {
        // An order-list refresh event reloads only the service progress section, not the whole
        // page.
        LiveEventBus.get("REFRESH_ORDER_LIST").observe(this, o -> queryTaskProgress());

        //选择小区返回
        LiveEventBus
                .get("SELECT_AREA_RESULT", DivideModel.class)
                .observe(this, model -> {
                    // For a non-null model, the ViewModel records its type and the area labels are
                    // rebuilt. A full reload follows either way, popup ad included, because
                    // getData gets false here.
                    if(model!=null) {
                        viewModel.record(requireContext(), model.getType());
                        setSelectDivide();
                    }
                    getData(false);
                });

        getData(false);
    }
    /**
     * Login-gated requests cover menus, evaluation, product id, task progress, messages and
     * convenience info; convenience info additionally needs a saved divide. The popup ad is
     * requested only when isRefreshHome is false, so pull-to-refresh never shows it again. The
     * banner and the shop recommendations load for every user.
     */
    private void getData(boolean isRefreshHome) {
            if (isLogin()) {
                getAppAuth();
                getPeriodicEvaluation();
                getShowProductId();
                queryTaskProgress();
                if (userModuleService.getDivide() != null) { //有业主身份再获取
                    getConvenientInfoClass();
                }
                getMessToal();
                getImportantMess();
            }
            if (!isRefreshHome) {
                getfrontPage();
            }
            getAdvertising();
            getShopGopRecommendList();

        // Posted until after layout. The drag callback lands on whatever behavior the layout
        // params hold when the runnable runs; a new AppBarBehavior installed later by setBeh does
        // not receive it from here.
        binding.appBar.post(() -> {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
            if (behavior != null) {
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
    }
    /**
     * Picks at most one home_pop_up ad, showing each ad id at most once per day. Ads with cover
     * type 1 and cover type 2 each use their own map from ad id to the date last shown, stored as
     * JSON in shared preferences. The first ad whose id is missing from its map, or is stored with
     * a different date, is stamped with today, persisted and returned. For example, if the project
     * map holds ad A with today's date and ad B with yesterday's, A is skipped and B is restamped
     * and returned. Any exception is logged and the method returns null.
     */
    public AdvertisementInfo dealWithAdvertisingModel(List<AdvertisingModel> lists) {
        if (lists == null) {
            return null;
        }
        try {
            String p = (String) SPUtils.get(requireContext(), "SP_KEY_PROJECT_ADVERTISEMENT","");
            Log.d("dealWithAdvertisingModel1", p);
            HashMap<String, String> projectMap = JSONObject.parseObject(p, HashMap.class);
            String pp = (String) SPUtils.get(requireContext(), "SP_KEY_PLATFORM_ADVERTISEMENT","");
            HashMap<String, String> platformMap = JSONObject.parseObject(pp, HashMap.class);
            Log.d("dealWithAdvertisingModel2", pp);
            // Dates are compared as yyyy-MM-dd strings in the device's default time zone, so today
            // changes at local midnight.
            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Log.d("dealWithAdvertisingModel4", dateStr);
            for (int i = 0; i < lists.size(); i++) {
                if (getString(R.string.home_pop_up).equals(lists.get(i).getLocateKey())) {
                    ArrayList<AdvertisementInfo> advertisementInfos = lists.get(i).getAdvertisementInfos();
                    for (int j = 0; j < advertisementInfos.size(); j++) {//每天只能显示一次
                        AdvertisementInfo advertisementInfo = advertisementInfos.get(j);
                        if (advertisementInfo.getCoverType() == 1) {
                            // No stored map yet: a new map holding only this ad is persisted, and
                            // this ad is returned.
                            if (projectMap == null) {
                                projectMap = new HashMap<>();
                                projectMap.put(advertisementInfo.getId(), dateStr);
                                Log.d("dealWithAdvertisingModel6", JSON.toJSONString(projectMap));
                                SPUtils.put(requireContext(), "SP_KEY_PROJECT_ADVERTISEMENT", JSON.toJSONString(projectMap));
                                return advertisementInfo;
                            } else {
                                boolean isShow = false;
                                // Scans every entry rather than doing a keyed lookup. isShow ends
                                // true only when this ad's id is stored with today's date.
                                for (Map.Entry<String, String> entry : projectMap.entrySet()) {
                                    if (entry.getKey().equals(advertisementInfo.getId())) {
                                        if (entry.getValue().equals(dateStr))
                                            isShow = true;
                                    }
                                }
                                if (!isShow) {
                                    projectMap.put(advertisementInfo.getId(), dateStr);
                                    SPUtils.put(requireContext(), "SP_KEY_PROJECT_ADVERTISEMENT", JSON.toJSONString(projectMap));
                                    Log.d("dealWithAdvertisingModel5", JSON.toJSONString(projectMap));
                                    return advertisementInfo;
                                } else {
                                    continue;
                                }
                            }
                        }

                        // Ads with a cover type other than 1 or 2 pass through both blocks and are
                        // never returned.
                        if (advertisementInfo.getCoverType() == 2) {//平台用户
                            if (platformMap == null) {
                                platformMap = new HashMap<>();
                                platformMap.put(advertisementInfo.getId(), dateStr);
                                Log.d("dealWithAdvertisingModel8", JSON.toJSONString(platformMap));
                                SPUtils.put(requireContext(), "SP_KEY_PLATFORM_ADVERTISEMENT", JSON.toJSONString(platformMap));
                                return advertisementInfo;
                            } else {
                                boolean isShow = false;
                                for (Map.Entry<String, String> entry : platformMap.entrySet()) {
                                    if (entry.getKey().equals(advertisementInfo.getId())) {
                                        if (entry.getValue().equals(dateStr))
                                            isShow = true;
                                    }
                                }

                                if (!isShow) {
                                    platformMap.put(advertisementInfo.getId(), dateStr);
                                    SPUtils.put(requireContext(), "SP_KEY_PLATFORM_ADVERTISEMENT", JSON.toJSONString(platformMap));
                                    Log.d("dealWithAdvertisingModel7", JSON.toJSONString(platformMap));
                                    return advertisementInfo;
                                } else {
                                    continue;
                                }

                            }

                        }
                    }
                }
            }
        }catch (Exception e){
            Log.d("dealWithAdvertisingModel7", e.toString());
        }


        return null;
    }
    boolean hidden = false;
    /**
     * Ad results are ignored while the fragment is hidden, so the popup ad never triggers on an
     * invisible tab.
     */
    private void getfrontPage() {
        viewModel.getAdvertisingList(this.getString(R.string.home_pop_up)).observe(HomeViewModelFragment.this, (list) -> {
            if (list != null && !hidden) {
                // The Observable has no schedulers, so the filtering in map and the jump in onNext
                // both run synchronously on the LiveData callback thread.
                Observable.just(list).map(new Function<List<AdvertisingModel>, AdvertisementInfo>() {
                    @Override
                    public AdvertisementInfo apply(@io.reactivex.annotations.NonNull List<AdvertisingModel> list) throws Exception {
                        AdvertisementInfo advertisementInfo = null;
                        try {
                            advertisementInfo = dealWithAdvertisingModel(list);
                        } catch (Exception e) {
                            System.out.println(e);
                        }

                        // RxJava 2 does not accept null from map and reports a
                        // NullPointerException to onError instead. So when no ad qualifies, the
                        // chain ends in the empty onError and onNext is never called.
                        return advertisementInfo;
                    }
                }).subscribe(new DisposableObserver<AdvertisementInfo>() {
                    @Override
                    public void onNext(AdvertisementInfo advertisementInfo) {
                        // The popup ad is not displayed as an image: banImageView immediately
                        // navigates to the ad's target.
                        if (advertisementInfo != null)
                            banImageView(advertisementInfo);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });
    }

                /** 产品id */
    private void getShowProductId() {
        // Null emissions return early, keeping the previous id.
        viewModel.getShowProductId().observe(this, data -> {
            if (data == null) {
                return;
            }
            shopId = data.toString();
        });
    }

    private List<TaskProgressVO> tpList;
    /**
     * A null model or an empty task list hides the whole section. Otherwise the list is kept in
     * tpList, which onResume checks before restarting auto-scroll, and is handed to
     * serviceProgress.
     */
    private void queryTaskProgress() {
        viewModel.queryTaskProgress(false).observe(this,(model)->{
            if (model==null) {
                setServiceProgressViewVisible(View.GONE);
                return;
            }

            if (model.getTaskProgressVOList() == null || model.getTaskProgressVOList().size() == 0) {
                setServiceProgressViewVisible(View.GONE);
            }else {
                setServiceProgressViewVisible(View.VISIBLE);
                tpList=model.getTaskProgressVOList();
                serviceProgress(model.getTaskProgressVOList());
            }

        });
    }

    /**
     * 获取广告banner
     */
    private void getAdvertising() {
        // Only the first locate group is used. A missing group, or an ad list that is null or
        // empty, shows the ic_home_banner placeholder instead. Both paths pass a dp_15 top
        // padding.
        viewModel.getAdvertisingList(getString(R.string.home_middle_banner))
                .observe(this, (data) -> {
                    int topPadding = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    if (data != null && data.size() >= 1) {
                        if (data.get(0).getAdvertisementInfos() == null ||
                                data.get(0).getAdvertisementInfos().size() < 1) {
                            binding.homeAdvertisingGv.setOccupancyBg(R.mipmap.ic_home_banner, topPadding);
                        } else {
                            binding.homeAdvertisingGv.setData(data.get(0).getAdvertisementInfos(), topPadding);
                        }
                    } else {
                        binding.homeAdvertisingGv.setOccupancyBg(R.mipmap.ic_home_banner, topPadding);
                    }
                });
    }
    /**
     * Ads without extra data do nothing. A skip state of "1" requires login and sends logged-out
     * users to the login screen; any other state jumps without checking login.
     */
    public void banImageView(AdvertisementInfo advertisementInfo){
       if(StringUtil.isEmpty(advertisementInfo.getExtraData()))
           return;
        if("1".equals(advertisementInfo.getSkipState())){
            if(isLogin()){
                PlatformJumpUtil.Jump(advertisementInfo.getExtraData(),requireContext());
            }else{
                toLogin();
            }
        }else{
            PlatformJumpUtil.Jump( advertisementInfo.getExtraData(),requireContext());
        }
    }
    /** 便民资讯 */
    private void getConvenientInfoClass() {
        // A null model or an empty row list hides the section; otherwise the rows build the tabs
        // and pages.
        viewModel.getConvenientInfoClass().observe(this, model -> {
            if (model==null) {
               setConvenienceInfoViewVisible(View.GONE);
                return;
            }

            if (model.getRows() == null || model.getRows().size() == 0) {
                setConvenienceInfoViewVisible(View.GONE);
            }else {
                setConvenienceInfoViewVisible(View.VISIBLE);
                setConvenienceInfo(model.getRows());
            }
        });
    }
    /**
     * homeConvenienceInfoTv's visibility is set before setBeh runs, and setBeh reads it to choose
     * how to compute the scroll limit, so this order matters.
     */
    private void setConvenienceInfoViewVisible(int visibility) {
        binding.homeConvenienceInfoTv.setVisibility(visibility);
        binding.homeConvenienceInfoTl.setVisibility(visibility);
        binding.homeConvenienceInfoVp.setVisibility(visibility);
        setBeh();
    }
    /** 便利购商品 */
    private void getShopGopRecommendList() {
        // A null or empty product list hides both the header row and the list; otherwise the
        // products go straight to the adapter.
        viewModel.getShopGopRecommendList().observe(this,(model)->{
            Log.e("getShopGopRecommendList", "shopProductModels---> " + JSONObject.toJSONString(model));
            if (model==null) {
                setBlgViewVisible(View.GONE);
                return;
            }
            if (model == null || model.size() == 0) {//没有数据不显示
                setBlgViewVisible(View.GONE);
            }else {
                setBlgViewVisible(View.VISIBLE);
                setConvenientPurchase(model);
            }
        });
    }
    /**
     * With a house id, the normal layout is shown. Without one, the bind prompt appears first.
     * Then every owned house whose divide id matches aSelectDivideId, ignoring case, switches back
     * to the normal layout, labels both area views with building name plus house code, and is
     * saved as the default house. If several houses match, the last one wins. On this path
     * aSelectDivideId must not be null.
     */
    public void selectIsBindHouseView(String aHouseId, String aSelectDivideId) {
        if (aHouseId == null) {
            showBindHouseView(true);
            List<HouseModel> houses = userModuleService.getHouses();
            if (houses != null) {
                for (int i = 0; i < houses.size(); i++) {
                    if (aSelectDivideId.equalsIgnoreCase(houses.get(i).getDivideId())) {
                        showBindHouseView(false);
                        String divName = String.format("%s%s", houses.get(i).getBuildingName(), houses.get(i).getHouseCode());
                        binding.tvSelectedArea.setText(divName);
                        binding.tvSelectedArea1.setText(divName);
                        userModuleService.saveDefaultHouse(houses.get(i));
                    }
                }
            }
        } else {
            showBindHouseView(false);
        }
    }
    /** 根据房屋houseId获取管家信息 */
    private void getHouseKeepTelByIds(String aHouseId, String aSelectDivideId) {
        // Either id may be null. setSelectHouse passes only the house id, and setSelectDivide
        // passes only the divide id when there is no default house.
        viewModel.getHouseKeepTelByIds(aHouseId, aSelectDivideId).observe(this, model -> {
            refreshHoseKeep(model);
        });
    }
/**
 * Static, so it holds the value most recently written by any instance of this fragment.
 */
public static String phone="";
    private GetTelByHouseIdsModel mTelByHouseIdsModel;
    /**
     * Keeps the model for the consultation click and sets phone to the housekeeper's account,
     * falling back to the service_phone string. The model is passed to the user service even when
     * it is null. Without a housekeeper user, the header shows a fixed label and the default head
     * image.
     */
    private void refreshHoseKeep(GetTelByHouseIdsModel model) {
        mTelByHouseIdsModel = model;
        if (model == null) {
            phone = requireContext().getString(R.string.service_phone);
        } else {
            if (model.getUser() != null)
                phone = model.getUser().getAccount();
            else
                phone = requireContext().getString(R.string.service_phone);
        }
        userModuleService.saveHoseKeep(model);
        if (model == null || model.getUser() == null) {
            binding.homeTitleNameTv.setText("管家");
            GlideUtil.loadLocal(binding.homeTitleHeadIv, R.mipmap.ic_my_default_head_home);
        } else {
            binding.homeTitleNameTv.setText(model.getUser().getFullname());
            String headPhotoUrl = model.getUser().getPhoto();
            if (!TextUtils.isEmpty(headPhotoUrl)) {
                // Photo paths that do not start with http are resolved against the image server;
                // absolute URLs load as given. Both paths use the default head image as
                // placeholder.
                if (!(headPhotoUrl.startsWith("http") || headPhotoUrl.startsWith("https"))) {
                    GlideUtil.loadHead3(binding.homeTitleHeadIv, HttpUrlUtil.getImageServerUrl2(headPhotoUrl), R.mipmap.ic_my_default_head_home, requireContext(),R.dimen.dp_12);
                } else {
                    GlideUtil.loadHead3(binding.homeTitleHeadIv, headPhotoUrl, R.mipmap.ic_my_default_head_home, requireContext(),R.dimen.dp_12);
                }
            } else {
                GlideUtil.loadLocal(binding.homeTitleHeadIv, R.mipmap.ic_my_default_head_home);
            }
        }
    }
    private void getPeriodicEvaluation() {
       // An evaluation tab that is slid out is slid back before the visibility update. The emitted
       // Boolean is unboxed, so a null emission would throw.
       viewModel.getPeriodicEvaluation().observe(this,b->{
           if (isEvaluation) evaluationControlAnim();
           if(b){
               binding.homePeriodicEvaluationLl.setVisibility(View.VISIBLE);
           }else{
               binding.homePeriodicEvaluationLl.setVisibility(View.GONE);
           }
       });
    }
    private AppAuthMenuDetailVO appAuthModel;
    /**
     * Needs a current default house; without one the access-control tab is hidden and no request
     * is made. The app code and divide id are written into the ViewModel's request object before
     * observing the menu. Only the first menu entry is kept, and it is the one the access-control
     * click dispatches on.
     */
    private void getAppAuth(){
        if(!isCurHouse()){
            isShowAccessControl(View.GONE);
            return;
        }
        viewModel.getAppMenuRequest().setAppCode("yyyz");
        viewModel.getAppMenuRequest().setDivideId(userModuleService.getDivide().getDivideId());
        viewModel.getAppMenuModule().observe(this, (appMenuModel) -> {
            Log.e("HomeFragment", "appMenuModel---> " + JSONObject.toJSONString(appMenuModel));
            if (appMenuModel != null) {
                if (appMenuModel.getAppAuthMenuDetailVO() == null || appMenuModel.getAppAuthMenuDetailVO().size() <= 0) {
                    isShowAccessControl(View.GONE);
                } else {
                    isShowAccessControl(View.VISIBLE);
                    Log.e("HomeFragment", "menuDetail---> " + appMenuModel.getAppAuthMenuDetailVO().get(0));
                    appAuthModel = appMenuModel.getAppAuthMenuDetailVO().get(0);
                }
            } else {
                isShowAccessControl(View.GONE);
            }
        });
    }
    private void isShowAccessControl(int visibility) {
        binding.homeServiceEvaluateLl.setVisibility(visibility);
    }

    private HomeTopAdapter homeTopAdapter;
    /**
     * Builds the looping horizontal icon carousel and its indicator tabs. The fixed entries from
     * strings, types and icoss are split into pages of four.
     */
    private void homeItemLayoutRv() {
        LoopLayoutManager layoutManager = new LoopLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setLoopEnable(true);
        binding.homeItemLayoutRv.setNestedScrollingEnabled(false);
        binding.homeItemLayoutRv.setLayoutManager(layoutManager);
        binding.homeItemLayoutRv.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        Drawable itemSpace = ContextCompat.getDrawable(requireContext(), R.drawable.item_space);
        if (itemSpace != null) {
            decoration.setDrawable(itemSpace);
        }
        binding.homeItemLayoutRv.addItemDecoration(decoration);

        homeTopAdapter = new HomeTopAdapter(requireContext(), BR.proModel);
        homeTopAdapter.setHomeTopInterface(new HomeTopAdapter.HomeTopInterface() {
            @Override
            public void HomeTopInterface(String type) {
                // Every icon requires login first. Each type string maps to one destination; a
                // type without a branch here does nothing.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (type.equals("ksbs")) {
                    // 维修  快速报事
                    ARouter.getInstance()
                            .build("/repair/CreateQuickReportingActivity")
                            .navigation();
                }else if(type.equals("jfwf")){
                    // 缴费服务
                    AppJumParams.Param param = new AppJumParams.Param();
                    // The pay jump carries the user's mobile, or an empty string when there is no
                    // user object.
                    param.setMobile(userModuleService.getUser() != null ? userModuleService.getUser().getMobile() : "");
                    String appletJumpPath = JSON.toJSONString(
                            new AppJumParams("prinero://Uni", "pages/payCost/index", "YOUR_UNI_PAY_APP_ID", param)
                    );
                    PlatformJumpUtil.Jump(appletJumpPath, requireContext());
                }else if(type.equals("bsbx")){
                    // 报事报修
                    ARouter.getInstance()
                            .build("/repair/CreateOutdoorRepairActivity")
                            .navigation();
                }else if(type.equals("tsjy")){
                    // 投诉建议
                    ARouter.getInstance()
                            .build("/complain/CreateComplainActivity")
                            .navigation();
                }else if(type.equals("gjfw")){
                    // 管家服务
                    ARouter.getInstance()
                            .build("/main/ButlerServiceActivity")
                            .withInt("butlerservice_type", 2)
                            .navigation();
                }else if(type.equals("rzwh")){
                    // 入户维护
                    ARouter.getInstance()
                            .build("/repair/CreateIndoorRepairActivity")
                            .navigation();
                }

            }
        });
        binding.homeItemLayoutRv.setAdapter(homeTopAdapter);
        List<List<HomeTopIconModel>> list = new ArrayList<>();
        // The page count is length / 4 + 1. With six entries that gives 6 / 4 + 1 = 2 pages:
        // indices 0 to 3 on the first page, 4 and 5 on the second.
        int size = this.strings.length / 4 + 1;
        try {
            for (int j = 0; j < size; j++) {
                List<HomeTopIconModel> listdata = new ArrayList<>();
                for (int i = j * 4; i < this.strings.length; i++) {
                    listdata.add(new HomeTopIconModel(this.icoss[i], this.strings[i], this.types[i]));
                    // Stops after the fourth item of page j, which is index (j + 1) * 4 - 1. For
                    // example, page 0 stops at index 3.
                    if (i >= (j + 1) * 4 - 1) {
                        break;
                    }
                }
                list.add(listdata);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        homeTopAdapter.setDataList(list);
        binding.homeServiceIndicatorTl.removeAllTabs();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab newTab = binding.homeItemLayoutTl.newTab();
            newTab.setCustomView(R.layout.indicator_view_layout);
            // Consuming every touch on the tab view keeps the indicator display-only; only the
            // list's scroll position changes which tab is selected.
            newTab.view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            View customView = newTab.getCustomView();
            if (customView != null) {
                ImageView imageview = customView.findViewById(R.id.indicator_iv);
                // The first tab starts with the selected image because the list starts at position
                // 0.
                if(i==0){
                    imageview.setImageResource(R.drawable.ic_indicator_orange_select);
                }else{
                    imageview.setImageResource(R.drawable.ic_indicator_orange_is_select);
                }

                ViewGroup.LayoutParams params = customView.getLayoutParams();
                // The custom view's width is forced to WRAP_CONTENT, so it takes its own width
                // instead of the width from the inflated layout params.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                customView.setLayoutParams(params);
            }

            binding.homeItemLayoutTl.addTab(newTab);
        }
        binding.homeItemLayoutRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                //查找第一个可见的条目位置
                int position = layoutManager.findFirstVisibleItemPosition();
                // The first visible adapter position is used directly as the tab index. A position
                // with no matching tab is ignored.
                TabLayout.Tab tab = binding.homeItemLayoutTl.getTabAt(position);
                if (null != tab) {
                    tab.select();
                }
            }
        });



        binding.homeItemLayoutTl.setEnabled(false);
        // The listener only swaps indicator images. Tab selection never scrolls the list, because
        // the tabs are disabled and swallow touches.
        binding.homeItemLayoutTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView) {
                    ImageView imageview = customView.findViewById(R.id.indicator_iv);
                    imageview.setImageResource(R.drawable.ic_indicator_orange_select);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView) {

                    ImageView imageview = customView.findViewById(R.id.indicator_iv);
                    imageview.setImageResource(R.drawable.ic_indicator_orange_is_select);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** 维修服务进度功能模块 */
    private void serviceProgressView() {
        // Configures the service progress carousel once; serviceProgress fills it later. Tapping
        // the header opens the full progress screen, and tapping a card jumps to that task's app
        // route.
        binding.serviceProgressLl.setOnClickListener(view -> ARouter.getInstance().build("/main/ServiceProgressActivity").navigation());
        LoopLayoutManager layoutManager = new LoopLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setLoopEnable(true);
        binding.homeServiceProgressRv.setNestedScrollingEnabled(false);
        binding.homeServiceProgressRv.setLayoutManager(layoutManager);
        binding.homeServiceProgressRv.setHasFixedSize(true);
        // serviceProgress subtracts this left and right padding again when it computes rvWidth.
        binding.homeServiceProgressRv.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_20),
                0,
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                0);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        Drawable itemSpace = ContextCompat.getDrawable(requireContext(), R.drawable.item_space);
        if (itemSpace != null) {
            decoration.setDrawable(itemSpace);
        }
        binding.homeServiceProgressRv.addItemDecoration(decoration);
        progressAdapter = new HomeServiceProgressAdapter(requireContext(), BR.proModel);
        binding.homeServiceProgressRv.setAdapter(progressAdapter);
        binding.homeServiceProgressRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        progressAdapter.setOnItemClick(((view, vo) -> {
            PlatformJumpUtil.Jump(vo.getAppRouter(), requireContext());
        }));
    }

    private Disposable hDisposable;
    /**
     * Returns while a subscription is still alive, so repeated calls from onResume and
     * serviceProgress never stack timers. Otherwise the first tick comes after 2 s and then one
     * every 3 s. The timer runs on the computation scheduler and each tick is delivered on the
     * main thread, where the list is scrolled by one inner width.
     */
    private void startPolling() {
        if (hDisposable!=null) {
            if (!hDisposable.isDisposed()) {
                return;
            }
        }
       Observable.interval(2,3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The Disposable is kept here, in onSubscribe, so stopPolling and the guard at
                    // the top of startPolling can see this subscription.
                    hDisposable=d;
                    Log.e("hFragment", "startPolling-->onSubscribe "+hDisposable.isDisposed());
                }

                @Override
                public void onNext(Long aLong) {
                binding.homeServiceProgressRv.smoothScrollBy(rvWidth,0);

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
        });
    }
    /**
     * Does nothing when no subscription was started or it is already disposed. After disposing,
     * the next startPolling creates a new interval.
     */
    private void stopPolling() {
        if (hDisposable==null)
            return;
        if (hDisposable.isDisposed()) {
            return;
        }
        Log.e("hFragment", "stopPolling22--> "+hDisposable.isDisposed());
        hDisposable.dispose();
        Log.e("hFragment", "stopPolling22--> "+hDisposable.isDisposed());
    }
    /**
     * setBeh runs after the visibility change, so the scroll limit reflects whether this section
     * is shown or hidden.
     */
    private void setServiceProgressViewVisible(int visibility) {
        binding.serviceProgressLl.setVisibility(visibility);
        binding.homeServiceProgressRv.setVisibility(visibility);
        binding.homeServiceIndicatorTl.setVisibility(visibility);
        setBeh();
    }
    private HomeServiceProgressAdapter progressAdapter;
    private RecyclerView.OnScrollListener progressScrollListener;
    private TabLayout.OnTabSelectedListener progressTabListener;
    private ViewPager2.OnPageChangeCallback convenienceInfoPageCallback;
    private TabLayout.OnTabSelectedListener convenienceInfoTabListener;
    /**
     * Rebuilds the indicator with one tab per task, gives the data to the adapter and starts
     * auto-scrolling, then resets the list to position 0. This runs on every task refresh.
     */
    private void serviceProgress(List<TaskProgressVO> aTaskProgressVOList) {
       Log.e("hModelFragment", "serviceProgress---> "+aTaskProgressVOList.size());
        binding.homeServiceIndicatorTl.removeAllTabs();
        for (int i = 0, size = aTaskProgressVOList.size(); i < size; i++) {
                TabLayout.Tab newTab = binding.homeServiceIndicatorTl.newTab();
                newTab.setCustomView(R.layout.indicator_view_layout);
                newTab.view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                View customView = newTab.getCustomView();
                if (customView != null) {
                    ImageView imageview = customView.findViewById(R.id.indicator_iv);
                    if(i==0){
                        imageview.setImageResource(R.drawable.ic_indicator_orange_select);
                    }else{
                        imageview.setImageResource(R.drawable.ic_indicator_orange_is_select);
                    }
                    ViewGroup.LayoutParams params = customView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    customView.setLayoutParams(params);
                }
                binding.homeServiceIndicatorTl.addTab(newTab);
        }
            // progressAdapter exists only if serviceProgressView ran during a logged-in setUpView;
            // otherwise the data and the auto-scroll are both skipped.
            if (progressAdapter != null){
                progressAdapter.setDataList(aTaskProgressVOList);
                // Posted because the measured width is valid only after layout; until then rvWidth
                // keeps its previous value. For example, a 1080 px list with 60 px left and 36 px
                // right padding gives 984.
                binding.homeServiceProgressRv.post(() ->
                        rvWidth=binding.homeServiceProgressRv.getMeasuredWidth()-binding.homeServiceProgressRv.getPaddingLeft()-binding.homeServiceProgressRv.getPaddingRight()
                    );
                startPolling();
            }



            LinearLayoutManager layoutManager = (LinearLayoutManager)binding.homeServiceProgressRv.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
            // The previous scroll listener and tab listener are removed before new ones are added,
            // so repeated refreshes do not stack listeners.
            if (progressScrollListener != null) {
                binding.homeServiceProgressRv.removeOnScrollListener(progressScrollListener);
            }
            progressScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    //查找第一个可见的条目位置
                    int position = layoutManager.findFirstVisibleItemPosition();
                    TabLayout.Tab tab = binding.homeServiceIndicatorTl.getTabAt(position);
                    if (null != tab) {
                        tab.select();
                    }
                }
            };
            binding.homeServiceProgressRv.addOnScrollListener(progressScrollListener);
        binding.homeServiceIndicatorTl.setEnabled(false);
        if (progressTabListener != null) {
            binding.homeServiceIndicatorTl.removeOnTabSelectedListener(progressTabListener);
        }
        progressTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView) {
                    ImageView imageview = customView.findViewById(R.id.indicator_iv);
                    imageview.setImageResource(R.drawable.ic_indicator_orange_select);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView) {

                    ImageView imageview = customView.findViewById(R.id.indicator_iv);
                    imageview.setImageResource(R.drawable.ic_indicator_orange_is_select);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        binding.homeServiceIndicatorTl.addOnTabSelectedListener(progressTabListener);

    }
    /** 便利购 */
    private HomeConvenientPurchaseAdapter blgAdapter;
    /**
     * A plain horizontal list with no looping. Item clicks require login and open the goods detail
     * page in the shop app, with the product's groupon id in the page query.
     */
    private void convenientPurchaseView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.homeConvenientPurchaseRv.setLayoutManager(layoutManager);
        binding.homeConvenientPurchaseRv.setNestedScrollingEnabled(false);
        binding.homeConvenientPurchaseRv.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL);
        Drawable itemSpace = ContextCompat.getDrawable(requireContext(), R.drawable.item_space);
        if (itemSpace != null) {
            decoration.setDrawable(itemSpace);
        }
        binding.homeConvenientPurchaseRv.addItemDecoration(decoration);
        blgAdapter = new HomeConvenientPurchaseAdapter(requireContext(), BR.spModel);
        binding.homeConvenientPurchaseRv.setAdapter(blgAdapter);
        blgAdapter.setOnItemClick(((view, shopProductModel) -> {
            if(!isLogin()){
                toLogin();
                return;
            }
            String jumpUrl = JSON.toJSONString(
                    new AppJumParams("prinero://Uni", "pages/wholeCity/goods/goods-details?action=grouponDetail&id=" + shopProductModel.getGrouponId(), "YOUR_UNI_SHOP_APP_ID")
            );
            PlatformJumpUtil.Jump(jumpUrl, requireContext());
        }));
    }
    /**
     * setBeh runs after the header row and the list change visibility, so the scroll limit follows
     * the section.
     */
    public void setBlgViewVisible(int visibility) {
        binding.homeBlgRl.setVisibility(visibility);
        binding.homeConvenientPurchaseLayout.setVisibility(visibility);
        Log.e("AppBarBehavior", "便利购显示了吗 " + visibility);
        setBeh();
    }
    private void setConvenientPurchase(List<ShopProductModel> model) {
        blgAdapter.setDataList(model);
    }
    /**
     * Builds one text tab per info class and a ViewPager2 adapter over the same rows, so tab index
     * and page index line up. Old callbacks are unregistered before new ones are added, because
     * this runs on every reload.
     */
    private void setConvenienceInfo(List<InfoClassModel> aRows) {
        binding.homeConvenienceInfoTl.removeAllTabs();
            for (InfoClassModel infoClassModel : aRows) {
                TabLayout.Tab tab = binding.homeConvenienceInfoTl.newTab();
                tab.setCustomView(R.layout.convenience_info_tab_item_layout);
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView title = customView.findViewById(R.id.convenient_info_tab_item_tv);
                    title.setText(infoClassModel.getClassificationType());
                    title.setSelected(false);
                    ViewGroup.LayoutParams params = customView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    customView.setLayoutParams(params);
                }
                binding.homeConvenienceInfoTl.addTab(tab);
            }
            binding.homeConvenienceInfoVp.setNestedScrollingEnabled(false);
            HomeConvenienceInfoPageAdapter adapter = new HomeConvenienceInfoPageAdapter(this, aRows);
            binding.homeConvenienceInfoVp.setAdapter(adapter);
            // Tab 0 is selected before the new tab listener is attached, so that first selection
            // does not pass through it.
            TabLayout.Tab tab = binding.homeConvenienceInfoTl.getTabAt(0);
            if (null != tab) {
                tab.select();
            }
            if (convenienceInfoPageCallback != null) {
                binding.homeConvenienceInfoVp.unregisterOnPageChangeCallback(convenienceInfoPageCallback);
            }
            convenienceInfoPageCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    TabLayout.Tab tab = binding.homeConvenienceInfoTl.getTabAt(position);
                    if (null != tab) {
                        tab.select();
                    }
                    // Requesting layout after each page change lets the pager measure again for
                    // the newly selected page.
                    binding.homeConvenienceInfoVp.requestLayout();
                }
            };
            binding.homeConvenienceInfoVp.registerOnPageChangeCallback(convenienceInfoPageCallback);
            if (convenienceInfoTabListener != null) {
                binding.homeConvenienceInfoTl.removeOnTabSelectedListener(convenienceInfoTabListener);
            }
            convenienceInfoTabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.e("onTabSelected", "tab-------------->  " + tab.getPosition());
                    View customView = tab.getCustomView();
                    // The page switch and the text styling run only when the tab's custom view is
                    // itself a TextView.
                    if (customView instanceof TextView) {
                        binding.homeConvenienceInfoVp.setCurrentItem(tab.getPosition(), false);
                        // ObjectAnimator drives setTextSize through the property name TextSize,
                        // growing the label from 14 to 16 over 80 ms.
                        ObjectAnimator.ofFloat(((TextView) customView), "TextSize", 14f, 16f).setDuration(80).start();
                        ((TextView) customView).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color));
                        ((TextView) customView).setTypeface(Typeface.DEFAULT_BOLD);

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView instanceof TextView) {
                        ObjectAnimator.ofFloat(((TextView) customView), "TextSize", 16f, 14f).setDuration(80).start();
                        ((TextView) customView).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_70));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            binding.homeConvenienceInfoTl.addOnTabSelectedListener(convenienceInfoTabListener);
    }

    /**
     * Recomputes the app bar's scroll limit after layout and installs a new AppBarBehavior only
     * when the value exceeds the largest seen so far. With the convenience info title visible, the
     * bar's measured height is used. Otherwise the value is appBarHeight + dp_68 + dp_32 -
     * windowHeight. For example, a 1500 px bar, a 200 px toolbar, a 100 px offset and a 2000 px
     * window give -200. That beats the -5000 start and installs AppBarBehavior(0); a later value
     * of 300 would install AppBarBehavior(300).
     */
    private void setBeh() {
        int windowRealHeight = DisplayUtil.getWindowRealHeight(requireActivity());
        // isAdded guards the resource lookups; a detached fragment uses 0 for the offset here and
        // for the toolbar height below.
        int advertiseHeight =  isAdded() ? getResources().getDimensionPixelOffset(R.dimen.dp_32): 0;
        // Posted so that getMeasuredHeight reflects visibility changes made just before this call.
        binding.appBar.post(() -> {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
            int toolbarHeight = isAdded() ? getResources().getDimensionPixelSize(R.dimen.dp_68) : 0;
            int scrollHeight = binding.appBar.getMeasuredHeight();
            if (binding.homeConvenienceInfoTv.getVisibility()!=View.VISIBLE) {
                scrollHeight = windowRealHeight - scrollHeight;
                scrollHeight = toolbarHeight - scrollHeight;
                scrollHeight += advertiseHeight;
            }
            Log.e("AppBarBehavior", " maxScrollHeight00 " + maxScrollHeight);
            if (maxScrollHeight < scrollHeight) {
                maxScrollHeight = scrollHeight;
                Log.e("AppBarBehavior", "scrollHeight---> " + scrollHeight + " maxScrollHeight " + maxScrollHeight);
                if (maxScrollHeight > 0) {
                    Log.e("AppBarBehavior", "大于0---> " + scrollHeight);
                    layoutParams.setBehavior(new AppBarBehavior(maxScrollHeight));
                } else {
                    Log.e("AppBarBehavior", "小于等于0---> " + scrollHeight);
                    layoutParams.setBehavior(new AppBarBehavior(0));
                }
                binding.appBar.setLayoutParams(layoutParams);
            }
        });
    }
    /** 有小区时设置 */
    private void setSelectDivide() {
        // Runs only when a saved divide has a non-empty org id. With a default house, the label
        // shows the house and the housekeeper is loaded by house id. Otherwise the divide name is
        // shown, the housekeeper is looked up by divide id, and selectIsBindHouseView tries to
        // pick a house from that divide.
        if (userModuleService.getDivide()!=null&&!TextUtils.isEmpty(userModuleService.getDivide().getOrgId())) {
            if (userModuleService.getDefaultHouse() != null && !TextUtils.isEmpty(userModuleService.getDefaultHouse().getHouseId())) {
                setSelectHouse();
                selectIsBindHouseView(userModuleService.getDefaultHouse().getHouseId(),null);
            }else{
                binding.tvSelectedArea.setText(userModuleService.getDivide().getDivName());
                binding.tvSelectedArea1.setText(userModuleService.getDivide().getDivName());
                getHouseKeepTelByIds(null,userModuleService.getDivide().getDivideId());
                selectIsBindHouseView(null,userModuleService.getDivide().getDivideId());
            }
            // Layout is requested so both labels measure again for their new text.
            binding.tvSelectedArea.requestLayout();
            binding.tvSelectedArea1.requestLayout();

        }
    }
    private void setSelectHouse() {
        if (userModuleService.getDefaultHouse() != null && !TextUtils.isEmpty(userModuleService.getDefaultHouse().getHouseId())) {
            String divName = String.format("%s%s", userModuleService.getDefaultHouse().getBuildingName(), userModuleService.getDefaultHouse().getHouseCode());
            binding.tvSelectedArea.setText(divName);
            binding.tvSelectedArea1.setText(divName);
            getHouseKeepTelByIds(userModuleService.getDefaultHouse().getHouseId(),null);
        }
    }
    /**
     * 判断是否登录
     */
    private boolean isLogin(){
        // Logged in means a user object with a non-empty id.
        return userModuleService.getUser() != null && !TextUtils.isEmpty(userModuleService.getUser().getId());
    }
    /**
     * True for a default house with a non-empty house id; getAppAuth uses it to decide whether to
     * request the access-control menu.
     */
    private boolean isCurHouse() {
        return userModuleService.getDefaultHouse() != null && !TextUtils.isEmpty(userModuleService.getDefaultHouse().getHouseId());
    }
    /**
     * 是否绑定有房屋
     */
    private boolean isBindHouse() {
        // Owning houses means a non-null, non-empty house list; setUpView uses it to decide
        // whether to show the bind prompt.
        return userModuleService.getHouses() != null && userModuleService.getHouses().size() > 0;
    }
    /** 显示未登录的View */
    private HomeLoginLayoutBinding hlBinging;
    private HomeBindHouseLayoutBinding bhBinging;
    /**
     * Hides the open-toolbar row, the collapsed area and message group, and the normal layout,
     * then inflates the login stub. A data binding ViewStubProxy hands out its stub only until it
     * is inflated, so a repeat call skips the inflate and the click wiring.
     */
    private void showLoginView() {
        binding.llToolbarOpen.setVisibility(View.GONE);
        binding.llSelectedCity1.setVisibility(View.GONE);
        binding.homeMessageGroup1.setVisibility(View.GONE);
        binding.homeNormalLayout.setVisibility(View.GONE);
        ViewStub loginView = binding.homeLoginOrRegLayout.getViewStub();
        if (loginView != null) {
            View inflate = loginView.inflate();
            hlBinging = DataBindingUtil.getBinding(inflate);
            if (hlBinging == null) {
                return;
            }
            hlBinging.homeLonginOrBindingTv.setOnClickListener((view) -> toLogin());
        }
    }
    /** 显示关联房屋View
     *
     * @param isShow 是否展示关联房屋界面
     * */
    private void showBindHouseView(boolean isShow) {
        // Showing hides the normal layout and inflates the bind prompt once; its button opens
        // RelateHouseDialog, which leads to area selection. Hiding restores the normal layout and
        // hides the prompt only if it has already been inflated.
        if (isShow) {
            binding.homeNormalLayout.setVisibility(View.GONE);
            ViewStub bindHouseView = binding.homeBindingHouseLayout.getViewStub();
            if (bindHouseView != null) {
                View inflate = bindHouseView.inflate();
                bhBinging = DataBindingUtil.getBinding(inflate);
                if (bhBinging == null) {
                    return;
                }
                bhBinging.homeLonginOrBindingTv.setOnClickListener((view) ->
                        new RelateHouseDialog(requireContext(), () -> toSelectAreaAct()).show());
            }
        } else {
            if (bhBinging != null) {
                bhBinging.getRoot().setVisibility(View.GONE);
            }
            binding.homeNormalLayout.setVisibility(View.VISIBLE);
        }
    }

    /** 跳转到关联房屋页面 */
    private void toSelectAreaAct() {
        ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation();
    }
    /** 选择默认房屋 */
    private void selectDefaultHouse() {
        // With no houses, offers the relate-house dialog with area switching. Otherwise lists
        // every house with the current default marked. Whether the first house reports isDefault
        // as "1" decides both the title and what a pick does. With "1" the choice is applied
        // locally only; otherwise it is first saved on the server through setDefaultHouse. Picking
        // the current house just closes the dialog.
        List<HouseModel> houses = userModuleService.getHouses();
        if (houses == null || houses.size() == 0) {
            RelateHouseDialog dialog = new RelateHouseDialog(requireContext(), () ->{
                toSelectAreaAct();
            });
            dialog.isShowSwitchArea(true);
            dialog.show();
        } else {
            HouseModel curData = userModuleService.getDefaultHouse();
            CommonSelectDialog<HouseModel> selectDialog = new CommonSelectDialog<>(requireContext(), (model, aCommonSelectDialog) -> {
                if (curData != null && Objects.equals(model.getHouseId(), curData.getHouseId())) {
                    aCommonSelectDialog.dismiss();
                    return;
                }
                //表示是个人
                if(Objects.equals(houses.get(0).isDefault(),"1")){
                    setSelectHouseData(model);
                    aCommonSelectDialog.dismiss();
                }else{//默认房屋
                    setDefaultHouse(model, aCommonSelectDialog);
                }
            });
            if (Objects.equals(houses.get(0).isDefault(), "1")) {
                selectDialog.setTitle(getString(R.string.select_switching_house));
            }else{
                selectDialog.setTitle(getString(R.string.select_my_default_house));
            }
            selectDialog.showSwitchArea();
            Log.e("HomeFragment", "house---> "+ JSONObject.toJSONString(userModuleService.getHouses()));
            if (curData != null && !TextUtils.isEmpty(curData.getHouseId())) {
                for (HouseModel houseModel : houses) {
                    // Sets the select flag on each house object in the list from the user service,
                    // so the adapter shows the current default as checked.
                    houseModel.setSelect(Objects.equals(curData.getHouseId(),houseModel.getHouseId()));
                }
                selectDialog.setCurData(curData);
            } else {
                selectDialog.setCurData(null);
            }
            selectDialog.getAdapter().setDataList(houses);
            selectDialog.show();
        }
    }

    /** 设置默认房屋 */
    private void setDefaultHouse(HouseModel model, AlertDialog aCommonSelectDialog) {
        // On success, the house is applied and the dialog is closed. On failure, a toast appears
        // and the dialog stays open so the user can pick again.
        viewModel.setDefaultHouse(model.getHouseId()).observe(this, b -> {
            if (b) {
                setSelectHouseData(model);
                if (aCommonSelectDialog != null)
                    aCommonSelectDialog.dismiss();
            } else {
                ToastUtil.show(requireContext(), "设置失败，请重新设置");
            }
        });
    }
    /**
     * Saves the house as default and derives the divide from its org id, divide id, divide name
     * and saas id, saving that divide as the current area.
     */
    private void setSelectHouseData(HouseModel model) {
        userModuleService.saveDefaultHouse(model);
        //刷新为房屋对应小区名称
        //设置小区到本地
        DivideModel divideModel = new DivideModel();
        divideModel.setOrgId(model.getOrgId());
        divideModel.setDivideId(model.getDivideId());
        divideModel.setDivName(model.getDivideName());
        divideModel.setSaasid(model.getSaasid());
        userModuleService.saveDivide(divideModel);
        // The type is set after saveDivide on the same object, just before the object is posted as
        // the area result.
        divideModel.setType("4");
        LiveDataBusUtils.postSelectAreaResult(divideModel);
    }

    /**
     * The ViewModel is scoped to this fragment and created through ViewModelFactory.
     */
    @Override
    protected HomeTabViewModel initViewModel() {
            return new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
    }


    /**
     * Refreshes the unread count and the important message for logged-in users and restarts the
     * banner rotation. Service progress scrolling restarts only when the last task query returned
     * items.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isLogin()){
            getMessToal();
            getImportantMess();
        }
        binding.homeAdvertisingGv.startPolling();
        Log.e("hFragment", "onResume-----> ");
        if(tpList!=null&&tpList.size()>0) {
            Log.e("hFragment", "onResume----->1111111 ");
            startPolling();
        }
    }
    /**
     * Wires every click and scroll handler; the app bar offset listener registered here is this
     * fragment itself.
     */
    @Override
    protected void setUpListener() {
        super.setUpListener();

        binding.homeMessageIv.setOnClickListener(new ClickProxy ( view -> {
            toMyMessage();
        }));
        binding.homeMessageIv1.setOnClickListener(new ClickProxy (view -> {
            toMyMessage();
        }));
        binding.homeTitleConsultationTv.setOnClickListener(new ClickProxy (view -> {
            // With a housekeeper mobile on record, the dialog is pre-filled with it; otherwise the
            // dialog opens without a number. Either way the chosen number goes to Util.callPhone2.
            if (mTelByHouseIdsModel != null && mTelByHouseIdsModel.getUser() != null && !TextUtils.isEmpty(mTelByHouseIdsModel.getUser().getMobile())) {
                ContactNumberDialog dialog = new ContactNumberDialog(requireContext(), (phone, dialog1) -> Util.callPhone2(requireContext(), phone));
                dialog.setPhone(mTelByHouseIdsModel.getUser().getMobile());
                dialog.show();
            } else {
                new ContactNumberDialog(requireContext(), (phone, dialog1) -> Util.callPhone2(requireContext(), phone)).show();
            }
        }));
        binding.appBar.addOnOffsetChangedListener(this);
        // The refresh spinner is dismissed at once, and both auto-scrollers stop before the
        // reload. getData gets true, so the popup ad is not requested again. Service progress
        // scrolling restarts once serviceProgress receives a non-empty list.
        binding.swipeRefresh.setOnRefreshListener(()->{
            binding.swipeRefresh.setRefreshing(false);
            binding.homeAdvertisingGv.stopPolling();
            stopPolling();
            getData(true);
        });
        // 动画 按压圆形水波纹
        binding.llSelectedCity.setForeground(new CustomRippleDrawable());
        binding.llSelectedCity.setOnClickListener(new ClickProxy(view ->selectDefaultHouse()));
        binding.llSelectedCity1.setForeground(new CustomRippleDrawable());
        binding.llSelectedCity1.setOnClickListener(new ClickProxy(view ->selectDefaultHouse()));

        // 周期评价
        binding.homeServiceEvaluateIv.setOnClickListener(view -> accessControlAnim());
        binding.homePeriodicEvaluationLl.setOnClickListener(view->evaluationControlAnim());

        binding.homePeriodicEvaluationTv.setOnClickListener((view) -> {
            String jumpUrl = JSON.toJSONString(
                    new AppJumParams("prinero://WebView", Constants.PERIODIC_EVALUATION_URL)
            );
            PlatformJumpUtil.Jump(jumpUrl,requireContext());
        });
        // 门禁
        binding.homeServiceEvaluateTv.setOnClickListener(new ClickProxy (view -> {
            // Dispatches on the first menu entry's inner link; a null link goes to the default
            // jump. appAuthModel is set only when getAppAuth finds an entry, which is also when
            // this tab is made visible.
            String innerLinkPath = appAuthModel.getInnerLinkPath();
            switch (innerLinkPath == null ? "" : innerLinkPath) {
                case "prinero://Home/gmt":
                    ARouter.getInstance().build("/main/MyAccessControlActivity").navigation();
                    break;
                case "prinero://Home/Talleno":
                    OEConfig();
                    break;
                case "prinero://Home/TCC":
                    TCConfig();
                    break;
                case "prinero://WebView":
                   ARouter.getInstance()
                            .build("/webview/TokenX5WebViewActivity")
                            .withString("webUrl", wkTcdoorCl(appAuthModel))
                            .navigation();
                    break;
                default:
                    PlatformJumpUtil.Jump(PlatformJumpUtil.appAuthMenuDetailVOToJson(appAuthModel), requireContext());
                    break;
            }
        }));
        // 便利购
        binding.homeBlgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isLogin()){
                    toLogin();
                    return;
                }
                String jumpUrl = JSON.toJSONString(
                        new AppJumParams("prinero://Uni", "pages/index/index?currentShop=1", "YOUR_UNI_SHOP_APP_ID")
                );
                PlatformJumpUtil.Jump(jumpUrl, requireContext());
            }
        });
        binding.homeAdvertisingGv.setGalleryViewOnClickListener((v, current) -> {
            if (current == null) {
                return;
            }
            banImageView(current);
        });
        binding.homeAdvertisingGv.setRvOnScrollStateChanged((view, newState) -> {
            // Pull-to-refresh is allowed only while the banner is idle and the app bar is fully
            // expanded, so horizontal banner swipes do not start a refresh.
            binding.swipeRefresh.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE && mVerticalOffset == 0);
        });
    }
    /** 门禁伸缩动画 */
    private void accessControlAnim() {
        // Toggles the access-control tab between rest and a dp_100 shift to the right, over 600
        // ms. Old listeners are removed each time, so only the listener for the current direction
        // can change isEject. The flag changes only when the animation ends, so a tap during the
        // animation still sees the old value.
        Log.e("HomeFragment", "accessControlAnim---> isEject " + isEject);
        if (acAnimator == null) {
            Log.e("HomeFragment", "accessControlAnim---> null");
            int endOffset = getResources().getDimensionPixelSize(R.dimen.dp_100);
            Log.e("HomeFragment", "accessControlAnim---> end " + endOffset);
            acAnimator = ObjectAnimator.ofFloat(binding.homeServiceEvaluateLl, "translationX",
                    0f, (float) endOffset);
            acAnimator.setDuration(600);
           }
        acAnimator.removeAllListeners();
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
                // The two-argument end callback reports isReverse, so the flag is cleared only
                // after a reverse run.
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    if (isReverse) {
                        isEject = false;
                    }
                }
            });
        }
    }
    /** 周期评价伸缩动画 */
    private void evaluationControlAnim() {
       // Works like accessControlAnim for the evaluation tab, sliding dp_62 to the left, with
       // isEvaluation tracking the shifted state.
       if (evaluationAnimator == null) {
            int endOffset = getResources().getDimensionPixelSize(R.dimen.dp_62);
            evaluationAnimator = ObjectAnimator.ofFloat(binding.homePeriodicEvaluationLl, "translationX",
                    0f, -(float) endOffset);
            evaluationAnimator.setDuration(600);
        }
        evaluationAnimator.removeAllListeners();
        if (!isEvaluation) {
            evaluationAnimator.start();
            evaluationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isEvaluation = true;
                }
            });
        } else {
            evaluationAnimator.reverse();
            evaluationAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    if (isReverse) {
                        isEvaluation = false;
                    }
                }
            });
        }
    }
    /**
     * Slides back an evaluation tab that is out, and stops both auto-scrollers so nothing scrolls
     * while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isEvaluation) evaluationControlAnim();
        binding.homeAdvertisingGv.stopPolling();
        stopPolling();
    }

    /**
     * The stored flag keeps getfrontPage from acting on ad results while hidden. Becoming visible
     * refreshes the message count and the important message for logged-in users. Any change slides
     * back an evaluation tab that is out.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        Log.e("hFragment", "onHiddenChanged---> "+hidden);
        if (hDisposable!=null) {
            Log.e("hFragment", "onHiddenChanged--->  didden "+hidden+" hd " + hDisposable.isDisposed());
        }

        if (isLogin() && !hidden) {
            getMessToal();
            getImportantMess();
        }
        if(isEvaluation) evaluationControlAnim();
    }

    /**
     * 去登录页
     */
    private void toLogin() {
        ARouter.getInstance()
                .build("/user/LoginActivity")
                .navigation();
    }

    /** 跳转到我的消息 */
    private void toMyMessage() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        ARouter.getInstance()
                .build("/mine/MyMessageActivity")
                .navigation();
    }

    /**
     * strings, types and icoss are parallel arrays indexed together in homeItemLayoutRv, so they
     * must keep the same length and order.
     */
    String[] strings = {"缴费服务","快速报事","入户维护","管家服务","投诉建议","报事报修"};
    String[] types = {"jfwf","ksbs","rzwh", "gjfw","tsjy","bsbx"};

    Integer[] icoss={R.drawable.ic_payment_service,R.mipmap.img_quick_reporting,R.mipmap.icon_home_maintenance,R.mipmap.butler_service,
            R.mipmap.ic_home_complain_bg,R.drawable.ic_maintenance_report};

    /**
     * Maps the collapse distance to alpha values. The header band T is dp_260 minus dp_125.
     * Open-state views get (T - |offset|) / T, and closed-state views get |offset| / T. For
     * example, with T = 135 and an offset of -54, open views get 0.6 and closed views 0.4. Each
     * later section then fades over its own band, which starts where the previous visible sections
     * end.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int absOffset = Math.abs(verticalOffset);
        Log.e("HomeFragment", "range--> "+appBarLayout.getTotalScrollRange()+" voffset--> "+verticalOffset);
        mVerticalOffset = verticalOffset;
        // Pull-to-refresh works only when the bar is fully expanded.
        binding.swipeRefresh.setEnabled(verticalOffset == 0);
        int toolbarHeight = isAdded() ? (getResources().getDimensionPixelSize(R.dimen.dp_260) - getResources().getDimensionPixelSize(R.dimen.dp_125)) : 0;
        float toolbarOpenAlpha = (float) (toolbarHeight - absOffset) / (float) toolbarHeight;
        float toolbarCloseAlpha = (float) (absOffset) / (float) toolbarHeight;
        binding.tlHomeOpenTop.setAlpha(toolbarOpenAlpha);
        binding.llSelectedCity.setAlpha(toolbarOpenAlpha);
        binding.tlHomeCloseTop.setAlpha(toolbarCloseAlpha);
        binding.llSelectedCity1.setAlpha(toolbarCloseAlpha);

        int itemHeight = binding.homeItemLayout.getMeasuredHeight();
        int scrollHeight = toolbarHeight + itemHeight;
        // For example, T = 135, an item height of 100 and |offset| = 185 give (235 - 185) / 100 =
        // 0.5. Negative results are skipped, so the view keeps the last non-negative alpha it
        // received.
        float itemAlpha = (float) (scrollHeight - absOffset) / (float) itemHeight;
        if (itemAlpha >= 0) {
            binding.homeItemLayout.setAlpha(itemAlpha);
        }
        if (binding.serviceProgressLl.getVisibility() == View.VISIBLE) {
            int rlHeight = binding.serviceProgressLl.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.serviceProgressLl.getLayoutParams();
            // Each visible section adds its height plus top margin to the running threshold, and
            // hidden sections add nothing, so later bands move up. The LinearLayout.LayoutParams
            // casts require these views to sit inside a LinearLayout.
            scrollHeight += rlHeight + lp.topMargin;
            float rlAlpha = (float) (scrollHeight - absOffset) / (float) (rlHeight + lp.topMargin);
            if (rlAlpha >= 0) {
                binding.serviceProgressLl.setAlpha(rlAlpha);
            }
        }
        if (binding.homeServiceProgressRv.getVisibility() == View.VISIBLE) {
            int rvHeight = binding.homeServiceProgressRv.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.homeServiceProgressRv.getLayoutParams();
            scrollHeight += rvHeight + lp.topMargin;
            float rvAlpha = (float) (scrollHeight - absOffset) / (float) (rvHeight + lp.topMargin);
            if (rvAlpha >= 0) {
                binding.homeServiceProgressRv.setAlpha(rvAlpha);
            }
        }
        if (binding.homeServiceIndicatorTl.getVisibility() == View.VISIBLE) {
            int rvHeight = binding.homeServiceIndicatorTl.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.homeServiceIndicatorTl.getLayoutParams();
            scrollHeight += rvHeight + lp.topMargin;
            float rvAlpha = (float) (scrollHeight - absOffset) / (float) (rvHeight + lp.topMargin);
            if (rvAlpha >= 0) {
                binding.homeServiceIndicatorTl.setAlpha(rvAlpha);
            }
        }
        if (binding.homeAdvertisingGv.getVisibility() == View.VISIBLE) {
            int rvHeight = binding.homeAdvertisingGv.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.homeAdvertisingGv.getLayoutParams();
            scrollHeight += rvHeight + lp.topMargin;
            float sAlpha = (float) (scrollHeight - absOffset) / (float) (rvHeight + lp.topMargin);
            if (sAlpha >= 0) {
                binding.homeAdvertisingGv.setAlpha(sAlpha);
            }
        }
        if (binding.homeBlgRl.getVisibility() == View.VISIBLE) {//便利购广告位
            int rvHeight = binding.homeBlgRl.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.homeBlgRl.getLayoutParams();
            scrollHeight += rvHeight + lp.topMargin;
            float sAlpha = (float) (scrollHeight - absOffset) / (float) (rvHeight + lp.topMargin);
            if (sAlpha >= 0) {
                binding.homeBlgRl.setAlpha(sAlpha);
            }
        }
        //便利购
        if (binding.homeConvenientPurchaseLayout.getVisibility() == View.VISIBLE) {
            int rvHeight = binding.homeConvenientPurchaseLayout.getMeasuredHeight();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.homeConvenientPurchaseLayout.getLayoutParams();
            scrollHeight += rvHeight + lp.topMargin;
            float rvAlpha = (float) (scrollHeight - absOffset) / (float) (rvHeight + lp.topMargin);
            if (rvAlpha >= 0) {
                binding.homeConvenientPurchaseLayout.setAlpha(rvAlpha);
            }
        }
        if (hlBinging != null) {
            hlBinging.homeLonginOrBindingLayout.setAlpha(toolbarOpenAlpha);
        }
        if (bhBinging != null) {
            bhBinging.homeRelatedHouseLayout.setAlpha(toolbarOpenAlpha);
        }
        if (binding.homeNormalLayout.getVisibility()==View.VISIBLE) {
            binding.homeNormalLayout.setAlpha(toolbarOpenAlpha);
        }
    }

       /**
        * Registers a share handler that reads the image entry of the share map as a Bitmap and
        * shares it from the context, which must be a DoorFragmentActivity. Then starts
        * LoadingActivity with the user's phone and the divide's id.
        */
       private void gmtConfig() {
        AppManager.getAppManager().setShareListener(new ShareListener() {
            @Override
            public void prineroShare(Context aMContext, int shareType, Map<String, Object> elementContentMap) {
                Bitmap bmp=(Bitmap) elementContentMap.get("prineroImage");
                ShareUtil.share((DoorFragmentActivity) aMContext, bmp);
            }
        });
        Intent intent=new Intent(requireActivity(), LoadingActivity.class);
        intent.putExtra("userTelephone",userModuleService.getUserPhone());
        intent.putExtra("commId",userModuleService.getDivide().getId());
        startActivity(intent);
      }
    /**
     * Needs a non-empty user mobile, which is passed as phone to SmartEntryMainActivity, started
     * with FLAG_ACTIVITY_NEW_TASK. An empty number only shows a toast.
     */
    private void TCConfig(){
        String phone = userModuleService.getUser().getMobile();
        if(CommonTextUtils.isEmpty(phone)){
            ToastUtil.show(requireContext(),"手机号为空");
        }else{
            Intent intent5 = new Intent();
            intent5.setClass(requireContext(),
                    SmartEntryMainActivity.class);
            intent5.putExtra("phone",phone);
            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);

        }

    }
    /**
     * For module code wk, fills the brace placeholders of the out-link in order. The first is
     * replaced with the user's mobile, and the second with an MD5 of the mobile, the URL part
     * before '?' and a fixed salt constant. Without a '?', that URL part is empty. For example,
     * h/p?a={x}&b={y} becomes h/p?a=mobile&b=md5(mobile + h/p + salt). Other modules get the
     * out-link unchanged, and a null vo gets an empty string. Any exception, such as a third
     * placeholder or a missing user, also yields an empty string.
     */
    public String wkTcdoorCl(AppAuthMenuDetailVO vo){
        try {
            if(vo!=null){
                if("wk".equals(vo.getModuleCode())){
                    String phone = userModuleService.getUser().getMobile();
                    String url = vo.getOutLinkPath();
                    String[] strArr = new String[]{phone,MD5.md5(phone+url.substring(0,url.indexOf("?")>-1?url.indexOf("?"):0)+"YOUR_SIGN_SALT")};
                    String[] tmp = url.split("&");
                    int count = 0;
                    for (String t : tmp) {
                        if(t.indexOf("{")>-1){
                            String var = t.substring(t.indexOf("{"),t.indexOf("}")+1);
                            // String.replace swaps every occurrence of this placeholder text, not
                            // just the one in the current segment.
                            url = url.replace(var,strArr[count]);
                            count++;
                        }
                    }
                    return url;
                }
                return vo.getOutLinkPath();
            }
            return "";
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Needs a non-empty account; otherwise nothing happens. First installs a share handler that
     * renders the shared text as a bitmap at size 40 for the door activity. Loading stays visible
     * until refreshInfo answers. On success the door activity opens; each known failure code maps
     * to its own string resource, and any other code shows the SDK's message.
     */
    private void OEConfig(){
        String mobile = userModuleService.getCurUser().getAccount();
        if(!CommonTextUtils.isEmpty(mobile)){
            OEHelper.setShareListener((aMContext, shareType, s) -> {
                Bitmap mBmp=Util.textAsBitmap((String) s.get("prineroContent"), 40f);
                ShareUtil.share((TallenoDoorActivity) aMContext,mBmp);
            });

            viewModel.showLoading();
            TalleNoSDK.getInstance(requireActivity()).refreshInfo(mobile, result -> {
                    try {
                        Log.e("HomeViewFragment", "result---> "+JSONObject.toJSONString(result));
                        viewModel.hideLoading();

                    if (result.isSuccess()) {
                        // The device service is started only when the IOT open-door flag is off;
                        // the door screen opens in both cases.
                        if (!CoreModel.getInstance().isIOTOpenDoor()) {
                            LogUtils.d("isIOTOpenDoor", "false");
                            int code =  DeviceProxy.getInstance(requireActivity()).startDeviceService(null);
                            LogUtils.d("isIOTOpenDoor", "code:" + code);
                        }
                        //执行跳转的操作
                        LogUtils.i("TalleNoSDK refreshInfo", "refreshInfo Success");
                        Intent intent = new Intent(requireActivity(), TallenoDoorActivity.class);

                        requireActivity().startActivity(intent);
                    } else if (result.getCode() == 500) {
                        ToastUtil.show(requireContext(),getResources().getString(R.string.oe_code_500_text));

                    } else if (result.getCode() == 403) {
                        ToastUtil.show(requireContext(),getResources().getString(R.string.oe_code_403_text));

                    } else if (result.getCode() == 430 || result.getCode() == 400) {
                        ToastUtil.show(requireContext(),getResources().getString(R.string.oe_code_430_400_text));

                    } else if (result.getCode() == 432 || result.getCode() == 435 || result.getCode() == 437) {
                        ToastUtil.show(requireContext(),getResources().getString(R.string.oe_code_432_435_437_text));

                    } else {
                        ToastUtil.show(requireContext(),result.getMessage());
                    }
                    }catch (Exception e){
                        Log.d("OEConfig",e.toString());
                    }

            });
        }

    }

    @Override
    public void onClick(View v) {

    }
}
