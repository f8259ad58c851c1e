package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorBindingBinding;

/**
 * Owner binding screen over activity_proprietor_binding; it is the callBack of its binding, whose
 * clicks call submit, selectRelation, onSelectPhone and selectIdentity. Nothing in the tree opens
 * this screen, so the click targets do nothing.
 */
public class ProprietorBindingActivity extends BaseHeadViewModelActivity<ActivityProprietorBindingBinding, BindingHouseViewModel> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding.setCallBack(this);
    }

    public void submit() {
    }

    public void selectRelation() {
    }

    public void onSelectPhone() {
    }

    public void selectIdentity() {
    }

    @Override
    protected BindingHouseViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proprietor_binding;
    }
}
