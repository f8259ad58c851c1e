/*
 * Screen for entering a six-digit SMS verification code shown as six separate cells. onCreate
 * injects the route extras, builds the binding and view model, and wires the loading dialog to the
 * view model's status events. It then fills the cell row with blanks, attaches the text watcher
 * and starts the 120-second resend countdown. Each edit to the input field redraws the cells until
 * the text is exactly six characters long. At that point submit checks the code, marks the
 * house-user relation as verified, refreshes houses and unwinds the activity stack.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.base.widget.LoadingDialog;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.BindingHouseViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityTrsPasswordBinding;
import com.fenritor.app.pmc.mine.databinding.ItemTrsPasswordBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/TrsPasswordActivity")
public class TrsPasswordActivity extends FragmentActivity {
    protected ActivityTrsPasswordBinding binding;
    protected BindingHouseViewModel viewModel;
    /**
     * Backs the horizontal row of six cells. Each item is one typed character or an empty string,
     * bound through BR.num.
     */
    RVBindingAdapter<ItemTrsPasswordBinding, String> adapter;
    TextWatcher watcher;

    /**
     * Filled by the injector in onCreate. phone is used both to send the SMS code and to check it,
     * while id and teantId are used only after the code passes.
     */
    @Autowired(name = "KEY_PHONE")
    String phone;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "KEY_FINISH_NUM")
    int finishNum;
    @Autowired(name = "teantId")
    String teantId;
    private InputMethodManager imm;
    protected LoadingDialog loadingDialog;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the click listeners and submit read the injected fields.
        ARouter.getInstance().inject(this);
        ActivityUtil.addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trs_password);
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(BindingHouseViewModel.class);
        setFinishOnTouchOutside(false);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initViews runs after the view model exists, since it skips observing when viewModel is
        // null.
        this.initViews(savedInstanceState);
        initData();
        showSoftInput();
    }

    //弹出调起手机软键盘
    public void showSoftInput() {
        binding.seTransPwdConfirm.setFocusable(true);
        binding.seTransPwdConfirm.setFocusableInTouchMode(true);
        binding.seTransPwdConfirm.requestFocus();
        // A 300 ms delay gives the focused field time to attach before the keyboard is requested.
        // The Handler uses the calling thread's looper, which is the main thread here.
        Handler mHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(@NonNull Message msg) {
                imm.showSoftInput(binding.seTransPwdConfirm, 0);
                return false;
            }
        });
        mHandler.sendEmptyMessageDelayed(0, 300);
    }


    @Override
    public void finish() {
        super.finish();
        // Pairs with the addActivity call in onCreate, so the ActivityUtil stack drops this
        // screen.
        ActivityUtil.removeActivity(getClass());
    }

    private void initData() {
        // The adapter is created only once, but the list is reset to six blanks on every call.
        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemTrsPasswordBinding, String>(this, BR.num) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_trs_password;
                }

                @Override
                public void onBindItem(ItemTrsPasswordBinding binding, String model, int position) {

                }
            };
            binding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rv.setAdapter(adapter);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            list.add("");
        }
        adapter.setDataList(list);
        init();
        // The countdown starts immediately, so the resend label is busy for the first 120 s.
        countDown();

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend is allowed only when the label shows the idle text set in onFinish.
                // While counting, the label shows seconds, so taps do nothing. When the send call
                // emits, the countdown restarts.
                if ("获取".equals(binding.tvTime.getText().toString())) {
                    viewModel.sendVerifyCodeSMS(phone).observe(TrsPasswordActivity.this, new Observer<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            countDown();
                        }
                    });
                }

            }
        });

        binding.ivDelete.setOnClickListener(view -> {
            LiveDataBusUtils.freshHouse();
            // Unwinds to SelectHouseActivity if it is on the stack. Otherwise it unwinds to the
            // class of the first activity in ActivityUtil's list, which must then be non-empty.
            if (ActivityUtil.contain(SelectHouseActivity.class)) {
                ActivityUtil.finishToActivity(SelectHouseActivity.class);
            } else {
                ActivityUtil.finishToActivity(((FragmentActivity) ActivityUtil.getActivityList().get(0)).getClass());
            }
        });

    }

    private void init() {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field text instead of only the change, so every edit redraws all
                // six cells.
                setLength(binding.seTransPwdConfirm.getText().toString());
            }
        };
        binding.seTransPwdConfirm.addTextChangedListener(watcher);
    }

    private void countDown() {
        // 120 s with one-second ticks. The label shows whole seconds left, e.g. 45300 ms remaining
        // shows "45S". Each call cancels the previous timer and keeps the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTime.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                binding.tvTime.setText("获取");
            }
        };
        countDownTimer.start();
    }

    private void setLength(String str) {
        char[] chars = str.toCharArray();
        // Exactly six characters submits without redrawing the cells. Any other length is padded
        // to six. For example, "123" gives ["1","2","3","","",""], because indexes past the end
        // throw and the catch adds "". Text longer than six characters shows its first six and is
        // not submitted.
        if (chars.length == 6) {
            submit(str);
        } else {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < 6; i++) {
                try {
                    list.add(String.valueOf(chars[i]));
                } catch (Exception e) {
                    list.add("");
                }
            }
            adapter.setDataList(list);
        }

    }

    /**
     * 视图初始化
     */
    public void initViews(Bundle savedInstanceState) {
        if (viewModel != null) {
            // Each status event shows the loading dialog or hides it, depending on isLoadingShow.
            viewModel.getLiveEvent().observe(this, status -> {
                if (status.isLoadingShow()) {
                    showLoading();
                } else if (!status.isLoadingShow()) {
                    hideLoading();
                }
            });
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is dismissed when the screen stops, but it stays allocated so showLoading can
        // reuse it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            // Built lazily on first use, then reused for every later show.
            loadingDialog = new LoadingDialog.Builder(this).create();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void submit(String code) {
        // The keyboard is hidden before the network check starts.
        imm.hideSoftInputFromWindow(binding.seTransPwdConfirm.getWindowToken(), 0);
        // The state change is requested only after the check LiveData emits. The observer goes on
        // for any emitted value without inspecting it.
        viewModel.checkVerifyCodeSMS(phone, code).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Sets the relation identified by id and teantId to "verified". After that it
                // shows a toast, refreshes houses and unwinds the stack in the same way as the
                // close button.
                viewModel.changeHouseRefUserState(id, "verified", teantId).observe(TrsPasswordActivity.this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        ToastUtil.show(CommonApplication.getInstance(), "验证成功,开始体验之旅");
                        LiveDataBusUtils.freshHouse();
                        if (ActivityUtil.contain(SelectHouseActivity.class)) {
                            ActivityUtil.finishToActivity(SelectHouseActivity.class);
                        } else {
                            ActivityUtil.finishToActivity(((FragmentActivity) ActivityUtil.getActivityList().get(0)).getClass());
                        }
                    }
                });

            }
        });


    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from writing to the binding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
