/*
 * Gives typed entry points for the complain_base_info layout. Each inflate and bind overload ends
 * in a ViewDataBinding helper that is passed R.layout.complain_base_info. The shorter overloads
 * only add DataBindingUtil's default component before delegating. The data binding library then
 * picks the concrete class from the layout id. The class adds no fields, so callers get the root
 * view and the base binding behaviour.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * Binding of complain_base_info. The code looks up no view of it and it declares no variables.
 */
public abstract class ComplainBaseInfoBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; ComplainBaseInfoBindingImpl gives 0 because it
   * observes nothing.
   */
  protected ComplainBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComplainBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ComplainBaseInfoBinding>inflateInternal(inflater, R.layout.complain_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplainBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ComplainBaseInfoBinding>inflateInternal(inflater, R.layout.complain_base_info, null, false, component);
  }

  public static ComplainBaseInfoBinding bind(@NonNull View view) {
    // The view should come from complain_base_info, since the layout id decides which binding is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplainBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because complain_base_info maps to this binding type.
    return (ComplainBaseInfoBinding)bind(component, view, R.layout.complain_base_info);
  }
}
