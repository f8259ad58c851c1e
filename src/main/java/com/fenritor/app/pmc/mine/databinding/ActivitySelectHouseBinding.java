/*
 * Declares the typed holder for the activity_select_house layout, with direct fields for the
 * included head bar and page-state bindings, the RecyclerView, the submit LinearLayout and the
 * SwipeRefreshLayout. Static inflate and bind methods build an instance either by inflating the
 * layout or by attaching to an already inflated root. ActivitySelectHouseBindingImpl fills the
 * fields through the protected constructor.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Receives views already located in the layout; _localFieldCount goes to ViewDataBinding and
   * sizes the observable-field tracking, which is 2 in ActivitySelectHouseBindingImpl.
   */
  protected ActivitySelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       IncludeLayoutActivityHeadBinding headBar, LayoutListPageStateBinding pageState,
                                       RecyclerView rv, LinearLayout submit, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.rv = rv;
    this.submit = submit;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectHouseBinding>inflateInternal(inflater, R.layout.activity_select_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must attach it, for
    // example through setContentView.
    return ViewDataBinding.<ActivitySelectHouseBinding>inflateInternal(inflater, R.layout.activity_select_house, null, false, component);
  }

  public static ActivitySelectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_select_house layout, and the looked-up binding is
    // cast to this type.
    return (ActivitySelectHouseBinding)bind(component, view, R.layout.activity_select_house);
  }
}
