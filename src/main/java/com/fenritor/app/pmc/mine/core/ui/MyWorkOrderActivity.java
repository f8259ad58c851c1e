/*
 * Screen with two icons that each open another screen through ARouter: the repair icon opens the
 * repair list and the complaint icon opens the complaint list. A header title is set, and the
 * layout and view model are supplied to the base activity.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMyWorkOrderBinding;

public class MyWorkOrderActivity extends BaseHeadViewModelActivity<ActivityMyWorkOrderBinding, SettingViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work_order;
    }

    @Override
    protected SettingViewModel initViewModel() {
        // ViewModelProvider keeps one instance per activity scope across configuration changes;
        // the custom factory builds it only on first request.
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的工单");
        binding.ivRepair.setOnClickListener(view -> {
            // Each route string must match a path registered with ARouter, otherwise no screen
            // opens.
            ARouter.getInstance().build("/repair/RepairListActivity").navigation();
        });
        binding.ivComplain.setOnClickListener(view -> {
            ARouter.getInstance().build("/complain/ComplainListActivity").navigation();
        });
    }
}
