package com.fenritor.app.common.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.fenritor.app.base.BaseViewModel;

/**
 * The common modules' name for the view-model fragment: the same contract as the base package's.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends BaseViewModel>
        extends com.fenritor.app.base.BaseViewModelFragment<B, VM> {
}
