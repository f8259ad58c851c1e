/*
 * Shows the user's houses in a simple bound list and returns the one the user taps. A tap posts
 * that house through LiveDataBusUtils.postSelectHouse and then finishes the activity. It reuses
 * the select-house layout with the submit button hidden. Every onResume puts the user id on the
 * view model's house request and queries the houses again. add opens the area picker.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.common.utils.SpacesItemDecoration;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectHouseBinding;
import com.fenritor.app.pmc.mine.databinding.ItemSelectHouseBinding;

public class SelectVerifyHouseActivity extends BaseHeadViewModelActivity<ActivitySelectHouseBinding, BindingHouseViewModel> {

    /**
     * Read in fresh to supply the member id for the house query.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    protected BindingHouseViewModel initViewModel() {
        return new ViewModelProvider(this,
                new ViewModelFactory()).get(BindingHouseViewModel.class);
    }

    RVBindingAdapter<ItemSelectHouseBinding, HouseModel> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的房产");

        binding.submit.setVisibility(View.GONE);
        // The adapter, layout manager, click handler and spacing decoration are set up together
        // only when the adapter is first created, so a repeat initViews call does not add a second
        // decoration.
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemSelectHouseBinding, HouseModel>(this, BR.houseModel) {
                @Override
                public void onBindItem(ItemSelectHouseBinding binding, HouseModel data, int position) {
                    // The pending-identity icon is hidden on every row. The divide name is shown
                    // alone in one view and again as the start of the full address in the other.
                    binding.ivWaiteIdentity.setVisibility(View.GONE);
                    binding.divideName.setText(data.getDivideName());
                    binding.buildingName.setText(data.getDivideName() + data.getBuildingName() + data.getHouseName());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_select_house;
                }
            };
            binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter.setOnItemClick(new ItemClickListener<HouseModel>() {
                @Override
                public void onItemClicked(View view, HouseModel data) {
                    // The house is posted on the bus before finish is called, so listeners get the
                    // selection while this screen closes.
                    LiveDataBusUtils.postSelectHouse(data);

                    finish();
                }
            });
            binding.rv.setAdapter(adapter);
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, 40, 0));
        }
    }

    @Override
    public void onRightOptionClick(View view) {

    }


    AlertDialog dialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back to this screen always queries
        // the list again.
        fresh();
    }

    private void fresh() {
        viewModel.getHouseRequest().setMemberId(userModuleService.getUserId());
        viewModel.getHouseIdsByUserId(binding.pageState).observe(this, houseModels -> {

        });
    }

    /**
     * Opens the area picker by its ARouter path.
     */
    public void add() {
        ARouter.getInstance().build("/mine/SelectAreaActivity").navigation();
    }
}
