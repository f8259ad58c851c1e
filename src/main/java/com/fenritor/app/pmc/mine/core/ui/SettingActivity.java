/*
 * Settings screen whose rows each open another screen by ARouter path: password change, phone
 * update, security questions, notifications and account cancellation. Password change reuses the
 * forget-password screen and passes a title extra. Sign-out goes through a bottom confirmation
 * dialog. Confirming clears the stored token and auth header, the cached selections kept per user,
 * the stored user id and the in-memory user state. It then unbinds the account, opens the home tab
 * screen and finishes activities.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.http.HttpService;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.ContactNumberDialog;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMineSettingBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;

@Route(path = "/mine/SettingActivity")
public class SettingActivity extends BaseHeadViewModelActivity<ActivityMineSettingBinding, SettingViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.common_setting);
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Four of the five rows get a ripple background; the notification row keeps the background
        // from its layout.
        binding.setPwdLl.setBackground(new CustomRippleDrawable());
        binding.setUpdatePhoneLl.setBackground(new CustomRippleDrawable());
        binding.setSafeProblemLl.setBackground(new CustomRippleDrawable());
        binding.setCancelLl.setBackground(new CustomRippleDrawable());

        // Passes the update-password title string under KEY_UPDATE_PWD to the forget-password
        // screen.
        binding.setPwdLl.setOnClickListener(v -> ARouter.getInstance()
                .build("/user/ForgetPasswordActivity")
                .withString("KEY_UPDATE_PWD", getString(R.string.update_pwd_title))
                .navigation());
        binding.setUpdatePhoneLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/UpdatePhoneActivity").navigation();

        });
        binding.setSafeProblemLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/SafeProtectProblemActivity").navigation();
        });
        binding.setNotifyLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/NotiflActivity").navigation();
        });
        binding.setCancelLl.setOnClickListener(v -> {
                    ARouter.getInstance().build("/mine/LogOffAccountActivity").navigation();

        }
        );
        binding.signOutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. The callback's AlertDialog parameter hides
                // the local variable also named dialog, so dismiss acts on the parameter.
                ContactNumberDialog dialog = new ContactNumberDialog(SettingActivity.this, Gravity.BOTTOM, new ContactNumberDialog.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(String remarks, AlertDialog dialog) {
                        dialog.dismiss();
                        // The token is blanked both in preferences and in the HTTP service, and
                        // the Authorization header is removed.
                        SPUtils.put(SettingActivity.this, "KEY_TOKEN", "");
                        CommonHttpService.getInstance().authorToken("");
                        HttpService.getInstance().removeHeader("Authorization");
                        UserServiceManager.getInstance().cleanHistoryDivide();
                        // Each key is prefixed with the user id read from the manager at this
                        // moment, for example id 42 gives "42SP_KEY_SELECTED_HOUSE". These writes
                        // all happen before UserServiceManager.clear() is called.
                        SPUtils.put(SettingActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_HOUSE", "");
                        SPUtils.put(SettingActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_DIVIDE", "");
                        SPUtils.put(SettingActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SWITCH_HOUSE", "");
                        SPUtils.put(SettingActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_CITY", "");
                        SPUtils.put(SettingActivity.this, UserServiceManager.getInstance().getUserId() + "SP_KEY_USER", "");
                        SPUtils.put(SettingActivity.this, "KEY_USERID", "");
                        UserServiceManager.getInstance().clear();
                        CommonApplication.getInstance().unbindAccount();
                        // The home tab screen is launched before ActivityUtil.finishActivitys is
                        // called.
                        ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation();
                        ActivityUtil.finishActivitys();
                    }
                });
                // Hides the icon and phone number views and relabels the dialog as a sign-out
                // confirmation before it is shown.
                dialog.setTopIv(View.GONE);
                dialog.setTvTitle("退出登录");
                dialog.setContactNumberPhoneTv(View.GONE);
                dialog.setTvContent("你是否要退出一应驿站");
                dialog.setTvContactNumberDial("退出登录");
                dialog.show();
            }
        });
    }
}
