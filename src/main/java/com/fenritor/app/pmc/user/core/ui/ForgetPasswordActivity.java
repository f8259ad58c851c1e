/*
 * Resets a forgotten password from a phone number, an SMS code and a new password typed twice.
 * Four text watchers share one rule for enabling the reset button: an 11-character phone, a
 * non-empty code, and both password fields matching pattern p. The phone watcher also enables the
 * send-code button only while countDownTimer is null, meaning no countdown is running. Reset
 * validates the form into the view model's phone-login request. On success it clears stored
 * session data, sets VerifyCodeLoginActivity.IS_FORGET_PASSWORD, opens the login route and calls
 * ActivityUtil.finishActivitys.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityForgetPasswordBinding;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 找回密码界面
 */

@Route(path = "/user/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseHeadViewModelActivity<ActivityForgetPasswordBinding, UserViewModel> implements View.OnClickListener {


    /**
     * The pattern is anchored, so find() acts as a full match: 8–20 characters drawn from digits,
     * letters and ~@#%&_=, with at least one of each class. For example, abc12345_ passes,
     * abcdefgh1 fails for lacking a symbol, and any 21-character input fails on length.
     */
    Pattern p = Pattern
            .compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~@#%&_=])[0-9a-zA-Z~@#%&_=]{8,20}$"); //要验证的正则表达式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling and nulling the timer stops pending ticks from touching the binding after
        // destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // title is only read here, and an empty or null value falls back to the resource title.
        if (!TextUtils.isEmpty(title)) {
            setHeadTitle(title);
        } else {
            setHeadTitle(R.string.forget_pwd_title);
        }
        binding.sendCodeTv.setBackground(new CustomRippleDrawable());
    }
    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    String title;

    /**
     * Null means no countdown is running. The phone watcher reads this to decide whether send-code
     * may be enabled, and onFinish resets it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initListener() {
        super.initListener();
        binding.sendCodeTv.setOnClickListener(this);
        binding.retrievePwdPhoneClearImg.setOnClickListener(this);
        binding.retrievePwdNewClearImg.setOnClickListener(this);
        binding.retrievePwdNewConfirmClearImg.setOnClickListener(this);
        binding.retrievePwdBtn.setOnClickListener(this);
        TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Sending a code needs exactly 11 characters and no running countdown. Only these
                // are checked here; the number pattern is applied on click.
                binding.sendCodeTv.setEnabled(s.length() == 11 && countDownTimer == null);
                // Each of the four watchers recomputes the full reset-button rule, with its own
                // field read from s, so any edit updates the button. For example, phone
                // 13800000000, code 1234 and both passwords abc12345_ enable it; two different
                // valid passwords also enable it, and checkForgetPwd catches the mismatch on
                // submit.
                boolean enable = s.length() == 11 && binding.retrievePwdCodeEt.getText().toString().length() > 0 &&
                        p.matcher(binding.retrievePwdResetEt.getText().toString()).find() &&
                        p.matcher(binding.retrievePwdResetConfirmEt.getText().toString()).find();
                binding.retrievePwdBtn.setEnabled(enable);
                // The clear icon follows the text on each edit, and the focus listener below also
                // hides it whenever the field loses focus.
                if (s.length() > 0) {
                    binding.retrievePwdPhoneClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.retrievePwdPhoneClearImg.setVisibility(View.GONE);
                }
            }
        };
        binding.retrievePwdPhoneEt.addTextChangedListener(textWatcher);

        // On gaining focus the icon reflects whether there is text, and on losing focus it is
        // hidden; the two password fields repeat this pattern with their own icons.
        binding.retrievePwdPhoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.retrievePwdPhoneEt.getText().toString().length() > 0) {
                    binding.retrievePwdPhoneClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.retrievePwdPhoneClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.retrievePwdPhoneClearImg.setVisibility(View.GONE);
            }
        });
        TextWatcherAdapter textWatcher2 = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = s.length() > 0 && binding.retrievePwdPhoneEt.getText().toString().length() == 11 &&
                        p.matcher(binding.retrievePwdResetEt.getText().toString()).find() &&
                        p.matcher(binding.retrievePwdResetConfirmEt.getText().toString()).find();
                binding.retrievePwdBtn.setEnabled(enable);
            }
        };
        binding.retrievePwdCodeEt.addTextChangedListener(textWatcher2);
        TextWatcherAdapter textWatcher3 = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Here s is the new password, which must match p like the confirmation; equality
                // of the two is checked only on submit.
                boolean enable = p.matcher(s.toString()).find() && binding.retrievePwdPhoneEt.getText().toString().length() == 11 &&
                        binding.retrievePwdCodeEt.getText().toString().length() > 0 &&
                        p.matcher(binding.retrievePwdResetConfirmEt.getText().toString()).find();
                binding.retrievePwdBtn.setEnabled(enable);
                if (s.length() > 0) {
                    binding.retrievePwdNewClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.retrievePwdNewClearImg.setVisibility(View.GONE);
                }
            }
        };
        binding.retrievePwdResetEt.addTextChangedListener(textWatcher3);
        binding.retrievePwdResetEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.retrievePwdResetEt.getText().toString().length() > 0) {
                    binding.retrievePwdNewClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.retrievePwdNewClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.retrievePwdNewClearImg.setVisibility(View.GONE);
            }
        });
        TextWatcherAdapter textWatcher4 = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean enable = p.matcher(s.toString()).find() && binding.retrievePwdPhoneEt.getText().toString().length() == 11 &&
                        binding.retrievePwdCodeEt.getText().toString().length() > 0 &&
                        p.matcher(binding.retrievePwdResetEt.getText().toString()).find();
                binding.retrievePwdBtn.setEnabled(enable);
                if (s.length() > 0) {
                    binding.retrievePwdNewConfirmClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.retrievePwdNewConfirmClearImg.setVisibility(View.GONE);
                }
            }
        };
        binding.retrievePwdResetConfirmEt.addTextChangedListener(textWatcher4);
        binding.retrievePwdResetConfirmEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.retrievePwdResetConfirmEt.getText().toString().length() > 0) {
                    binding.retrievePwdNewConfirmClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.retrievePwdNewConfirmClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.retrievePwdNewConfirmClearImg.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The button is disabled and the countdown started before the request is sent, and the
        // request's result is not observed, so the 60-second lock applies whatever the outcome.
        if (viewId == R.id.send_code_tv) {
            if (checkCheck()) {
                binding.sendCodeTv.setEnabled(false);
                countDown();
                viewModel.forgetPwdCode(binding.retrievePwdPhoneEt.getText().toString());
            }
        } else if (viewId == R.id.retrieve_pwd_phone_clearImg) {
            binding.retrievePwdPhoneEt.setText("");
        } else if (viewId == R.id.retrieve_pwd_new_clearImg) {
            binding.retrievePwdResetEt.setText("");
        } else if (viewId == R.id.retrieve_pwd_new_confirm_clearImg) {
            binding.retrievePwdResetConfirmEt.setText("");
        } else if (viewId == R.id.retrieve_pwd_btn) {
            // checkForgetPwd writes mobile, code and password into the shared request before
            // forgetPwd sends it; a false result leaves the form as it is, with no message from
            // this callback.
            if (checkForgetPwd()) {
                viewModel.forgetPwd().observe(ForgetPasswordActivity.this, aBoolean -> {
                    if (aBoolean) {
                        ToastUtil.show(getApplicationContext(), "重置成功");
                        //清除SP数据
                        SPUtils.put(ForgetPasswordActivity.this, "KEY_TOKEN", "");
                        UserServiceManager.getInstance().cleanHistoryDivide();
                        // These per-user keys are the current user id plus a fixed suffix, read
                        // from UserServiceManager ahead of its clear() call below; KEY_TOKEN and
                        // KEY_USERID are plain keys.
                        SPUtils.put(ForgetPasswordActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_HOUSE", "");
                        SPUtils.put(ForgetPasswordActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_DIVIDE", "");
                        SPUtils.put(ForgetPasswordActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SWITCH_HOUSE", "");
                        SPUtils.put(ForgetPasswordActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_CITY", "");
                        SPUtils.put(ForgetPasswordActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_USER", "");
                        SPUtils.put(ForgetPasswordActivity.this, "KEY_USERID", "");
                        UserServiceManager.getInstance().clear();
                        CommonApplication.getInstance().unbindAccount();
                        // The static flag is set on VerifyCodeLoginActivity before the login route
                        // is opened and finishActivitys is called.
                        VerifyCodeLoginActivity.IS_FORGET_PASSWORD = true;
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                        ActivityUtil.finishActivitys();

                    }
                });
            }
        }
    }

    /**
     * Checks run in order: phone, code, new password, confirmation, then equality, stopping at the
     * first failure. Mobile and code are written to the request as each passes, and the password
     * only after every check. For example, a valid phone and code with passwords abc12345_ and
     * abc12345= sets mobile and code, then fails on equality with a toast.
     */
    private boolean checkForgetPwd() {
        if (!CheckUtil.getInstance(this).isMatch(binding.retrievePwdPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$"))
            return false;
        viewModel.getPhoneLoginRequest().setMobile(binding.retrievePwdPhoneEt.getText().toString());

        if (TextUtils.isEmpty(binding.retrievePwdCodeEt.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        viewModel.getPhoneLoginRequest().setCode(binding.retrievePwdCodeEt.getText().toString());

        if (TextUtils.isEmpty(binding.retrievePwdResetEt.getText().toString())) {
            ToastUtil.show(this, "请输入您的新密码");
            return false;
        }
        if (TextUtils.isEmpty(binding.retrievePwdResetConfirmEt.getText().toString())) {
            ToastUtil.show(this, "请确认您的新密码");
            return false;
        }
        // The comparison uses the raw text, and the button watchers match the pattern on the raw
        // text too.
        if (!Objects.equals(binding.retrievePwdResetEt.getText().toString(), binding.retrievePwdResetConfirmEt.getText().toString())) {
            ToastUtil.show(this, "新密码不一致");
            return false;
        }
        viewModel.getPhoneLoginRequest().setPassword(binding.retrievePwdResetEt.getText().toString());
        return true;
    }

    private boolean checkCheck() {
        // Uses the same pattern as checkForgetPwd: 12–19, 92 or 98 followed by nine digits, 11
        // digits in all.
        return (CheckUtil.getInstance(this).isMatch(binding.retrievePwdPhoneEt, "^(1[2-9]|92|98)[0-9]{9}$"));
    }


    private void countDown() {
        // Ticks every 1 s over 60 s, and the label shows whole seconds by integer division, so
        // 30400 ms shows 30 before the retry text.
        countDownTimer = new CountDownTimer(60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeTv.setText(millisUntilFinished / 1000 + "s后重试");
            }

            @Override
            public void onFinish() {
                // Resetting to null lets the phone watcher enable the button again on later edits,
                // and the label switches to the resend text.
                countDownTimer = null;
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        };
        countDownTimer.start();
    }

}
