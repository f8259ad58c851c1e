/*
 * First step of changing the phone number: the user enters the current 11-character number and a
 * verification code, then continues to the second step. Text watchers enable get-code at exactly
 * 11 characters, and enable next only when the code is also non-empty. Tapping get-code starts a
 * 60-second RxJava countdown, whose subscription is disposed in onDestroy. A partly clickable,
 * recoloured line opens the security-question route.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityUpdatePhoneBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/mine/UpdatePhoneActivity")
public class UpdatePhoneActivity extends BaseHeadViewModelActivity<ActivityUpdatePhoneBinding, SettingViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no later tick touches the views of a destroyed activity.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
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
     * Seconds used both as the throttle window and as the number of countdown ticks.
     */
    private int maxCountTime = 60;

    private Disposable countdownDisposable;

    @Override
    protected void initListener() {
        super.initListener();
        binding.updatePhoneOldEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters is required; for example, 10 or 12 disables both buttons.
                binding.updatePhoneGetCodeTv.setEnabled(s.length() == 11);
                binding.updatePhoneNextBtn.setEnabled(binding.updatePhoneCodeEt.getText().toString().length() > 0 && s.length() == 11);
            }
        });
        binding.updatePhoneCodeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.updatePhoneNextBtn.setEnabled(binding.updatePhoneOldEt.getText().toString().length() == 11 && s.length() > 0);
            }
        });
        binding.updatePhoneGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Countdown after requesting a verification code
        countdownDisposable = RxView.clicks(binding.updatePhoneGetCodeTv)
                .throttleFirst(maxCountTime, TimeUnit.SECONDS)
                .flatMap(v -> {
                    // throttleFirst drops further taps for 60 seconds after an accepted one, even
                    // if the watcher re-enables the button, so only one countdown runs. The full
                    // 60 is shown now because the first tick comes a second later.
                    binding.updatePhoneGetCodeTv.setText(String.format("%s秒后重试", maxCountTime));
                    // interval emits 0, 1, … on the io scheduler, and take stops after 60 values.
                    // The map turns them into 59 down to 0: tick 0 gives 59, and tick 59 gives 0.
                    return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(maxCountTime);
                })
                .map(aLong -> maxCountTime - (aLong + 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remaining -> {
                    // Zero is the last value, so the button is re-enabled with the refetch text.
                    // observeOn above keeps these view updates on the main thread.
                    if (remaining == 0) {
                        binding.updatePhoneGetCodeTv.setEnabled(true);
                        binding.updatePhoneGetCodeTv.setText("重新获取");
                    } else {
                        binding.updatePhoneGetCodeTv.setEnabled(false);
                        binding.updatePhoneGetCodeTv.setText(String.format("%s秒后重试", remaining));
                    }
                });
        binding.updatePhoneNextBtn.setOnClickListener(new ClickProxy(v -> {
            ARouter.getInstance().build("/mine/UpdatePhoneStep2Activity").navigation();
        }));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("旧手机无法使用？通过安全问题验证");
        // The span runs from index 10 to the end, covering only the last six characters, so the
        // leading question stays plain.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/mine/SafeUpdatePhoneActivity").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Skipping super drops ClickableSpan's default link colour and underline; the
                // colour comes from the ForegroundColorSpan below.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 10, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.fenritor.app.pmc.user.R.color.text_orange_color)), 10, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        binding.updatePhoneSafeVerifyTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.updatePhoneSafeVerifyTv.setText(builder);
    }

}
