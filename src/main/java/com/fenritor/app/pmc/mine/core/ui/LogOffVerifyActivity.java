/*
 * Verification step of account cancellation. It shows the user's account, sends an SMS code to it,
 * and submits the cancellation with that code. Sending starts a 60-second countdown on the send
 * button, and the confirm button is enabled once the code field has text. checkCancel writes the
 * account and code into the request held by SettingViewModel, which cancelAccount then submits; on
 * success the app routes to the apply-success screen.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffVerifyBinding;

public class LogOffVerifyActivity extends BaseHeadViewModelActivity<ActivityLogOffVerifyBinding, SettingViewModel> {

    /**
     * Filled by ARouter injection under the "/user/service" name. initViews dereferences it, so
     * injection must happen first.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * Holds the running countdown so onDestroy can cancel it; each send replaces it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected SettingViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_verify;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.cancel_verify_title);

        binding.cancelVerifyPhoneTv.setText(userModuleService.getUser().getAccount());
        // The send button is enabled and recolored only when an account is present; otherwise it
        // keeps its layout state.
        if(!TextUtils.isEmpty(userModuleService.getUser().getAccount())) {
            binding.sendCodeTv.setEnabled(true);
            binding.sendCodeTv.setTextColor(ContextCompat.getColor(this, com.fenritor.app.pmc.user.R.color.text_orange_color));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.sendCodeTv.setOnClickListener(v -> {
            // Disabled before validation so repeated taps cannot send twice. The countdown's
            // onFinish turns it back on.
            binding.sendCodeTv.setEnabled(false);
            if(checkCheck()) {
                countDown();
                // Sends the code to the number shown on screen.
                viewModel.cancelAccountCode(binding.cancelVerifyPhoneTv.getText().toString())
                        .observe(this, success -> {
                            if (success) {
                                ToastUtil.show(this, "已发送");
                            }
                        });
            }
        });
        binding.cancelVerifyConfirmBtn.setOnClickListener(v -> {
            if(checkCancel()) {
                // Submits the same request object that checkCancel has just filled.
                viewModel.cancelAccount(viewModel.getCancelRequest())
                        .observe(this, success -> {
                            if (success) {
                                ARouter.getInstance().build("/mine/LogOffApplySuccessActivity").navigation();
                                // Passes a count of two to ActivityUtil.finishActivitiesNum after
                                // starting the success screen.
                                ActivityUtil.finishActivitiesNum(2);
                            }
                        });
            }
        });
        binding.cancelVerifyCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code enables confirming; its content is not validated here.
                binding.cancelVerifyConfirmBtn.setEnabled(s.length() > 0);
            }
        });

        binding.cancelVerifyCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.text_orange_color));
            } else {
                binding.sendCodeLineView.setBackgroundColor(ContextCompat.getColor(this, R.color.px2_divider_color));
            }
        });
    }

    private boolean checkCancel() {
        // Accepts 11 digits starting with 12–19, 92 or 98; for example, "15" plus nine digits
        // passes and a 10-digit value fails.
        if(!CheckUtil.getInstance(this).isMatch(binding.cancelVerifyPhoneTv,"^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        // The account is stored before the code check, so it stays in the request even when this
        // method returns false.
        viewModel.getCancelRequest().setAccount(binding.cancelVerifyPhoneTv.getText().toString());
        if(TextUtils.isEmpty(binding.cancelVerifyCodeEt.getText().toString())) {
            ToastUtil.show(this, "请输入验证码");
            return false;
        }
        viewModel.getCancelRequest().setSmsCode(binding.cancelVerifyCodeEt.getText().toString());
        return true;
    }

    private boolean checkCheck() {
        if(!CheckUtil.getInstance(this).isMatch(binding.cancelVerifyPhoneTv,"^(1[2-9]|92|98)[0-9]{9}$")) {
            return false;
        }
        return true;
    }

    private void countDown() {
        // Sixty seconds in total, ticking every second.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 42500 ms remaining gives "42s".
                binding.sendCodeTv.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables sending once the countdown ends and replaces the seconds label.
                binding.sendCodeTv.setEnabled(true);
                binding.sendCodeTv.setText("重新发送");
            }
        }.start();
    }
}
