/*
 * Binding base for the layout_policy layout that exposes its list, three text views and a
 * separator view as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_policy, using DataBindingUtil's
 * default component when none is passed.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;

public abstract class LayoutPolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * A concrete subclass passes the views it found in the inflated layout; _localFieldCount is how
   * many observed fields it tracks.
   */
  protected LayoutPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvCancel, TextView tvRequest, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_policy into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPolicyBinding>inflateInternal(inflater, R.layout.layout_policy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutPolicyBinding>inflateInternal(inflater, R.layout.layout_policy, null, false, component);
  }

  public static LayoutPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of R.layout.layout_policy and casts the result to this type.
    return (LayoutPolicyBinding)bind(component, view, R.layout.layout_policy);
  }
}
