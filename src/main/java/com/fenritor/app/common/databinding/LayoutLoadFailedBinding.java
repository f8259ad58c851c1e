/*
 * Gives typed access to the layout_load_failed view tree, which has no variables and no fields, so
 * this class only provides factory entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and those without a component argument
 * supply DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated
 * instead of creating one.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.R;

/**
 * Typed handle on the views of R.layout.layout_load_failed.
 */
public abstract class LayoutLoadFailedBinding extends ViewDataBinding {

  protected LayoutLoadFailedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes straight to ViewDataBinding, which sizes its table of observed
    // fields from it; the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadFailedBinding>inflateInternal(inflater, R.layout.layout_load_failed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller can add to a
    // container later.
    return ViewDataBinding.<LayoutLoadFailedBinding>inflateInternal(inflater, R.layout.layout_load_failed, null, false, component);
  }

  public static LayoutLoadFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadFailedBinding)bind(component, view, R.layout.layout_load_failed);
  }
}
