/*
 * Binds a WeChat identity, passed in by route, to a phone number. The screen shows the WeChat
 * avatar and nickname, enables the send-code button for an 11-character phone while no countdown
 * runs, and enables the bind button once both fields hold text. Tapping send code checks the
 * number pattern, starts a 60-second countdown and asks the view model for a code. Tapping bind
 * has checkBind fill the view model's first-auth request, then chains first auth, user info and
 * the house list, whose result picks the home screen or area selection.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.uc.user.model.AuthByCodeModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityWechatBindingBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

@Route(path = "/user/WeChatBindingActivity")
public class WeChatBindingActivity extends BaseSkinViewModelActivity<ActivityWechatBindingBinding, UserViewModel> {

    /**
     * Filled from the "AUTHBYCODEMODEL" intent extra by the generated autowiring class; it can be
     * null, so every read checks it first.
     */
    @Autowired(name = "AUTHBYCODEMODEL")
    AuthByCodeModel authByCodeModel;

    /**
     * Non-null exactly while a code countdown runs; the phone text watcher reads it to keep the
     * send button off, and onFinish and onDestroy set it back to null.
     */
    private CountDownTimer countDownTimer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls, which would otherwise write to the
        // binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_binding;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The placeholder image also covers an avatar that fails to load.
        if (authByCodeModel != null) {
            if (authByCodeModel.getWechatUserInfo() != null) {
                Glide.with(this).load(authByCodeModel.getWechatUserInfo().getHeadimgurl()).placeholder(R.mipmap.place_holder_img)
                        .error(R.mipmap.place_holder_img)
                        .into(binding.ivWechat);
                binding.tvWechatName.setText(authByCodeModel.getWechatUserInfo().getNickname());
            }
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bindPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here, and the button stays off while the countdown
                // runs; the number pattern is checked when the button is tapped.
                binding.sendCodeTv.setEnabled(s.length() == 11 && countDownTimer == null);
            }
        });

        // The clear icon shows only while the field has focus and already holds text; losing focus
        // always hides it.
        binding.bindPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                String userName = binding.bindPhone.getText().toString();
                if (userName.length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.loginAccountClearImg.setVisibility(View.GONE);
            }
        });
        binding.loginAccountClearImg.setOnClickListener(view -> {
            binding.bindPhone.setText("");
        });

        // combineLatest emits only once both streams have a value, and RxBinding's textChanges
        // emits the current text on subscribe, so the bind button gets its state at once. For
        // example, an 11-character phone and a one-digit code give true, while a 10-character
        // phone gives false whatever the code.
        Observable.combineLatest(RxTextView.textChanges(binding.bindPhone),
                RxTextView.textChanges(binding.bindCode), new BiFunction<CharSequence,
                        CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence phone, CharSequence cord) {
                        return (phone.toString().length() == 11) && (cord.length() > 0);
                    }
                }).subscribe(aBoolean -> binding.bindBtn.setEnabled(aBoolean));

        // Disabling the button and starting the countdown before the request stops a second tap
        // from sending another code; the text watcher then keeps it off until onFinish enables it
        // again.
        binding.sendCodeTv.setOnClickListener(view -> {
            if (checkPhone()) {
                binding.sendCodeTv.setEnabled(false);
                countDown();
                viewModel.getLoginRegCode(binding.bindPhone.getText().toString().trim());
            }
        });

        binding.bindBtn.setOnClickListener(view -> {
            // checkBind must run first because it writes the phone, code and WeChat ids into the
            // request that firstAuthByWechat sends.
            if (checkBind()) {
                viewModel.firstAuthByWechat().observe(this, model -> {
                    if (model == null) {
                        ToastUtil.show(WeChatBindingActivity.this, "登录失败");
                        return;
                    }
                    // A new user goes to registration and the chain stops here; otherwise a
                    // non-empty account leads to loading user info and then the house list, and an
                    // empty account ends with no navigation.
                    if (model.getUserAttrs() != null) {
                        if (model.getUserAttrs().isNewUser()) {
                            ARouter.getInstance()
                                    .build("/user/RegisterActivity")
                                    .navigation();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(model.getAccount())) {
                        viewModel.getUserInfo().observe(this, new Observer<UserInfoModel>() {
                            @Override
                            public void onChanged(UserInfoModel userInfoModel) {
                                getAllHouse();
                            }
                        });
                    }
                });
            }
        });

    }

    private void toMainAct() {
        ARouter.getInstance().build("/main/HomeTabViewModelActivity")
                .navigation(WeChatBindingActivity.this, new CommonNavigationCallback(WeChatBindingActivity.this));
    }

    private void toSelectAreaAct() {
        ARouter.getInstance().build("/mine/StartSelectAreaActivity")
                .navigation(WeChatBindingActivity.this, new CommonNavigationCallback(WeChatBindingActivity.this));
    }

    /**
     * Runs after user info has loaded, because it copies the user id stored in UserServiceManager
     * into the house request before the query.
     */
    private void getAllHouse() {
        viewModel.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        viewModel.getAllHouse().observe(this, houseModelList -> {
            // A non-empty house list goes home and closes the stacked activities. With no houses,
            // a missing divide model or an empty divide id sends the user to area selection, and a
            // set divide id goes home.
            if (houseModelList != null && houseModelList.size() != 0) {
                toMainAct();
                ActivityUtil.finishActivitys();
            } else {
                DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                if (divideModel == null || TextUtils.isEmpty(divideModel.getDivideId())) {
                    toSelectAreaAct();
                } else {
                    toMainAct();
                }
            }
        });
    }


    /**
     * Validates the inputs while filling the shared first-auth request. The phone is written
     * before the code is checked, so a failed code check leaves the new phone already set. The
     * pattern accepts 11 digits starting with 12–19, 92 or 98: 13912345678 passes and 11912345678
     * fails. The openid, nickname and union id are set only when the route supplied WeChat info.
     */
    private boolean checkBind() {
        if (!CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        viewModel.getFirstAuthByWechatRequest().setPhone(binding.bindPhone.getText().toString());//手机号
        if (TextUtils.isEmpty(binding.bindCode.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        viewModel.getFirstAuthByWechatRequest().setCode(binding.bindCode.getText().toString());//验证码
        if (authByCodeModel != null && authByCodeModel.getWechatUserInfo() != null) {
            viewModel.getFirstAuthByWechatRequest().setOpenid(authByCodeModel.getWechatUserInfo().getOpenid());//openid
            viewModel.getFirstAuthByWechatRequest().setNickname(authByCodeModel.getWechatUserInfo().getNickname());//微信昵称
            viewModel.getFirstAuthByWechatRequest().setUnionId(authByCodeModel.getWechatUserInfo().getUnionid());//UnionId
        }
        return true;

    }

    /**
     * Same 11-digit pattern as checkBind, but it writes no request state; it only gates the
     * send-code tap.
     */
    private boolean checkPhone() {
        if (CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return true;
        }
        return false;
    }


    //验证码倒计时
    private void countDown() {
        // Counts down 60 seconds in one-second ticks; onTick shows the whole seconds left,
        // truncated, so 59,999 ms left shows "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Clearing the field lets the phone watcher enable the button again on later
                // edits.
                countDownTimer = null;
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }


    @Override
    protected boolean fullWindowFlag() {
        return true;
    }
}
