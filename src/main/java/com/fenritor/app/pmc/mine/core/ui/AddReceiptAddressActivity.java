/*
 * Screen for adding an invoice receipt address. It inflates its layout, gets a SettingViewModel
 * from ViewModelFactory and sets the header title. It adds no listeners beyond those of the base
 * class.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAddReceiptAddressBinding;

//用户/添加发票收获地址
@Route(path = "/mine/AddReceiptAddressActivity")
public class AddReceiptAddressActivity extends BaseHeadViewModelActivity<ActivityAddReceiptAddressBinding, SettingViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receipt_address;
    }

    @Override
    protected SettingViewModel initViewModel() {
        ViewModelFactory factory = new ViewModelFactory();
        // The instance is stored in the inherited viewModel field and also returned.
        // ViewModelProvider scoped to this activity hands back the same instance after a
        // configuration change.
        viewModel = new ViewModelProvider(this, factory).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.add_address_title);

    }

    @Override
    protected void initListener() {
        super.initListener();
    }
}
