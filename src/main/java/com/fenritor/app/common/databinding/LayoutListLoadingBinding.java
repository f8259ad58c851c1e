/*
 * Offers a typed handle on layout_list_loading, with no view fields, and static inflate and bind
 * entry points. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_list_loading and cast the result.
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
 * Typed handle on the views of R.layout.layout_list_loading.
 */
public abstract class LayoutListLoadingBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding; the subclass passes 0 local fields.
   */
  protected LayoutListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  public static LayoutListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListLoadingBinding>inflateInternal(inflater, R.layout.layout_list_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<LayoutListLoadingBinding>inflateInternal(inflater, R.layout.layout_list_loading, null, false, component);
  }

  public static LayoutListLoadingBinding bind(@NonNull View view) {
    // Adds the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_list_loading.
    return (LayoutListLoadingBinding)bind(component, view, R.layout.layout_list_loading);
  }
}
