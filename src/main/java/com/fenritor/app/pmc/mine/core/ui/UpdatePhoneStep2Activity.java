/*
 * Second step of changing the phone number, reached from UpdatePhoneActivity's next button: the
 * user enters the new 11-character number and a verification code. It repeats the first step's
 * button rules, with complete in place of next. It also runs the same 60-second countdown on
 * get-code, disposed in onDestroy.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityUpdatePhoneStep2Binding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/mine/UpdatePhoneStep2Activity")
public class UpdatePhoneStep2Activity extends BaseHeadViewModelActivity<ActivityUpdatePhoneStep2Binding, SettingViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so the countdown ends with the activity.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_step2;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("更换手机号");
    }

    /**
     * Seconds for both the tap throttle and the countdown; changing it changes both.
     */
    private int maxCountTime = 60;

    private Disposable countDownDisposable;

    @Override
    protected void initListener() {
        super.initListener();
        binding.updatePhoneNewEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Get-code enables only at exactly 11 characters; complete also needs a non-empty
                // code.
                binding.updatePhoneGetCodeTv.setEnabled(s.length() == 11);
                binding.updatePhoneCompleteBtn.setEnabled(binding.updatePhoneCodeEt.getText().toString().length() > 0 && s.length() == 11);
            }
        });
        binding.updatePhoneCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the number length from the other field, so typing in either field applies
                // the same rule. For example, a 3-digit code with an 11-character number enables
                // complete.
                binding.updatePhoneCompleteBtn.setEnabled(binding.updatePhoneNewEt.getText().toString().length() == 11 && s.length() > 0);
            }
        });
        binding.updatePhoneGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Countdown after requesting a verification code
        countDownDisposable = RxView.clicks(binding.updatePhoneGetCodeTv)
                .throttleFirst(maxCountTime, TimeUnit.SECONDS)
                .flatMap(v -> {
                    // Shows 60 immediately; throttleFirst ignores taps for the next 60 seconds, so
                    // a second tap cannot start an overlapping countdown.
                    binding.updatePhoneGetCodeTv.setText(String.format("%s秒后重试", maxCountTime));
                    // Emits 0 to 59 once a second off the main thread. These are mapped to 59 down
                    // to 0 and switched back to the main thread before any view is touched.
                    return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(maxCountTime);
                })
                .map(aLong -> maxCountTime - (aLong + 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remaining -> {
                    // The final value 0 restores the button with the refetch text.
                    if (remaining == 0) {
                        binding.updatePhoneGetCodeTv.setEnabled(true);
                        binding.updatePhoneGetCodeTv.setText("重新获取");
                    } else {
                        binding.updatePhoneGetCodeTv.setEnabled(false);
                        binding.updatePhoneGetCodeTv.setText(String.format("%s秒后重试", remaining));
                    }
                });
        binding.updatePhoneCompleteBtn.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }));
    }

}
