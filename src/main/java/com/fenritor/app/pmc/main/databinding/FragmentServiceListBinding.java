/*
 * Exposes the views of the service list layout: a RecyclerView and the binding of an included
 * page-state layout. Static factories inflate fragment_service_list or bind an existing view, each
 * ending in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.main.R;

public abstract class FragmentServiceListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included page-state layout, not a view. The subclass observes it
   * and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView serviceListRv;

  /**
   * Stores both references unchanged. _localFieldCount is passed to ViewDataBinding to size its
   * set of observed fields.
   */
  protected FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListPageStateBinding pageState, RecyclerView serviceListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageState = pageState;
    this.serviceListRv = serviceListRv;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
  }

  public static FragmentServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is of another type.
    return (FragmentServiceListBinding)bind(component, view, R.layout.fragment_service_list);
  }
}
