/*
 * Collects a new user's password twice and submits it. Focus and text listeners on both fields
 * show each field's clear icon only when it has content, and enable the submit button only when
 * both fields pass passwordPattern. On submit, checkRegister requires both fields to be filled and
 * equal. Then three requests run in a chain, each started from the previous one's LiveData result:
 * set the password, fetch the user info, load the member's houses. The screen then routes to area
 * selection or the home screen.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityRegisterBinding;

import java.util.Objects;
import java.util.regex.Pattern;

@Route(path = "/user/RegisterActivity")
public class RegisterActivity extends BaseSkinViewModelActivity<ActivityRegisterBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Matches when some run of at least six letters or digits starts at a point from which the
     * rest of the text is neither all digits nor all letters. "abc123" matches; "123456" and
     * "abcdef" do not. Callers use find(), so the run may sit anywhere in the text, and "abc123!"
     * also matches.
     */
    Pattern passwordPattern = Pattern.compile("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,}");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }

    @Override
    protected UserViewModel initViewModel() {
        // Scoped to this activity and built by UserViewModelFactory, so repeated get calls on the
        // same activity return the same UserViewModel.
        return new ViewModelProvider(RegisterActivity.this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setTitle("密码设置");
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The clear icon shows only while the field is focused and non-empty; losing focus hides
        // it even when text is present.
        binding.registerNewPwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            // 这里如果控件获取了焦点就显示清空按钮
            if (hasFocus) {
                if (binding.registerNewPwdEt.getText().toString().length() > 0) {
                    binding.regNewPwdClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.regNewPwdClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.regNewPwdClearImg.setVisibility(View.GONE);
            }
        });
        binding.registerNewPwdEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                //设置清空按钮的显示与隐藏
                boolean isOK = passwordPattern.matcher(s.toString().trim()).find() && passwordPattern.matcher(binding.registerNewConfirmPwdEt.getText().toString().trim()).find();
                // Both fields are tested, trimmed, on every change, so editing either one can
                // enable or disable the button. The icon toggle below goes by text length only,
                // not by focus.
                binding.registerBtn.setEnabled(isOK);
                if (s.length() > 0) {
                    binding.regNewPwdClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.regNewPwdClearImg.setVisibility(View.GONE);
                }
            }
        });
        binding.registerNewConfirmPwdEt.setOnFocusChangeListener((v, hasFocus) -> {
            // 这里如果控件获取了焦点就显示清空按钮
            if (hasFocus) {
                if (binding.registerNewConfirmPwdEt.getText().toString().length() > 0) {
                    binding.regNewConfirmPwdClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.regNewConfirmPwdClearImg.setVisibility(View.GONE);
                }
            } else {
                binding.regNewConfirmPwdClearImg.setVisibility(View.GONE);
            }
        });
        // Mirrors the first field's watcher with the roles swapped, so the button state is the
        // same whichever field changed last.
        binding.registerNewConfirmPwdEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                //设置清空按钮的显示与隐藏
                boolean isOK = passwordPattern.matcher(s.toString().trim()).find() && passwordPattern.matcher(binding.registerNewPwdEt.getText().toString().trim()).find();
                binding.registerBtn.setEnabled(isOK);
                if (s.length() > 0) {
                    binding.regNewConfirmPwdClearImg.setVisibility(View.VISIBLE);
                } else {
                    binding.regNewConfirmPwdClearImg.setVisibility(View.GONE);
                }
            }
        });


        // The activity handles all three clicks itself; onClick tells them apart by view id.
        binding.regNewPwdClearImg.setOnClickListener(this);
        binding.regNewConfirmPwdClearImg.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reg_new_pwd_clearImg) {
            // Clearing fires the text watcher, which hides this icon and disables the button
            // because empty text fails the pattern.
            binding.registerNewPwdEt.setText("");
        } else if (id == R.id.reg_new_confirm_pwd_clearImg) {
            binding.registerNewConfirmPwdEt.setText("");
        } else if (id == R.id.register_btn) {
            // checkRegister compares the raw text, while the button test trims it. So "abc123 "
            // and "abc123" enable the button but are rejected here as unequal.
            if (checkRegister()) {
                //新用户立即设置密码
                viewModel.newUserSetPwd(binding.registerNewPwdEt.getText().toString()).observe(this, h -> {
                    viewModel.getUserInfo().observe(this, userInfoModel -> {
                        // The house request takes the user id held by UserServiceManager and is
                        // filled in before getAllHouse is called.
                        viewModel.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
                        viewModel.getAllHouse().observe(this, HouseList -> {
                            // A null list sends the user to area selection unless a division with
                            // a non-empty id is already stored. A non-null list, even an empty
                            // one, goes straight to the home screen.
                            if (HouseList == null) {
                                DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
                                if (divideModel == null || TextUtils.isEmpty(divideModel.getDivideId())) {
                                    ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation(this,new CommonNavigationCallback(this));
                                } else {
                                    toMainAct();
                                    // Returns before finish(), so in this branch the activity is
                                    // not finished here.
                                    return;
                                }
                            } else {
                                toMainAct();
                            }
                            // Reached after navigating to area selection or to the home screen,
                            // and closes the password screen.
                            finish();
                        });

                    });
                });
            }
        }
    }


    private void toMainAct() {
        ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation(this,new CommonNavigationCallback(this));
    }

    /**
     * Checks in order that the new password is present, the confirmation is present, and both are
     * exactly equal. The first failure shows its toast and returns false.
     */
    private boolean checkRegister() {
        if (TextUtils.isEmpty(binding.registerNewPwdEt.getText().toString())) {
            ToastUtil.show(this, "请输入您的新密码");
            return false;
        }
        if (TextUtils.isEmpty(binding.registerNewConfirmPwdEt.getText().toString())) {
            ToastUtil.show(this, "请确认您的新密码");
            return false;
        }
        if (!Objects.equals(binding.registerNewPwdEt.getText().toString(), binding.registerNewConfirmPwdEt.getText().toString())) {
            ToastUtil.show(this, "新密码不一致");
            return false;
        }
        return true;
    }
}
