package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.library.ssyun.model.QuestionListModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivitySafeUpdatePhoneBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Screen that shows the user's three security questions, each above its answer field. All three
 * answers must be filled, and the server must accept them, before the user can go on to the next
 * step of changing the phone number.
 */
@Route(path = "/mine/SafeUpdatePhoneActivity")
public class SafeUpdatePhoneActivity extends BaseHeadViewModelActivity<ActivitySafeUpdatePhoneBinding, SettingViewModel> {

    // The user's own questions, in the order of the answer fields; null until loaded or if the load failed.
    List<QuestionListModel> questionListModels;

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
        viewModel.getUserQuestionList().observe(this, questions -> {
            questionListModels = questions;
            GoSelectItemView[] rows = {binding.safeUpdateProblem1, binding.safeUpdateProblem2, binding.safeUpdateProblem3};
            for (int i = 0; questions != null && i < Math.min(questions.size(), rows.length); i++) {
                rows[i].setTitleText(questions.get(i).getTitleText());
                rows[i].setContentText(questions.get(i).getQuestion());
            }
        });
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
        // The typed answers go into the loaded questions in order and are checked by the server;
        // only a non-null result (accepted) goes on. A failure is toasted by the view model's parser.
        // The route string must match the path registered by the target activity, or navigation
        // finds nothing.
        binding.safeUpdatePhoneNextBtn.setOnClickListener(new ClickProxy(v -> {
            EditText[] answers = {binding.safeUpdateAnswer1Et, binding.safeUpdateAnswer2Et, binding.safeUpdateAnswer3Et};
            for (int i = 0; questionListModels != null && i < Math.min(questionListModels.size(), answers.length); i++) {
                questionListModels.get(i).setAnswer(answers[i].getText().toString());
            }
            viewModel.setVerifySecurity(questionListModels).observe(this, o -> {
                if (o != null) {
                    ARouter.getInstance()
                            .build("/mine/UpdatePhoneStep2Activity")
                            .navigation();
                }
            });
        }));
    }
}
