/*
 * Signs a user in with phone number and password, or through WeChat authorization, then routes to
 * the home tab or to area selection. Entering the screen clears the stored session. initViews
 * pre-fills the fields, builds the tappable agreement text, and subscribes to the WeChat result
 * event. initListener wires the field helpers and a combined Rx stream that enables the login
 * button. A password login runs login, then getUserInfo, then getAllHouse, and the WeChat path
 * reaches getAllHouse through its own getUserInfo call. The static IS_FORGET_PASSWORD flag on
 * VerifyCodeLoginActivity decides whether closing this screen also reopens the home tab.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.manager.CustomEventTypeEnum;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.common.utils.PicEvUtils;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.Constants;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.PrivacyTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityLoginBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/user/VerifyCodeLoginActivity")
public class LoginViewModelActivity extends BaseSkinViewModelActivity<ActivityLoginBinding, UserViewModel> {
    /**
     * Requires 8 to 20 characters drawn only from digits, letters and ~@#%&_=, with at least one
     * of each group, so "abc12345" fails for lack of a symbol while "abc1234#" passes.
     */
    Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~@#%&_=])[0-9a-zA-Z~@#%&_=]{8,20}$");

    /**
     * Keeps the last account-login result; it is overwritten each time the accountLogin live data
     * emits.
     */
    private UserModel loginModel;
    public int clicksNumber = 0;

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pre-fills both fields from the values UserServiceManager holds when the views are built.
        binding.loginPhone.setText(UserServiceManager.getInstance().getAccount());
        binding.loginPsdEdit.setText(UserServiceManager.getInstance().getPwd());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set when login was reached from the forgot-password path; it is
                // reset here so a later close of this screen only finishes it.
                if (VerifyCodeLoginActivity.IS_FORGET_PASSWORD != null && VerifyCodeLoginActivity.IS_FORGET_PASSWORD) {//判断是否为忘记密码过来的请求登录
                    VerifyCodeLoginActivity.IS_FORGET_PASSWORD = false;//去除标识
                    ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
                    finish();//再关闭登录
                } else {
                    finish();//关闭登录
                }
            }
        });

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below are character indexes into this text: 6 to 16 covers 《示例应用用户协议》
        // and 17 to 23 covers 《隐私政策》, with the 和 at index 16 left plain.
        builder.append("已阅读并同意《示例应用用户协议》和《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/webview/X5WebViewActivity")
                        .withString("webUrl", "https://portal.example/media/html/privacy/app_stage/protocol.html")
                        .withString("webUrlTitle", "示例应用用户协议")
                        .navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Underline is removed so the links show only through the orange foreground spans
                // added below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/webview/X5WebViewActivity")
                        .withString("webUrl", "https://portal.example/media/html/privacy/app_stage/privacy_android.html")
                        .withString("webUrlTitle","隐私政策")
                        .navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan,6,16,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2,17,23,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate color span objects are needed because setting the same span object a second
        // time on a Spannable moves it instead of adding a copy.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_orange_color));
        builder.setSpan(colorSpan,6,16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan2,17,23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod, so the
        // agreement links would be inert without this line.
        binding.loginAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginAgreementTv.setText(builder);
        /**
         * 微信登陆
         */
        binding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreement();
            }
        });

        // The key combines a fixed prefix with the same constant sent as the WeChat request state
        // in showAgreement, so the publisher of the auth code must use this exact key.
        LiveEventBus
                .get("WECHAT_SHARING" + Constants.YYYZ_PASSWORD)
                .observe(LoginViewModelActivity.this, s -> {
                    String code = (String) s;
                    // An empty or null code means authorization produced nothing usable, and only
                    // a failure toast is shown.
                    if (StringUtil.isNotNullStr(code)) {
                        viewModel.AuthByCode(code).observe(this, authByCodeModel -> {
                            if (authByCodeModel == null) {
                                return;
                            }
                            // "1" marks a WeChat identity already bound to an account; any other
                            // value leads to the binding screen, which receives the whole auth
                            // result.
                            if ("1".equals(authByCodeModel.isBindUser())) {
                                UserModel userInfoModel = authByCodeModel.getUserInfo();
                                if (userInfoModel.getUserAttrs() != null) {
                                    // A bound identity flagged as a new user goes to registration
                                    // and stops here, skipping the user-info and house lookups.
                                    if (userInfoModel.getUserAttrs().isNewUser()) { // 已绑定账号且是新用户
                                        ARouter.getInstance().build("/user/RegisterActivity").navigation();
                                        return;
                                    }
                                }
                                // The user-info request and the house lookup that follows it run
                                // only when the bound account name is non-empty; otherwise nothing
                                // further happens.
                                if (!TextUtils.isEmpty(userInfoModel.getAccount())) {
                                    viewModel.getUserInfo().observe(LoginViewModelActivity.this, userModel -> {
                                        getAllHouse();
                                    });
                                }
                            } else {
                                ARouter
                                        .getInstance()
                                        .build("/user/WeChatBindingActivity")
                                        .withSerializable("AUTHBYCODEMODEL", authByCodeModel)
                                        .navigation();
                            }

                        });
                    } else {
                        ToastUtil.show(LoginViewModelActivity.this, "登录失败");
                    }
                });
    }

    /**
     * 用户隐私协议
     */
    private void showAgreement(){
        PrivacyTermView privacyTermView = new PrivacyTermView(this);
        privacyTermView.setOnClickBottomListener(new PrivacyTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                privacyTermView.dismiss();
                // The privacy dialog is dismissed first, so declining to install WeChat still
                // leaves the dialog closed with only a toast.
                boolean wxAppInstalled = CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled();
                if (!wxAppInstalled) {
                    ToastUtil.show(LoginViewModelActivity.this, "未安装微信");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                // The state value is the same constant used in the LiveEventBus key above, which
                // ties the returned code to this screen's observer.
                req.scope = Constants.SNSAPI_USERINFO;
                req.state = Constants.YYYZ_PASSWORD;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Entering the login screen drops any stored session and unbinds the account from the
        // application before a new login starts.
        UserServiceManager.getInstance().clear();
        CommonApplication.getInstance().unbindAccount();
    }

    @Override
    protected void initData() {
        super.initData();

        // Records this class as the login screen through ActivityUtil.
        ActivityUtil.setLoginClass(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
        // Same enabling rule as the combined stream in initListener, applied on each resume so the
        // button reflects the current fields: an 11-character phone, a password longer than 7
        // characters and a selected agreement.
        binding.loginBtn.setEnabled(
                binding.loginPhone.getText().length() == 11
                        && binding.loginPsdEdit.getText().length() > 7
                        && binding.loginIsAgreeIv.isSelected()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the close-button logic: coming from forgot-password reopens the home tab and
        // clears the flag, any other case just closes.
        if (VerifyCodeLoginActivity.IS_FORGET_PASSWORD != null && VerifyCodeLoginActivity.IS_FORGET_PASSWORD) {//判断是否为忘记密码过来的请求登录
            VerifyCodeLoginActivity.IS_FORGET_PASSWORD = false;//去除标识
            ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
            finish();//再关闭登录
        }else{
            finish();//关闭登录
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The click is wrapped in ClickProxy before it triggers login.
        binding.loginBtn.setOnClickListener(new ClickProxy((View.OnClickListener) v -> {
            login();
        }));
        binding.loginPhone.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The clear icon follows the text length while typing: visible for any non-empty
                // text, gone when empty.
                if (s.toString().length() > 0) {
                    binding.loginAccountClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginAccountClearImg.setVisibility(View.GONE);
                }
            }
        });
        binding.loginPsdEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.toString().length() > 0) {
                    binding.loginPsdClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginPsdClearImg.setVisibility(View.GONE);
                }
            }
        });
        // Focus changes reapply the clear-icon rule, and losing focus always hides the icon
        // whatever the field holds.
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
        binding.loginAccountClearImg.setOnClickListener(v -> binding.loginPhone.setText(""));
        binding.loginPsdEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.loginPsdEdit.getText().toString().length() > 0) {
                    binding.loginPsdClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.loginPsdClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.loginPsdClearImg.setVisibility(View.GONE);
            }
        });
        binding.loginPsdClearImg.setOnClickListener(v -> binding.loginPsdEdit.setText(""));
        Observable<CharSequence> nameObservable = RxTextView.textChanges(binding.loginPhone);
        Observable<CharSequence> passwordObservable = RxTextView.textChanges(binding.loginPsdEdit);
        // The agreement state enters the stream only through this subject, which emits on tap.
        // Because combineLatest waits until every source has emitted, the stream does not update
        // the button until the agreement icon has been tapped once, and until then the button
        // keeps the state set in onResume.
        PublishSubject<Boolean> checkBoxProcess = PublishSubject.create();
        binding.loginIsAgreeIv.setOnClickListener(v -> {
            binding.loginIsAgreeIv.setSelected(!binding.loginIsAgreeIv.isSelected());
            checkBoxProcess.onNext(binding.loginIsAgreeIv.isSelected());
        });
        Observable.combineLatest(nameObservable, passwordObservable, checkBoxProcess,
                (name, password, checkbox) -> name.toString().length() == 11 && password.toString().length() > 7 && checkbox)
                .subscribe(b -> {
                    binding.loginBtn.setEnabled(b);
                });
        binding.loginLoginByPhoneTV.setOnClickListener(v -> finish());
        binding.loginForgetPsdTV.setBackground(new CustomRippleDrawable());
        binding.loginForgetPsdTV.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/ForgetPasswordActivity").navigation();
        });
    }

    private void showChangeEnv() {
        new AlertDialog
                .Builder(this)
                .setTitle(getResources().getString(R.string.tip))
                .setTitle(String.format("提示(%s)", PicEvUtils.getCurEnvironment()))
                .setMessage("开始选择环境吧")
                .setNegativeButton("测试", (dialog, which) -> {
                    PicEvUtils.changeEnv("test-");
                    ToastUtil.show(this,"已切换到测试环境");
                    SPUtils.put(BasicApplication.getInstance(), "ChangeEnv", "test-");
                    viewModel.init();
                }).setNeutralButton("正式", (dialog, which) -> {
                    PicEvUtils.changeEnv("release-");
                    ToastUtil.show(this,"已切换到正式环境");
                    SPUtils.put(BasicApplication.getInstance(), "ChangeEnv", "release-");
                    viewModel.init();
                }).setPositiveButton("uat", (dialog, which) -> {
                    PicEvUtils.changeEnv("uat-");
                    ToastUtil.show(this,"已切换到uat环境");
                    SPUtils.put(BasicApplication.getInstance(), "ChangeEnv", "uat-");
                    viewModel.init();
                })
                .show();
    }

    private void login() {
        // Nothing is sent unless checkLogin passes, and checkLogin also fills the mobile and
        // password of the phone-login request.
        if (checkLogin()) {
            viewModel.accountLogin(binding.loginPhone.getText().toString().trim(),
                    binding.loginPsdEdit.getText().toString().trim())
                    .observe(this, loginModel -> {
                        this.loginModel = loginModel;
                        if (loginModel != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("userId", this.loginModel.getUserId());
                            // The analytics login event and the user-info request both need a
                            // non-empty userId; a result without one ends silently with no toast.
                            if (!TextUtils.isEmpty(this.loginModel.getUserId())) {
                                MobclickAgent.onEvent(CommonApplication.getInstance(), CustomEventTypeEnum.LOGIN.getTypeName(), map);
                                getUserInfo();
                            }
                        } else {
                            ToastUtil.show(this, "登录失败");
                        }
                    });
        }
    }

    private void getUserInfo() {
        // Only a non-null user info continues to the house lookup; a null result leaves the screen
        // as it is.
        viewModel.getUserInfo().observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userModel) {
                if (userModel != null) {
                    getAllHouse();
                }
            }
        });
    }

    private void getAllHouse() {
        // The loading indicator is hidden inside the observer, so it stays shown until the house
        // list live data emits.
        showLoading();
        // The house request must carry the member id of the user just signed in before getAllHouse
        // is called.
        viewModel.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        viewModel.getAllHouse().observe(this, new Observer<List<HouseModel>>() {
            @Override
            public void onChanged(List<HouseModel> divideModels) {
                hideLoading();
                // Three outcomes: any houses go to the home tab and finish the activities tracked
                // by ActivityUtil; no houses but a stored divide with an id also go home;
                // otherwise area selection opens.
                if (divideModels != null && divideModels.size() != 0) {
                    toMainAct();
                    ActivityUtil.finishActivitys();
                } else {
                    DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                    if (divideModel != null && !TextUtils.isEmpty(divideModel.getDivideId())) {
                        toMainAct();
                    } else {
                        toSelectAreaAct();
                    }
                }
            }
        });
    }

    private void toSelectAreaAct() {
        ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation(this, new CommonNavigationCallback(this));
    }

    private void toMainAct() {
        // Unlike the guide screen, home is opened with isLogOrNormalOpen set to "2".
        ARouter.getInstance().build("/main/HomeTabViewModelActivity").withString("isLogOrNormalOpen", "2").navigation(this, new CommonNavigationCallback(this));
    }

    private boolean checkLogin() {
        // The phone must be 11 digits starting with 12 to 19, 92 or 98, so "13812345678" passes
        // and "11812345678" fails; on failure the request is left untouched.
        if (!CheckUtil.getInstance(this)
                .isMatch(binding.loginPhone, "^(1[2-9]|92|98)[0-9]{9}$", 5))
            return false;
        viewModel.getPhoneLoginRequest().setMobile(binding.loginPhone
                .getText().toString());
        // An empty password and one that fails passwordPattern show the same message, and the
        // pattern is tested against the trimmed text.
        if (!TextUtils.isEmpty(binding.loginPsdEdit.getText().toString())) {
            if (!passwordPattern.matcher(binding.loginPsdEdit
                    .getText().toString().trim()).find()) {
                ToastUtil.show(this,
                        getResources().getString(R.string.txt_login_check_pwd_null2));
                return false;
            }
        } else {
            ToastUtil.show(this,
                    getResources().getString(R.string.txt_login_check_pwd_null2));
            return false;
        }
        viewModel.getPhoneLoginRequest().setPassword(binding.loginPsdEdit.getText().toString());
        return true;
    }

    private void selectArea() {
        ARouter
                .getInstance()
                .build("/mine/StartSelectAreaActivity")
                .withString("KEY_SWITCHER_DIVIDE_PATH", "/user/LoginActivity")
                .navigation(this, new CommonNavigationCallback(this));
    }


    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }
}
