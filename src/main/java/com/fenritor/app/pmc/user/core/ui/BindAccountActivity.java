/*
 * Binds a third-party login to a phone number, using the phone number and an SMS code the user
 * enters. A code request locks its button for 60 seconds. initData copies the login type, openid,
 * nickname and avatar fields into the view model's shared phone-login request, and checkLogin adds
 * the mobile and code when confirm is pressed. Confirm first asks the view model whether the phone
 * is registered: a registered phone goes straight to login, while an unregistered one must accept
 * the service-terms dialog first. A login that returns a token stores the token and user id, loads
 * the user info, and then calls ActivityUtil.finishLastTwoActivity.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.ServiceTermView;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityBindAccountBinding;

@Route(path = "/user/BindAccountActivity")
public class BindAccountActivity extends BaseHeadViewModelActivity<ActivityBindAccountBinding,UserViewModel> {

    /**
     * Third-party identity and profile values that initData copies into the view model's
     * phone-login request before any login call.
     */
    String loginType;
    String openid;
    String nickName;
    String headIcon;
    UserInfoModel userInfoModel;
    /**
     * Kept so onDestroy can cancel the running resend countdown; each successful code request
     * replaces it with a new timer.
     */
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending tick and finish callbacks from updating the button once the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(BindAccountActivity.this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_login_bind);

    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getPhoneLoginRequest().setOpenid(openid);
        viewModel.getPhoneLoginRequest().setType(loginType);
        viewModel.getPhoneLoginRequest().setNikeName(nickName);
        viewModel.getPhoneLoginRequest().setPhoto(headIcon);
        userInfoModel = new UserInfoModel();


    }


    @Override
    protected void initListener() {
        super.initListener();

        binding.bindGetCheckNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCheckNum();
            }
        });
        binding.bindConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server decides the path: true logs in with type 0, which runs full phone and
                // code validation, and false shows the terms dialog, whose acceptance performs the
                // same login.
                viewModel.ifRegisted(binding.bindPhone.getText().toString()).observe(BindAccountActivity.this,isRegisted->{
                    if(isRegisted){
                        login(0);
                    }else{
                        showService(BindAccountActivity.this);
                    }
                });
            }
        });
        binding.bindPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0){
                    binding.clearAll.setVisibility(View.VISIBLE);
                }else {
                    binding.clearAll.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bindPhone.setText("");
            }
        });
        binding.bindCheckNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is re-evaluated only here, on code edits, and needs both the
                // code and phone fields non-empty; phone edits only toggle the clear icon.
                if(s.toString().length()>0&&binding.bindPhone.getText().toString().length()>0){
                    binding.bindConfirm.setEnabled(true);
                }else {
                    binding.bindConfirm.setEnabled(false);
                }
            }
        });
    }

    /**
     * Accepting dismisses the dialog and logs in with type 0; declining calls
     * ActivityUtil.finishActivitys instead of returning to this form.
     */
    public void showService(Context context){
        ServiceTermView serviceTermView = new ServiceTermView(context);

        serviceTermView.setOnClickBottomListener(new ServiceTermView.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                serviceTermView.dismiss();
                login(0);
            }

            @Override
            public void onNegtiveClick() {
                serviceTermView.dismiss();
                ActivityUtil.finishActivitys();
            }
        });
        serviceTermView.show();
    }

    /**
     * Type 0 runs checkLogin, which also writes mobile and code into the request, while type 1
     * skips validation and sends the request as already filled. A response without a token is
     * ignored and leaves the user on this screen.
     */
    private void login(int type) {

        if (checkLogin(type)) {

            viewModel.codeLogin().observe(BindAccountActivity.this, userModel -> {
                if (userModel.getToken() != null) {
                    // The token is given to CommonHttpService and saved before getUserInfo is
                    // requested, and the activity stack is trimmed only once that user info
                    // response arrives.
                    CommonHttpService.getInstance().authorToken(userModel.getToken());
                    //put token
                    UserServiceManager.getInstance().saveUserId(userModel.getUserId());
                    UserServiceManager.getInstance().saveToken(userModel.getToken());
                    viewModel.getUserInfo().observe(BindAccountActivity.this, userInfoModel -> {
                        ActivityUtil.finishLastTwoActivity();
                    });
                }
            });
        }
    }

    /**
     * Stops at the first failing check, leaving the request partly filled. For example, phone
     * 13800000000 with an empty code sets mobile, shows the empty-code toast and leaves the code
     * unset. The pattern accepts 11 digits starting 12–19, 92 or 98, so 11000000000 fails.
     */
    private boolean checkLogin(int type) {
        if (type == 1) {
            return true;
        }

        if (!CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$"))
            return false;
        viewModel.getPhoneLoginRequest().setMobile(binding.bindPhone.getText().toString());

        if (TextUtils.isEmpty(binding.bindCheckNum.getText().toString())) {
            ToastUtil.show(this, getResources().getString(R.string.txt_login_check_num_null));
            return false;
        }
        viewModel.getPhoneLoginRequest().setCode(binding.bindCheckNum.getText().toString());
        return true;
    }

    private boolean checkCheck() {
        if (!CheckUtil.getInstance(this).isMatch(binding.bindPhone, "^(1[2-9]|92|98)[0-9]{9}$"))
            return false;
        return true;
    }

    /**
     * The countdown starts only when the view model reports true for the send; on false the button
     * stays enabled for another try.
     */
    public void getCheckNum() {

        if (checkCheck()) {
            viewModel.getCheckNum(binding.bindPhone.getText().toString()).observe(BindAccountActivity.this, aBoolean -> {
                if (aBoolean) {

                    countDownTime(binding.bindGetCheckNum);

                }
            });
        }
    }

    /**
     * 60s倒计时
     */
    private void countDownTime(Button view) {
        // Runs 60 000 ms with 1 s ticks, and onTick shows whole seconds left by integer division,
        // so 42700 ms shows 42 followed by the suffix string.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(millisUntilFinished / 1000 + getResources().getString(R.string.txt_check_count));
            }
            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(R.string.txt_get_check);
                view.setTextColor(getResources().getColor(R.color.user_privacy_bottom_btn_color));
                cancel();
            }
        };
        countDownTimer.start();
        // Disabling right after start blocks repeat requests until onFinish re-enables the button
        // and restores its label and colour.
        view.setEnabled(false);
        view.setTextColor(getResources().getColor(R.color.grey_c7));
    }

}
