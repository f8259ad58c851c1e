/*
 * Profile tab screen that shows login state, avatar, name, default house and several counters, and
 * routes taps to other screens. ARouter injects the user module service in onCreate, and isLogin
 * reads that service. Most tap handlers check isLogin first and send logged-out users to the login
 * route instead. setUpView sets the first layout; onResume refreshes it along with the avatar, the
 * report and borrowing counts and the message badge, and onHiddenChanged refreshes the badge when
 * the tab is shown again. Order and coupon entries open pages through PlatformJumpUtil with a
 * JSON-encoded AppJumParams, and the other screens open through ARouter paths.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.fenritor.app.base.BaseViewModelFragment;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.ui.widget.ZoomScrollView;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.library.uc.user.net.request.MessagesRequest;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.dialog.HelpServiceDialog;
import com.fenritor.app.pmc.main.core.viewmodel.MineTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentMineBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MineViewModelFragment extends BaseViewModelFragment<FragmentMineBinding, MineTabViewModel> {
    /**
     * Bundle key under which newInstance stores the Children list and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Filled by ARouter's inject call in onCreate from the provider at "/user/service". Every
     * login check and all profile data in onResume read it, so it has no value before onCreate.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * Starts as an empty list and is replaced in onCreate by the list from the arguments.
     */
    private ArrayList<Children> mList = new ArrayList<>();

    /**
     * Set the first time onResume reaches the area subscription, so the LiveEventBus observer is
     * registered once per fragment instance and not once per resume.
     */
    private boolean areaResultObserved;

    /**
     * Puts the list in the arguments bundle rather than a field, because the framework restores
     * arguments when it recreates the fragment.
     */
    public static MineViewModelFragment newInstance(ArrayList<Children> list) {
        MineViewModelFragment fragment = new MineViewModelFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else, so userModuleService is set by the time later
        // lifecycle callbacks call isLogin.
        ARouter.getInstance().inject(this);
        if (getArguments() != null) {
            // getParcelableArrayList returns null when the key is missing, which would replace the
            // empty default list with null.
            mList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineTabViewModel initViewModel() {
        // The provider is scoped to this fragment, so the same MineTabViewModel, built by
        // ViewModelFactory, is returned for as long as the fragment lives.
        return new ViewModelProvider(this, new ViewModelFactory()).get(MineTabViewModel.class);
    }

    @Override
    protected void setUpView() {
        // Hands the background image to the scroll view as its zoom view. The refresh callback
        // passed to getfresh has an empty body, so it triggers nothing here.
        binding.pzView.setZoomView(binding.ivBg);
        binding.pzView.getfresh(new ZoomScrollView.Mycallback() {
            @Override
            public void refresh() {
            }

        });

        // Logged out shows the tourist label and the login button; logged in shows the nickname
        // and phone lines. onResume repeats this choice, so the layout catches up after a return
        // from the login screen.
        if (!isLogin()) {
            binding.mineTouristModeTv.setVisibility(View.VISIBLE);
            binding.mineLogingTv.setVisibility(View.VISIBLE);
            binding.mineNicknameTv.setVisibility(View.GONE);
            binding.minePhoneTv.setVisibility(View.GONE);

        } else {
            binding.mineTouristModeTv.setVisibility(View.GONE);
            binding.mineLogingTv.setVisibility(View.GONE);
            binding.mineNicknameTv.setVisibility(View.VISIBLE);
            binding.minePhoneTv.setVisibility(View.VISIBLE);
        }
        // A null house list shows 0; otherwise the list size is shown, e.g. three houses show 3.
        binding.myHouseNumTv.setText(viewModel.getHouse() == null ? "0" : viewModel.getHouse().size() + "");
        // The badge starts hidden until getMessToal reports a nonzero count.
        binding.mineNoticeTv.setVisibility(View.GONE);
        // Starts as the guest label; onResume overwrites it with getFullname whenever a user
        // object exists.
        binding.mineNicknameTv.setText("游客");
    }

    /**
     * Asks the view model for the message count with a MessagesRequest of null and "0", then
     * observes the result with this fragment as lifecycle owner. A count of 0 hides the badge;
     * e.g. a count of 5 shows it with the text "5".
     */
    public void getMessToal() {
        viewModel.getMessagesToal(new MessagesRequest(null, "0")).observe(this, integer -> {
            if (integer == 0) {
                binding.mineNoticeTv.setVisibility(View.GONE);
            } else {
                binding.mineNoticeTv.setVisibility(View.VISIBLE);
                // toString is needed because TextView.setText with an int would treat the number
                // as a string resource id.
                binding.mineNoticeTv.setText(integer.toString());
            }
        });
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // No login check here, because this button is only visible while logged out.
        binding.mineLogingTv.setOnClickListener(new ClickProxy(v -> {
            toLogin();
        }));
        //**********************管家服务*******************//
        binding.myServiceOrderView.setOnClickListener(new ClickProxy(v -> {
            // Guard used by most handlers below: a logged-out tap opens the login screen and
            // returns before any navigation happens.
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/main/ButlerServiceActivity").withInt("butlerservice_type", 1).navigation();
        }));
        //************************个人信息**************************//
        binding.mineUserInfoCLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/mine/PersonalInfoActivity").navigation();
        }));
        //************消息中心*************************//
        binding.mineNoticeLayer.setBackground(new CustomRippleDrawable());
        binding.mineNoticeLayer.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/mine/MyMessageActivity").navigation();
        }));
        //************************个人信息**************************//
        binding.headIcon.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/mine/PersonalInfoActivity").navigation();
        }));
        //***************************我的房产******************************//
        binding.myHouseNumLayout.setBackground(new CustomRippleDrawable());
        binding.myHouseNumLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/mine/SelectHouseActivity").navigation();
        }));
        binding.myBorrowingNumLayout.setBackground(new CustomRippleDrawable());
        binding.myBorrowingNumLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            // PlatformJumpUtil receives the AppJumParams (a scheme, a page path and an identifier
            // string) serialised to JSON by fastjson, plus the context it opens the page from.
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/goodsBorrow/borrowRecord?action=borrowRecordList", "__UNI__221E119")), requireContext());
        }));
//        **************************  我的极速订单  *************************************************
        binding.myExtremelyOrderLayout.setForeground(new CustomRippleDrawable());
        binding.myExtremelyOrderLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/extremeSpeed/goodsOrder/order-list?action=goodsOrderList", "__UNI__2E4079F")), requireContext());
        }));
//        ************************ 我的拼团订单*****************************************************
        binding.myMatchOrderLayout.setForeground(new CustomRippleDrawable());
        binding.myMatchOrderLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/orderCity/order-list?action=grouponOrderList", "__UNI__2E4079F")), requireContext());
        }));
//        ****************************** 领取专享 *******************************************
        binding.ivLqzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/coupon/coupon-centre?action=1", "__UNI__2E4079F")), requireContext());
            }
        });
//        ****************************** 我的通券*****************************************************
        binding.myCouponNumLayout.setForeground(new CustomRippleDrawable());
        binding.myCouponNumLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/myCoupon/index", "__UNI__7568952")), requireContext());
        }));
//        ****************************** 领券中心*****************************************************
        binding.myCouponLayout.setForeground(new CustomRippleDrawable());
        binding.myCouponLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/coupon/coupon-list", "__UNI__2E4079F")), requireContext());
        }));
        //**********************卡订单***********************//
        binding.myCardNumLayout.setForeground(new CustomRippleDrawable());
        binding.myCardNumLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/orderCard/order-list?action=cardOrderList", "__UNI__2E4079F")), requireContext()
            );
        }));

        //********************我的服务订单***********************************//
        binding.myServeOrderLayout.setForeground(new CustomRippleDrawable());
        binding.myServeOrderLayout.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni", "pages/serviceStation/serviceOrderManagement/index?action=serviceOrderList", "__UNI__68A03D7")), requireContext());
        }));
        //********************投诉建议单***********************************//
        binding.myReportNumLayout.setForeground(new CustomRippleDrawable());
        binding.myReportNumLayout.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            // ORDER_TYPE carries the localized all_order string, so its value follows the app's
            // current language resources.
            ARouter.getInstance().build("/complain/ComplainListActivity")
                    .withString("ORDER_TYPE", getString(R.string.all_order))
                    .navigation();
        });
        //********************我要反馈**************************//
        binding.myFeedbackAppView.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/mine/FeedBackActivity").navigation();
        }));
        //*******************通用设置*************************//
        binding.myCommonSetView.setForeground(new CustomRippleDrawable());
        binding.myCommonSetView.setOnClickListener(new ClickProxy(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            ARouter.getInstance().build("/mine/SettingActivity").navigation();
        }));
        //*******************帮助说明*************************//
        binding.myHelpServiceView.setForeground(new CustomRippleDrawable());
        // Help and About have no login check, so guests can open them too.
        binding.myHelpServiceView.setOnClickListener(v -> {
            HelpServiceDialog helpServiceDialog = new HelpServiceDialog(requireContext());
            helpServiceDialog.show();
        });
        //******************关于APP**************************//
        binding.myAboutAppView.setForeground(new CustomRippleDrawable());
        binding.myAboutAppView.setOnClickListener((v) -> {
            ARouter.getInstance().build("/mine/AboutUsActivity").navigation();
        });
    }

    /**
     * Joins the current time in milliseconds to type, or uses the time alone when type is null;
     * e.g. "img" at 1000 ms gives "img1000" and null gives "1000".
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * A user object with a null or empty id counts as logged out, the same as having no user
     * object.
     */
    private boolean isLogin() {
        return userModuleService.getUser() != null && !TextUtils.isEmpty(userModuleService.getUser().getId());
    }

    private void toLogin() {
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }

    /**
     * Returns true when getVerifyHouse gives a non-empty list. Otherwise it shows a prompt whose
     * positive button opens house selection, and it returns false at once without waiting for the
     * user's choice.
     */
    private boolean checkVerifyHouse() {
        List<HouseModel> houseModels = viewModel.getVerifyHouse();
        if (houseModels == null || houseModels.size() == 0) {
            new AlertDialog(requireActivity()).builder()
                    .setTitle("提示")
                    .setMsg("请先绑定房产并通过认证，体验更多服务")
                    .setPositiveButton("去绑定", (v) -> {
                        ARouter.getInstance().build("/mine/SelectHouseActivity").navigation();
                    })
                    .setNegativeButton("取消", (v) -> {
                    })
                    .show();
            return false;
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("HomeFragment", "onHiddenChanged---> " + hidden);
        // Only a logged-in user whose tab became visible (hidden is false) triggers a badge
        // refresh; hide events and guests make no request.
        if (isLogin() && !hidden) {
            getMessToal();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume so that returning from login or logout updates which lines are
        // shown.
        boolean login = isLogin();
        binding.mineTouristModeTv.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.mineLogingTv.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.mineNicknameTv.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.minePhoneTv.setVisibility(login ? View.VISIBLE : View.GONE);
        // The report count, the borrowing count and the badge are requested only for logged-in
        // users; for guests their previous text stays as it was.
        if (isLogin()) {
            viewModel.getAllCustomerByCUserCount().observe(MineViewModelFragment.this, s -> {
                binding.myReportNumTv.setText(s);
            });
            viewModel.getBorrowGoodsMgtCount().observe(MineViewModelFragment.this, s -> {
                binding.myBorrowingNumTv.setText(s);
            });
            getMessToal();
        }
        // Profile data is filled whenever a user object exists, even if isLogin is false because
        // the id is empty.
        if (userModuleService.getUser() != null) {
            String imgUrl = userModuleService.getUser().getPhoto();
            if (!TextUtils.isEmpty(userModuleService.getUser().getPhoto())) {
                // A photo value starting with http loads as is; any other value is first passed
                // through HttpUrlUtil.getImageServerUrl2. Both paths pass R.mipmap.ic_yz to
                // loadHead.
                if (imgUrl.startsWith("http") || imgUrl.startsWith("https")) {
                    GlideUtil.loadHead(binding.headIcon, imgUrl, R.mipmap.ic_yz);
                } else {
                    GlideUtil.loadHead(binding.headIcon, HttpUrlUtil.getImageServerUrl2(imgUrl), R.mipmap.ic_yz);
                }

            } else {
                // A null or empty photo loads the local ic_yz resource.
                GlideUtil.loadLocal(binding.headIcon, R.mipmap.ic_yz);
            }
            binding.mineNicknameTv.setText(userModuleService.getUser().getFullname());
            // Without a default house the method returns here, leaving the house line unchanged
            // and skipping the area subscription below until a later resume finds a house.
            if (userModuleService.getDefaultHouse() == null) {
                return;
            }
            // Joins divide name, building name and house code with no separator, e.g. "A", "3" and
            // "101" give "A3101"; a null part appears as the text "null".
            String s = String.format("%s%s%s", userModuleService.getDefaultHouse().getDivideName(), userModuleService.getDefaultHouse().getBuildingName(), userModuleService.getDefaultHouse().getHouseCode());
            binding.minePhoneTv.setText(s);
            // The flag stops later resumes from adding more observers; the one observer stays
            // bound to this fragment's lifecycle.
            if (!areaResultObserved) {
                areaResultObserved = true;
                // The DivideModel payload is not read. The text is rebuilt from getDefaultHouse,
                // so it shows the selection only if the service already holds the new house when
                // the event arrives.
                LiveEventBus.get("SELECT_AREA_RESULT", DivideModel.class).observe(this, data -> {
                    if (userModuleService.getDefaultHouse() == null) {
                        return;
                    }
                    String s1 = String.format("%s%s%s", userModuleService.getDefaultHouse().getDivideName(), userModuleService.getDefaultHouse().getBuildingName(), userModuleService.getDefaultHouse().getHouseCode());
                    binding.minePhoneTv.setText(s1);

                });
            }
        }

    }

    @Override
    protected void setUpData() {
    }
}
