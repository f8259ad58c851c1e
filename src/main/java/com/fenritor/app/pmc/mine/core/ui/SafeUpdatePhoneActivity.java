package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySafeUpdatePhoneBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

/**
 * Screen with three answer fields that must all be filled before the user can go on to the next
 * step of changing the phone number.
 */
@Route(path = "/mine/SafeUpdatePhoneActivity")
public class SafeUpdatePhoneActivity extends BaseHeadViewModelActivity<ActivitySafeUpdatePhoneBinding, SettingViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_update_phone;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("更换手机号");
        binding.headBar.ivRightOption.setBackgroundResource(R.drawable.ic_doubt);
        // This cast holds only while the head bar places the right icon inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.headBar.ivRightOption.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_24);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_24);
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_20));
        binding.headBar.ivRightOption.setLayoutParams(layoutParams);
        binding.headBar.tvRightTitle.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.headBar.ivRightOption.setOnClickListener(v -> {

        });
        // combineLatest emits only once every field has emitted, and textChanges emits the current
        // text on subscribe, so the button state is set as soon as the screen opens. After that it
        // is enabled only while all three fields are non-empty.
        Observable.combineLatest(
                        RxTextView.textChanges(binding.safeUpdateAnswer1Et),
                        RxTextView.textChanges(binding.safeUpdateAnswer2Et),
                        RxTextView.textChanges(binding.safeUpdateAnswer3Et),
                        (charSequence, charSequence2, charSequence3) -> !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) && !TextUtils.isEmpty(charSequence3)
        ).subscribe(aBoolean -> binding.safeUpdatePhoneNextBtn.setEnabled(aBoolean.booleanValue()));
        // The route string must match the path registered by the target activity, or navigation
        // finds nothing.
        binding.safeUpdatePhoneNextBtn.setOnClickListener(new ClickProxy(
                v -> ARouter.getInstance()
                        .build("/mine/UpdatePhoneStep2Activity")
                        .navigation())
        );
    }
}
