/*
 * Runs the launch sequence: privacy consent, token check, daily token renewal, house lookup, an
 * optional splash ad, then routing. initData starts it. A stored consent flag chooses between the
 * consent dialogs, which lead to the guide screen, and checkToken, which hands the stored token to
 * CommonHttpService, renews it unless the last success was today, and loads the member's houses.
 * When a cached ad image exists, it is shown with a three-second countdown that can be skipped or
 * tapped; otherwise the flow moves on at once. The houses and the stored division decide between
 * area selection and the home screen, and an ad tap passes the ad data to the home screen.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.AdvertiseUtil;
import com.fenritor.app.common.utils.UpdateManager;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.PrivacyTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivitySplashBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashViewModelActivity extends BaseSkinViewModelActivity<ActivitySplashBinding, UserViewModel> {

    private PermissionUtil pUtil;

    /**
     * Countdown subscription, kept so that an ad tap and onDestroy can stop it before it completes
     * and navigates.
     */
    public Disposable disposable;

    private UpdateAppModel mUpdateAppModel;

    private UpdateManager updateManager = null;

    /**
     * Local path of the cached ad image; every ad step runs only when
     * AdvertiseUtil.FileExists(path) is true.
     */
    String path = "";

    /**
     * Ad description as JSON. It is parsed into AdvertisementInfo for the label and forwarded to
     * the home screen after a tap.
     */
    String advertisepath_data = "";

    /**
     * Set by an ad tap and cleared in toMainAct, so only that one navigation carries the ad data.
     */
    boolean isCkick = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both values are read once, before super.onCreate, into fields; the ad steps below use
        // these fields and do not read preferences again.
        path = (String)SPUtils.get(SplashViewModelActivity.this, "KEY_ADVERTISEPATH","");
        advertisepath_data = (String)SPUtils.get(SplashViewModelActivity.this, "SP_KEY_ADVERTISEPATH_DATA","");

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(SplashViewModelActivity.this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    /**
     * isNoToken picks the exit: true goes straight to the home screen, false routes by houseModels
     * through handleGetHouseOfter. Nothing happens when the ad file is missing.
     */
    public void showSpgg(boolean isNoToken, List<HouseModel> houseModels) {

        if (AdvertiseUtil.FileExists(path)) {

            binding.tvCountdown.setVisibility(View.VISIBLE);
            AdvertisementInfo data = JSONObject.parseObject(advertisepath_data,AdvertisementInfo.class);

            // The extra label shows only when showTag is "1"; a null parse result hides it.
            if (data!=null && "1".equals(data.getShowTag().toString())) {
                binding.tvSpgg.setVisibility(View.VISIBLE);
            } else {
                binding.tvSpgg.setVisibility(View.GONE);
            }
            Glide.with(SplashViewModelActivity.this).load(path).into(binding.ivSp);

            // Skip takes the same exit the countdown would take at its end.
            binding.tvCountdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isNoToken) {
                        toMainAct();
                    } else {
                        handleGetHouseOfter(houseModels);
                    }
                }
            });

            binding.ivSp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored when there is no ad data to hand to the home screen.
                    if(!StringUtil.isNotNullStr(advertisepath_data)){
                        return;
                    }
                    try {
                        // Stopping the countdown first keeps its completion from navigating a
                        // second time after the tap.
                        if(disposable!=null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        // Makes toMainAct attach advertisepath_data to the home-screen navigation.
                        isCkick = true;


                        if(isNoToken) {
                            toMainAct();
                        } else {
                            handleGetHouseOfter(houseModels);
                        }

                    } catch (Exception e) {
                        Log.d("AdvertisementInfo",e.toString());
                    }
                }
            });

            countdown(isNoToken, houseModels);

        }
    }

    public void loadApp(){
        Log.e("SplashViewModelActivity","loadApp---> 888888888888");
        // Downloads only once mUpdateAppModel has been set; otherwise the call does nothing.
        if (mUpdateAppModel != null) {
            updateManager.downloadApk(mUpdateAppModel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        ActivityUtil.setFirstClass(this.getClass());
        isShowAgreement();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }


    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    public void countdown(boolean isNoToken, List<HouseModel> houseModels) {
        if (AdvertiseUtil.FileExists( path)) {
            // intervalRange(0, 4, 0, 1s) emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds, so the
            // label reads 3s, 2s, 1s, 0s (3 - aLong). Completion follows the last tick, about
            // three seconds in. Ticks are observed on the main thread because they change views
            // and navigate.
            disposable = Observable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvCountdown.setText("跳过(" + (3 - aLong) + "s)");
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            if(isNoToken) {
                                toMainAct();
                            } else {
                                handleGetHouseOfter(houseModels);
                            }
                        }
                    }).subscribe();
        } else {
            // Without a cached ad file, the exit is taken at once with no countdown.
            if(isNoToken) {
                toMainAct();
            } else {
                handleGetHouseOfter(houseModels);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
           // Disposing stops a running countdown so its completion cannot navigate after the
           // activity is destroyed.
           if(disposable!=null && !disposable.isDisposed()) {
               disposable.dispose();
           }
        } catch (Exception e) {

        }


    }

    public void isShowAgreement() {

        // Defaults to true, so a first launch with nothing stored shows the consent dialog; a null
        // result is treated the same way.
        Object isShow = SPUtils.get(this, "KEY_SHOW_PRIVACY",true);
        if (isShow == null) {
            showAgreement();
            return;
        }
        if ((Boolean) isShow) {
            showAgreement();
        } else {
            checkToken();
        }
    }


    private void showAgreement() {
        PrivacyTermView privacyTermView = new PrivacyTermView(this);
        privacyTermView.setOnClickBottomListener(new PrivacyTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Consent is stored before device info is gathered, so initGetDeviceInfon runs
                // only after agreement and later launches skip the dialog. Accepting goes to the
                // guide screen, not through checkToken.
                SPUtils.put(SplashViewModelActivity.this, "KEY_SHOW_PRIVACY",false);
                CommonApplication.getInstance().initGetDeviceInfon();
                toGuide();
                privacyTermView.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                privacyTermView.dismiss();
                // Declining does not exit directly; a second dialog explains the consequence and
                // offers to agree or quit.
                showTip();
            }
        });
        privacyTermView.show();
    }

    private void showTip() {
        AlertDialog alertDialog = new AlertDialog(this).builder();
        TextView msg_tv = alertDialog.getTxt_msg();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我们将充分尊重并保护你的隐私，关于个人信息使用的详细信息可查看《隐私政策》。若不同意隐私政策、我们将无法正常提供门禁、报事报修、物业缴费、购买、售后等服务。");

        ClickableSpan span_0 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/webview/PrimitiveWebViewActivity")
                        .withString("webUrl", "https://privacy.example/media/html/privacy/app_stage/privacy_android.html")
                        .withString("webUrlTitle","隐私政策")
                        .navigation();
            }

        };
        // 31 and 37 are fixed character offsets into the message above, so rewording it changes
        // which characters become clickable and colored.
        spannableStringBuilder.setSpan(span_0, 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//插入点击事件
        msg_tv.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SplashViewModelActivity.this, R.color.text_orange_color)), 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体颜色
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        msg_tv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        msg_tv.setText(spannableStringBuilder);
        alertDialog.setTitle("同意隐私协议才能体验全部服务")
                .setMsg()
                .setNegativeButton("仍不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.finishActivitys();
                    }
                })
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put(SplashViewModelActivity.this, "KEY_SHOW_PRIVACY",false);
                        CommonApplication.getInstance().initGetDeviceInfon();
                        toGuide();
                    }
                }).show();
    }

    private void checkToken() {

        Object token = SPUtils.get(SplashViewModelActivity.this, "KEY_TOKEN", "");
        // Without a stored token or a user id, the user is treated as logged out. The ad follows
        // if its file exists, otherwise the home screen, and no renewal or house request is made.
        if (token == null || TextUtils.isEmpty(token.toString()) ||  TextUtils.isEmpty(UserServiceManager.getInstance().getUserId())) {
            if (AdvertiseUtil.FileExists(path)) {
                showSpgg(true,null);
            } else {
                toMainAct();
            }
            return;
        }
        Log.e("SplashViewModel","checkToken---> 888888888888");
        CommonHttpService.getInstance().authorToken(UserServiceManager.getInstance().getToken());
        renewToken();
    }

    private void renewToken() {
        // Holds the time of the last successful renewal. The 0L default is not today, so a first
        // launch always renews; a null model stores nothing, so renewal is tried again on the next
        // launch.
        Object time = SPUtils.get(SplashViewModelActivity.this,"renewToken",0L);
        boolean today = DateUtils.isToday((Long)time);
        if (!today) {
            viewModel.renewToken(
                    UserServiceManager.getInstance().getUserId()
            ).observe(SplashViewModelActivity.this, new Observer<UserModel>() {
                @Override
                public void onChanged(UserModel userModel) {
                    if (userModel != null) {
                        UserServiceManager.getInstance().saveToken(userModel.getToken());
                        CommonHttpService.getInstance().authorToken(UserServiceManager.getInstance().getToken());
                        SPUtils.put(SplashViewModelActivity.this,"renewToken",System.currentTimeMillis());
                    }
                    // getHouse runs whether or not renewal returned a model, so on failure the
                    // flow continues with the stored token.
                    getHouse();
                }
            });
        } else {
            getHouse();
        }
    }


    IUserModuleService userModuleService;


    private void getHouse() {
        // The member id is set on the shared house request before getAllHouse is called.
        viewModel.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        viewModel.getAllHouse().observe(SplashViewModelActivity.this, HouseList -> {

            hideLoading();

            // The house list waits for the ad only when its file exists; otherwise routing happens
            // as soon as the list arrives.
            if (AdvertiseUtil.FileExists( path)) {
                showSpgg(false,HouseList);
            } else {
                handleGetHouseOfter(HouseList);
            }
        });
    }

    public void handleGetHouseOfter(List<HouseModel> HouseList) {
        // Null and empty lists are treated alike. A member with no houses goes to area selection
        // unless a division with a non-empty id is stored; otherwise, or with any house, the home
        // screen follows.
        if (HouseList == null || HouseList.size() == 0) {
            DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
            if (divideModel == null || TextUtils.isEmpty(divideModel.getDivideId())) {
                toSelectAreaAct();
            } else {
                toMainAct();
            }
        } else {
            toMainAct();
        }
    }

    private void toSelectAreaAct() {
        ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation(this,new CommonNavigationCallback(this));
    }

    private void toMainAct() {

        // isLogOrNormalOpen is "1" in both branches; only the ad-tap branch adds
        // SPLASH_SCREEN_CLICK with the ad JSON and resets isCkick.
        if(!isCkick) {
            ARouter.getInstance()
                    .build("/main/HomeTabViewModelActivity")
                    .withString("isLogOrNormalOpen","1")
                    .navigation(this,new CommonNavigationCallback(this));
        } else {
            isCkick = false;
            ARouter.getInstance()
                    .build("/main/HomeTabViewModelActivity")
                    .withString("SPLASH_SCREEN_CLICK",advertisepath_data)
                    .withString("isLogOrNormalOpen","1")
                    .navigation(this,new CommonNavigationCallback(this));
        }

    }

    private void toGuide() {
        ARouter.getInstance().build("/user/GuideActivity").navigation(this,new CommonNavigationCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only when pUtil exists and the request code matches the one it
        // reports.
        if (pUtil != null && requestCode == pUtil.getRequest()) {
            pUtil.setBackJudge();
        }
    }
}
