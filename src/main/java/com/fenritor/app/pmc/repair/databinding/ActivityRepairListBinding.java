/*
 * Abstract binding for the activity_repair_list layout: it exposes the included head-bar and
 * page-state bindings, the RecyclerView and the SwipeRefreshLayout as final fields, and offers
 * static factories that create a binding either by inflating the layout or by wrapping a view that
 * was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass hands the located views to the
 * protected constructor.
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

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepairListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView repairList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the concrete
   * subclass passes 2, one for each included binding.
   */
  protected ActivityRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, LayoutListPageStateBinding pageState,
      RecyclerView repairList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.repairList = repairList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any DataBindingComponent set through
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_repair_list against root, attaching it only when
    // attachToRoot is true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated root is left without a parent for the
    // caller to place, for example through setContentView.
    return ViewDataBinding.<ActivityRepairListBinding>inflateInternal(inflater, R.layout.activity_repair_list, null, false, component);
  }

  public static ActivityRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_repair_list hierarchy, because the lookup is keyed
    // by that layout id before the cast.
    return (ActivityRepairListBinding)bind(component, view, R.layout.activity_repair_list);
  }
}
