package com.fenritor.app.common.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.widget.LoadingDialog;

/**
 * Activity over a data-binding layout and a view model, without a head bar. onCreate injects the
 * router extras, sets the layout, then calls initViewModel, initViews, initListener and initData
 * in that order. The view model's loading status shows a LoadingDialog.
 */
public abstract class BaseSkinViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B binding;

    protected VM viewModel;

    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    protected abstract VM initViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (fullWindowFlag()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setStatusBarColor(getColorPrimary());
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = initViewModel();
        if (viewModel != null) {
            viewModel.singleLiveEvent.observe(this, status -> {
                if (status.isLoadingShow()) {
                    showLoading();
                } else {
                    hideLoading();
                }
            });
        }
        setUpHeadBar();
        initViews(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * Hook for the head-bar subclass; runs after the layout is set and before initViews.
     */
    void setUpHeadBar() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * true: the window hides the status bar (FLAG_FULLSCREEN).
     */
    protected boolean fullWindowFlag() {
        return false;
    }

    /**
     * The status bar colour (and the head bar's, in the head-bar subclass); the theme's colorPrimary
     * unless overridden.
     */
    protected int getColorPrimary() {
        return getColorPrimaryAc();
    }

    /**
     * The theme's colorPrimary, whatever getColorPrimary returns.
     */
    public int getColorPrimaryAc() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
