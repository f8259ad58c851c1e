/*
 * Shows the page that confirms an account log-off request was submitted. It only sets the layout,
 * obtains a SettingViewModel and puts the shared tip string in the header.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffApplySuccessBinding;

/**
 * 注销申请提交成功页面
 */
@Route(path = "/mine/LogOffApplySuccessActivity")
public class LogOffApplySuccessActivity extends BaseHeadViewModelActivity<ActivityLogOffApplySuccessBinding, SettingViewModel> {

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SettingViewModel initViewModel() {
        // Stores the model in the inherited field and also returns it, so the field is set whether
        // or not the caller assigns it.
        return viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off_apply_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The header title reuses the tip string resource.
        setHeadTitle(getString(R.string.tip));
    }

}
