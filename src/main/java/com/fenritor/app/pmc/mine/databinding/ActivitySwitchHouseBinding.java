/*
 * Describes the screen in the activity_switch_house layout. It exposes, as final fields, a bound
 * header include, a hint text, a bound list page-state include, a RecyclerView and a
 * SwipeRefreshLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySwitchHouseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells the base class how many observed slots to track;
   * ActivitySwitchHouseBindingImpl passes 2, one for each included binding.
   */
  protected ActivitySwitchHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, TextView hintTv,
      LayoutListPageStateBinding pageState, RecyclerView rv, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.hintTv = hintTv;
    this.pageState = pageState;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal along with this layout's id. The result is cast
    // to this type.
    return ViewDataBinding.<ActivitySwitchHouseBinding>inflateInternal(inflater, R.layout.activity_switch_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the view detached, so no parent layout params are
    // applied.
    return ViewDataBinding.<ActivitySwitchHouseBinding>inflateInternal(inflater, R.layout.activity_switch_house, null, false, component);
  }

  public static ActivitySwitchHouseBinding bind(@NonNull View view) {
    // This overload always passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_switch_house.
    return (ActivitySwitchHouseBinding)bind(component, view, R.layout.activity_switch_house);
  }
}
