/*
 * Adds a car by plate number typed on a custom on-screen keyboard instead of the system one.
 * initViews sets the title, creates or reuses a KeyboardUtil tied to the plate field and keyboard
 * view, and wires the submit button. initListener shows that keyboard again whenever the plate
 * field is touched, sharing the same lazily created KeyboardUtil field. Submit checks the plate
 * length, calls the view model's insertCar, and on the observed result reports RESULT_OK and
 * closes.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.KeyboardUtil;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.CarViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAddCarBinding;

@Route(path = "/mine/AddCarActivity")
public class AddCarActivity extends BaseHeadViewModelActivity<ActivityAddCarBinding, CarViewModel> {

    //键盘
    private KeyboardUtil keyboardUtil;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_add_car);

        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, binding.carNum, binding.keyboardView);
            keyboardUtil.hideSoftInputMethod(); //这里必须调用此方法来隐藏系统键盘
            keyboardUtil.showKeyboard(); //显示自定义键盘
        }else {
            keyboardUtil.showKeyboard(); //显示自定义键盘
        }


        binding.submit.setOnClickListener(view -> {
            String carNum = binding.carNum.getText().toString();
            // Plates shorter than 6 characters never reach the insert; for example "AB123" (5
            // characters) only shows the toast.
            if (carNum.length() < 6) {
                ToastUtil.show(this, "请输入正确的车牌号");
                return;
            }
              // Every valid tap registers a new observer, and the emitted value is not inspected
              // before success is shown.
              viewModel.insertCar(carNum).observe(this,it->{
                  ToastUtil.show(CommonApplication.getInstance(), "添加成功");
              
                  setResult(RESULT_OK);
                  finish();
              });

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected CarViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(CarViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.carNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same lazy creation as in initViews, so a touch works whichever of the two runs
                // first.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(AddCarActivity.this, binding.carNum, binding.keyboardView);
                    keyboardUtil.hideSoftInputMethod(); //这里必须调用此方法来隐藏系统键盘
                    keyboardUtil.showKeyboard(); //显示自定义键盘
                }else {
                    keyboardUtil.showKeyboard(); //显示自定义键盘
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles focus
                // and cursor placement itself.
                return false;
            }
        });

    }
}
