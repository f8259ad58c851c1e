package com.fenritor.app.common.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.widget.LoadingDialog;

/**
 * Fragment over a data-binding layout and a view model. After the view is made: initViewModel,
 * setUpView, setUpListener, setUpData. The view model's loading status shows a LoadingDialog.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected B binding;

    protected VM viewModel;

    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    protected abstract VM initViewModel();

    protected abstract void setUpView();

    protected abstract void setUpData();

    protected void setUpListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel != null) {
            viewModel.singleLiveEvent.observe(getViewLifecycleOwner(), status -> {
                if (status.isLoadingShow()) {
                    showLoading();
                } else {
                    hideLoading();
                }
            });
        }
        setUpView();
        setUpListener();
        setUpData();
    }

    protected void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(requireActivity()).create();
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected int getColorPrimary() {
        TypedValue typedValue = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
