/*
 * Runs a phone-number login screen. The user requests an SMS code, types it, ticks the agreement
 * toggle and logs in through the view model, or uses a WeChat authorization path instead. When
 * either path succeeds with a non-empty account, it loads the user info and then calls
 * getAllHouse. getAllHouse picks the home screen or the area-selection screen from the house list.
 * initViews wires the close button, the clickable agreement text and the WeChat flow, while
 * initListener wires input checks, the code countdown and the login button; countDownTimer is
 * shared by the send button, the phone watcher and the timer callbacks.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.manager.CustomEventTypeEnum;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.Constants;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.PrivacyTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityVerifyCodeLoginBinding;
import com.jakewharton.rxbinding3.InitialValueObservable;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * 验证码登录页
 */
@Route(path = "/user/LoginActivity")
public class VerifyCodeLoginActivity extends BaseSkinViewModelActivity<ActivityVerifyCodeLoginBinding, UserViewModel> {

    /**
     * Static, so every instance shares it and it outlives this screen. When true, closing or
     * backing out resets it to false and opens the home screen before finishing. onDestroy sets it
     * to null, which is why each read checks for null before unboxing.
     */
    public static Boolean IS_FORGET_PASSWORD = false;

    /**
     * Non-null only while a code countdown runs. onFinish and onDestroy set it back to null, and
     * the phone watcher reads it to keep the send button disabled during the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected UserViewModel initViewModel() {
        // Goes through ViewModelProvider with the custom factory, so this activity keeps the same
        // view model across configuration changes.
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code_login;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check avoids unboxing a null after onDestroy has cleared the flag.
                if (IS_FORGET_PASSWORD != null && IS_FORGET_PASSWORD) {
                    IS_FORGET_PASSWORD = false;
                    ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
                    finish();
                } else {
                    finish();
                }

            }
        });

        //初始化同意协议
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact text. Index 6 is the first
        // 《 and index 16 is 和, so 6..16 covers 《示例应用用户协议》, and 17..23 covers 《隐私政策》 to the end of
        // the 23-character string. Any change to the wording means recounting these offsets.
        spannableStringBuilder.append("已阅读并同意《示例应用用户协议》和《隐私政策》");
        // Opens the user agreement page through the web view route. updateDrawState turns off the
        // default underline, so only the colour marks the link.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/webview/X5WebViewActivity")
                        .withString("webUrl", "https://portal.example/media/html/privacy/stage/protocol.html")
                        .withString("webUrlTitle", "示例应用用户协议")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/webview/X5WebViewActivity")
                        .withString("webUrl", "https://portal.example/media/html/privacy/stage/privacy_android.html")
                        .withString("webUrlTitle", "隐私政策")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The end index is exclusive, so 16 stops just before 和. SPAN_EXCLUSIVE_EXCLUSIVE also
        // keeps text inserted at either edge out of the span.
        spannableStringBuilder.setSpan(clickableSpan1, 6, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange_color));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange_color));
        // The colour spans reuse the same ranges as the clickable spans, so exactly the linked
        // words are drawn in text_orange_color.
        spannableStringBuilder.setSpan(foregroundColorSpan1, 6, 16, -16777216);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 17, 23, -16777216);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.loginAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginAgreementTv.setText(spannableStringBuilder);



        //初始化--微信登录按钮
        binding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat request is sent only after the user accepts the privacy dialog.
                showAgreement();
            }
        });

        //微信登录监听
        LiveEventBus.get("WECHAT_SHARING" + Constants.YYYZ_VERIFYCODE).observe(this, o -> {
            // The event key joins a prefix with Constants.YYYZ_VERIFYCODE, the same constant this
            // screen sends as req.state. Observing with this activity as owner stops delivery once
            // it is destroyed.
            String code = (String) o;
            //获取授权code
            if (StringUtil.isNotNullStr(code)) {
                //根据临时code获取授权数据
                viewModel.AuthByCode(code).observe(this, authByCodeModel -> {
                    // A null model gives neither a message nor navigation.
                    if (authByCodeModel == null) return;
                    // isBindUser is compared with the string "1". Any other value, null included,
                    // opens the binding screen with the whole model passed as a serializable
                    // extra.
                    if ("1".equals(authByCodeModel.isBindUser())) {
                        //已经绑定过账号,直接登录
                        //isBindUser: 0- 未绑定 1-已绑定
                        UserModel userInfo = authByCodeModel.getUserInfo();
                        // Users flagged as new go to registration instead of finishing login here.
                        if (userInfo.getUserAttrs() != null && userInfo.getUserAttrs().isNewUser()) {
                            ARouter.getInstance().build("/user/RegisterActivity").navigation();
                            return;
                        }
                        // With an empty account nothing more happens. Otherwise the user info is
                        // loaded first, and the house list is only requested once it arrives.
                        if (!TextUtils.isEmpty(userInfo.getAccount())) {
                            viewModel.getUserInfo().observe(this, new Observer<UserInfoModel>() {
                                @Override
                                public void onChanged(@Nullable UserInfoModel userInfoModel) {
                                    //获取用户信息后获取完房间号再跳转
                                    getAllHouse();
                                }
                            });
                        }


                    } else {
                        //未绑定,去绑定界面
                        ARouter.getInstance().build("/user/WeChatBindingActivity").withSerializable("AUTHBYCODEMODEL", authByCodeModel).navigation();
                    }
                });

            } else {
                // A null or empty code only shows a failure toast.
                ToastUtil.show(this, "登录失败");
            }
        });
    }

    //弹出同意协议
    private void showAgreement() {
        // Each tap builds a new dialog.
        PrivacyTermView privacyTermView = new PrivacyTermView(this);
        privacyTermView.setOnClickBottomListener(new PrivacyTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The dialog is dismissed first, so it closes whether or not WeChat is installed.
                privacyTermView.dismiss();
                //查询是否安装微信
                if (!CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled()) {
                    ToastUtil.show(VerifyCodeLoginActivity.this, "未安装微信");
                    return;
                }
                // The scope asks for user info. The state carries YYYZ_VERIFYCODE, the same
                // constant appended to the event key observed in initViews.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = Constants.SNSAPI_USERINFO;
                req.state = Constants.YYYZ_VERIFYCODE;
                //触发微信登录请求
                CommonApplication.getInstance().getWeiXinApi().sendReq(req);
            }

            @Override
            public void onNegtiveClick() {
                privacyTermView.dismiss();
            }
        });


        privacyTermView.show();
    }

    @Override
    protected void initListener() {
        super.initListener();
        //监听输入登陆手机号码
        binding.loginPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // This only checks the length, and keeps the button off while the countdown runs.
                // The full number pattern is checked when the button is tapped.
                binding.sendCodeTv.setEnabled(s.length() == 11 && countDownTimer == null);
            }
        });
        // The clear icon shows only while the field has focus and text. Losing focus always hides
        // it.
        binding.loginPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.loginPhone.getText().toString().length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.loginAccountClearImg.setVisibility(View.GONE);
            }
        });
        // Clearing the text fires the watcher and the text observables again, so the send and
        // login buttons turn off.
        binding.loginAccountClearImg.setOnClickListener(v -> binding.loginPhone.setText(""));

        // textChanges emits the current text as soon as it is subscribed, so the phone and code
        // inputs have values from the start.
        InitialValueObservable<CharSequence> observableLoginPhone =
                RxTextView.textChanges(binding.loginPhone);
        InitialValueObservable<CharSequence> observableLoginCode =
                RxTextView.textChanges(binding.loginCode);
        //用PublishSubject控制同意协议按钮
        PublishSubject<Boolean> observableLoginAgreement =
                PublishSubject.create();
        // Each tap flips the selection and pushes the new state. A PublishSubject has no initial
        // value, so combineLatest below emits nothing, and the login button keeps its layout
        // state, until the toggle has been tapped once.
        binding.loginIsAgreeIv.setOnClickListener(v -> {
            binding.loginIsAgreeIv.setSelected(!binding.loginIsAgreeIv.isSelected());
            observableLoginAgreement.onNext(binding.loginIsAgreeIv.isSelected());
        });


        // For example, phone "13812345678" (11 characters), code "1234" and agreement true enable
        // the button. A 10-digit phone or an unticked agreement disables it. The number pattern is
        // not applied here; checkLogin applies it on tap.
        Observable.combineLatest(observableLoginPhone, observableLoginCode, observableLoginAgreement,
                (loginPhone, loginCode, agreement) -> loginPhone.toString().length() == 11 && loginCode.length() > 0 && agreement)
                .subscribe(aBoolean -> {
                    binding.loginBtn.setEnabled(aBoolean);
                });

        //获取验证码
        binding.sendCodeTv.setOnClickListener(v -> {
            // The button is disabled and the countdown started before the request, so repeated
            // taps cannot send again. The phone watcher also keeps the button off, because
            // countDownTimer is now non-null.
            if (checkPhone()) {
                binding.sendCodeTv.setEnabled(false);
                countDown();
                // The number sent for the code is trimmed.
                viewModel.getLoginRegCode(binding.loginPhone.getText().toString().trim());
            }
        });
        //密码登录
        binding.loginPwdLoginTv.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/VerifyCodeLoginActivity").navigation();
        });
        //验证码登录
        binding.loginBtn.setOnClickListener(v -> {
            // checkLogin also copies the phone and code into the view model's login request, so it
            // must run before codeLogin.
            if (checkLogin()) {
                viewModel.codeLogin().observe(this, model -> {
                    if (model == null) {
                        ToastUtil.show(this, "登录数据为空");
                        return;
                    }
                    if (model.getUserAttrs() != null && model.getUserAttrs().isNewUser()) {
                        ARouter.getInstance().build("/user/RegisterActivity").navigation();
                        return;
                    }
                    //友盟
                    //自定义事件map
                    HashMap<String, String> map = new HashMap<>();
                    // The map always holds the account, but the analytics event is only sent when
                    // the account is non-empty.
                    map.put("user_name", model.getAccount());
                    if (!TextUtils.isEmpty(model.getAccount())) {
                        MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.LOGIN.getTypeName(), map);
                        // As in the WeChat path, the profile loads first, and getAllHouse runs
                        // from its callback.
                        viewModel.getUserInfo().observe(this, new Observer<UserInfoModel>() {
                            @Override
                            public void onChanged(@Nullable UserInfoModel userInfoModel) {
                                //验证码登录成功获取用户信息后获取完房间号再跳转
                                getAllHouse();
                            }
                        });
                    }
                });
            }
        });
    }

    //获取所有房间,根据结果进入首页或切换区域页面
    private void getAllHouse() {
        //获取房间号列表
        viewModel.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        // The member id is set on the view model's shared request object just before this call
        // reads it.
        viewModel.getAllHouse().observe(this, houseAppModelList -> {
            // A null list and an empty list are handled the same way: the cached area decides
            // where to go.
            if (houseAppModelList == null || houseAppModelList.size() == 0) {
                //没有房间号,验证之前登录缓存的区域
                DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                // A cached area with a non-empty id is enough to open the home screen. Otherwise
                // the user must pick an area.
                if (divideModel != null && !TextUtils.isEmpty(divideModel.getDivideId())) {
                    toMainAct();
                } else {
                    //进入切换区域页面
                    toSelectAreaAct();
                }
            } else {
                //有房间号,直接进入首页
                toMainAct();
                // Only in the branch with houses are the other activities finished through
                // ActivityUtil after navigation starts.
                ActivityUtil.finishActivitys();
            }
        });
    }

    /**
     * Both navigation helpers pass a CommonNavigationCallback bound to this activity.
     */
    private void toMainAct() {
        //进入主界面
        ARouter.getInstance().build("/main/HomeTabViewModelActivity").withString("isLogOrNormalOpen", "2")
                .navigation(this, new CommonNavigationCallback(this));
    }

    private void toSelectAreaAct() {
        //进入切换区域界面
        ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation(this, new CommonNavigationCallback(this));
    }

    private boolean checkLogin() {
        // The pattern needs exactly 11 digits: a prefix of 12–19, 92 or 98, then nine digits.
        // "13812345678" passes and "11812345678" fails. On failure it returns false before the
        // request is touched.
        if (!CheckUtil.getInstance(this).isMatch(binding.loginPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        // The mobile is stored untrimmed, while getLoginRegCode receives a trimmed number.
        viewModel.getPhoneLoginRequest().setMobile(binding.loginPhone.getText().toString());

        // The mobile has already been stored even when this check returns false.
        if (TextUtils.isEmpty(binding.loginCode.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        viewModel.getPhoneLoginRequest().setCode(binding.loginCode.getText().toString());

        return true;
    }

    /**
     * Uses the same pattern as checkLogin, so the two copies must change together.
     */
    private boolean checkPhone() {
        if (!CheckUtil.getInstance(this).isMatch(binding.loginPhone, "^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        return true;
    }


    /**
     * 验证码倒计时
     */
    private void countDown() {
        // Runs 60000 ms in total and ticks every 1000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long l) {
                // Integer division truncates, so 42,700 ms remaining shows "42s".
                binding.sendCodeTv.setText(String.format("%ss", (l / 1000)));
            }

            @Override
            public void onFinish() {
                // Clearing the field before re-enabling lets the phone watcher turn the button on
                // again for an 11-character number.
                countDownTimer = null;
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Handles the flag the same way as the close button.
        if (IS_FORGET_PASSWORD != null && IS_FORGET_PASSWORD) {
            IS_FORGET_PASSWORD = false;
            ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
            finish();
        } else {
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set to null rather than false. Later reads treat null as not set.
        IS_FORGET_PASSWORD = null;
        // Cancelling stops further ticks from updating the binding after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
