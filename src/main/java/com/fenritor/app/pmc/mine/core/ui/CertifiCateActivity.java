/*
 * Shows a page titled 证照信息 under the head bar, using the activity_certficate layout and a
 * SettingViewModel built by ViewModelFactory.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityCertficateBinding;

/**
 * 证照信息页面, opened from the licence row of AboutUsActivity.
 */
@Route(path = "/mine/CertifiCateActivity")
public class CertifiCateActivity extends BaseHeadViewModelActivity<ActivityCertficateBinding, SettingViewModel> {

    @Override
    protected SettingViewModel initViewModel() {
        // Also stores the model in viewModel before returning it, so the field is set even if the
        // caller ignores the result.
        return viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certficate;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Runs after the base setup, then sets the head title.
        setHeadTitle("证照信息");
    }
}
