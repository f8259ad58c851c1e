/*
 * Lists the user's cars and house parking spaces in two RecyclerViews, both fed from CarViewModel
 * queries in fresh. The right header text switches a manage mode. In that mode each car row shows
 * a delete icon and the add-car button appears. Deleting a car, or returning RESULT_OK from the
 * add-car screen, leaves manage mode and reloads both lists.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.WrapLinearLayoutManager;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.uc.user.model.HouseParkingModel;
import com.fenritor.app.library.uc.user.net.request.CarRequest;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.CarViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMyCarBinding;
import com.fenritor.app.pmc.mine.databinding.ItemCarBinding;
import com.fenritor.app.pmc.mine.databinding.ItemHouseParkingBinding;

/**
 * 我的车辆
 */
public class MyCarActivity extends BaseHeadViewModelActivity<ActivityMyCarBinding, CarViewModel> {

    /**
     * Shared by the header toggle, the row binder and the delete and result callbacks; rows read
     * it only when they are bound.
     */
    private boolean isManage = false;

    RVBindingAdapter<ItemCarBinding, CarRequest> carAdapter;

    RVBindingAdapter<ItemHouseParkingBinding, HouseParkingModel> houseParkingAdapter;

    /**
     * Request code used when opening the add-car screen; the result handler checks only the result
     * code.
     */
    public static final Integer REQUEST_CODE = 1;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_my_car);
        setRightTxt(R.string.txt_manage);
        setRightTxtColor(R.color.home_up_head_title_color);
    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // Each tap flips between states: manage mode shows the add button and "done", normal mode
        // hides it and shows "manage".
        if (isManage) {
            setRightTxt(R.string.txt_manage);
            binding.addCar.setVisibility(View.GONE);
            isManage = false;
        } else {
            setRightTxt(R.string.txt_done);
            binding.addCar.setVisibility(View.VISIBLE);
            isManage = true;
        }
        // Rebinding every row is needed so onBindItem shows or hides each delete icon for the new
        // mode.
        carAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected CarViewModel initViewModel() {
        return viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CarViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car;
    }


    @Override
    protected void initData() {
        super.initData();
        carAdapter = new RVBindingAdapter<ItemCarBinding, CarRequest>(this, BR.car) {

            @Override
            public void onBindItem(ItemCarBinding binding, CarRequest model, int position) {
                // Visibility follows the mode at bind time, so a mode change reaches rows only
                // after a rebind.
                if (isManage) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
                // The listener captures this row's model, so confirming deletes that car's id.
                binding.ivDelete.setOnClickListener(view -> {
                    new AlertDialog(MyCarActivity.this).builder()
                            .setTitle(MyCarActivity.this.getResources().getString(R.string.tip))
                            .setMsg("确认删除此车辆")
                            .setNegativeButton(MyCarActivity.this.getResources().getString(R.string.cancel), new View.OnClickListener() {
                                // Cancel does nothing beyond closing the dialog.
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setPositiveButton(MyCarActivity.this.getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // On any emission the deletion counts as a success, and the
                                    // page goes back to normal mode before reloading.
                                    MyCarActivity.this.viewModel.deleteCar(model.getId()).observe(MyCarActivity.this, o -> {
                                        ToastUtil.show(MyCarActivity.this, "删除成功");
                                        isManage = false;
                                        MyCarActivity.this.setRightTxt(R.string.txt_manage);
                                        MyCarActivity.this.binding.addCar.setVisibility(View.GONE);
                                        fresh();
                                    });
                                }
                            }).show();
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_car;
            }
        };
        binding.carList.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.carList.setAdapter(carAdapter);

        houseParkingAdapter = new RVBindingAdapter<ItemHouseParkingBinding, HouseParkingModel>(this, BR.houseParking) {
            @Override
            public int getLayoutId() {
                return R.layout.item_house_parking;
            }

            // Parking rows need nothing past the data binding variable set through
            // BR.houseParking.
            @Override
            public void onBindItem(ItemHouseParkingBinding binding, HouseParkingModel model, int position) {

            }
        };
        binding.rvHouseParking.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvHouseParking.setAdapter(houseParkingAdapter);
        // Both adapters must exist before this first load, because the observers write into them.
        fresh();
    }

    /**
     * Reloads both lists; called at start-up, after a delete and after a successful add.
     */
    private void fresh() {
        viewModel.queryCarList().observe(this, list -> {
            // A null list leaves the count and rows as they were.
            if (list == null) return;
            // The count shows in parentheses, for example three cars give "(3)".
            binding.tvCarNum.setText("(" + list.size() + ")");
            carAdapter.setDataList(list);
        });

        viewModel.getHouseParking().observe(this, list -> {
            if (list == null) return;
            binding.tvHouseParking.setText("("+list.size()+")");
            houseParkingAdapter.setDataList(list);
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-car screen for a result, so a successful add comes back through
                // onActivityResult.
                ARouter.getInstance().build("/mine/AddCarActivity").navigation(MyCarActivity.this, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK resets manage mode and reloads; any other result leaves the page
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            isManage = false;
            setRightTxt(R.string.txt_manage);
            binding.addCar.setVisibility(View.GONE);
            fresh();
        }
    }
}
