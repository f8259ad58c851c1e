/*
 * Declares the fields for the fragment_repair_list layout: a page-state include binding, a
 * RecyclerView and a SwipeRefreshLayout. It also declares static helpers that either inflate that
 * layout or bind views already built from it. The helpers that take no component use
 * DataBindingUtil's default component. All of them pass the same layout id to ViewDataBinding's
 * shared code, and a subclass supplies the views through the protected constructor.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.repair.R;

public abstract class FragmentRepairListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView repairsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListPageStateBinding pageState, RecyclerView repairsList,
      SwipeRefreshLayout swipeRefresh) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageState = pageState;
    this.repairsList = repairsList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepairListBinding>inflateInternal(inflater, R.layout.fragment_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRepairListBinding>inflateInternal(inflater, R.layout.fragment_repair_list, null, false, component);
  }

  public static FragmentRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates a binding for an existing view of this layout and casts it to this type.
    return (FragmentRepairListBinding)bind(component, view, R.layout.fragment_repair_list);
  }
}
