/*
 * Wraps the my_evaluate_info layout in typed entry points. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, both with
 * R.layout.my_evaluate_info. The library then selects the concrete binding by that id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * Binding of my_evaluate_info. The code looks up no view of it and it declares no variables.
 */
public abstract class MyEvaluateInfoBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count upward; the concrete class passes 0.
   */
  protected MyEvaluateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a parent converge here with the layout id fixed.
    return ViewDataBinding.<MyEvaluateInfoBinding>inflateInternal(inflater, R.layout.my_evaluate_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached until the caller adds it.
    return ViewDataBinding.<MyEvaluateInfoBinding>inflateInternal(inflater, R.layout.my_evaluate_info, null, false, component);
  }

  public static MyEvaluateInfoBinding bind(@NonNull View view) {
    // Binds a view that already exists rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyEvaluateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_evaluate_info.
    return (MyEvaluateInfoBinding)bind(component, view, R.layout.my_evaluate_info);
  }
}
