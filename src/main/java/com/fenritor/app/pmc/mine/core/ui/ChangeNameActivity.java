/*
 * Single-field editor for one user profile value, chosen by the routed type string. initViews uses
 * the type to pick the title, length limit and hint, and fills the field from the routed user
 * model. A delete button stays in step with the text through the TextWatcher callbacks. Tapping
 * the right header text checks the input, sends an update request through SettingViewModel for the
 * nickname, ID card and address types, and on a response returns RESULT_OK and closes.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityChangeNameBinding;

public class ChangeNameActivity extends BaseHeadViewModelActivity<ActivityChangeNameBinding, SettingViewModel> implements TextWatcher {
    /**
     * Filled by the router's injector from the extra of the same name; picks the branch in both
     * initViews and onRightOptionClick.
     */
    @Autowired(name = "KEY_USER_INFO_CHANGE_TYPE")
    String type;

    /**
     * Parsed from a string extra by the injector; initViews reads the starting text from it.
     */
    @Autowired(name = "KEY_USER_INFO")
    UserInfoModel userInfoModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // A type that matches none of these branches leaves the field empty, with no title, filter
        // or hint set here.
        if ("SETTING_NICKNAME".equals(type)) {
            setHeadTitle(R.string.txt_change_nick);
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etEdit.setText(userInfoModel.getFullname());
            // The cursor is placed from the text as it is now rather than the model value, because
            // the filter has already cut it: a 25-character name is stored as 20 characters, and
            // the selection goes to 20.
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入姓名");
        } else if ("SETTING_ID_CARD".equals(type)) {
            setHeadTitle(R.string.txt_change_id_code);
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etEdit.setText(userInfoModel.getIdCard());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入身份证号");
        } else if ("SETTING_PHONE".equals(type)) {
            setHeadTitle("修改手机号");
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            binding.etEdit.setText(userInfoModel.getMobile());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入手机号");
        } else if ("SETTING_CONTACT_ADDRESS".equals(type)) {
            setHeadTitle(R.string.txt_change_address);
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            binding.etEdit.setText(userInfoModel.getAddress());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入联系地址");
        } else if ("SETTING_EMAIL".equals(type)) {
            setHeadTitle("修改邮箱");
            binding.etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
            // Only the email type changes the input type, so the keyboard offers email-address
            // keys.
            binding.etEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            binding.etEdit.setText(userInfoModel.getEmail());
            binding.etEdit.setSelection(binding.etEdit.getText().length());
            binding.etEdit.setHint("请输入邮箱");
        }
        // The keyboard is shown after the field is set up, so it opens on the prefilled text.
        Util.showInput(this, binding.etEdit);
        setRightTxt(R.string.txt_bind_confirm);
        setRightTxtColor(R.color.text_orange_color);
        // The watcher is added after setText, so the prefilled text does not fire
        // afterTextChanged; the check below covers that first state.
        binding.etEdit.addTextChangedListener(this);
        // Clearing the text fires afterTextChanged, which then hides this button.
        binding.delete.setOnClickListener(view -> {
            binding.etEdit.setText("");
        });
        if (binding.etEdit.getText().toString().length() == 0) {
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // The update request carries only the one field set in the matching branch.
        String s = binding.etEdit.getText().toString();
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        if ("SETTING_NICKNAME".equals(type)) {
            // When StringUtil rejects the input as empty, a toast is shown and no request is sent.
            if (!StringUtil.isNotNullStr(s)) {
                ToastUtil.show(this, "姓名不能为空");
                return;
            }
            updateUserRequest.setFullname(s);
            // Any value the LiveData emits counts as done; it is not checked before the result is
            // set and the activity closes.
            viewModel.updateUserInfo(updateUserRequest).observe(this, o -> {
                setResult(RESULT_OK);
                finish();
            });
        } else if ("SETTING_ID_CARD".equals(type)) {
            if (!StringUtil.isNotNullStr(s)) {
                ToastUtil.show(this, "身份证号不能为空");
                return;
            }
            updateUserRequest.setIdCard(s);
            viewModel.updateUserInfo(updateUserRequest).observe(this, o -> {
                setResult(RESULT_OK);
                finish();
            });
        } else if ("SETTING_CONTACT_ADDRESS".equals(type)) {
            if (!StringUtil.isNotNullStr(s)) {
                ToastUtil.show(this, "联系地址不能为空");
                return;
            }
            updateUserRequest.setAddress(s);
            viewModel.updateUserInfo(updateUserRequest).observe(this, o -> {
                setResult(RESULT_OK);
                finish();
            });
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field hides the delete button and any text shows it, matching the check made at
        // start-up.
        if (s.toString().length() == 0) {
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
