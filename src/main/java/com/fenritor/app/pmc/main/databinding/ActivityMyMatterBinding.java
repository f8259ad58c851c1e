/*
 * Declares the binding for the activity_my_matter layout. It exposes two included layouts as
 * nested bindings: headBar for the header and pageState for list state. It also holds a
 * SwipeRefreshLayout, a RecyclerView and one bindable variable of type WorkOrderRecordModel. All
 * static inflate and bind overloads resolve to the same layout id and fall back to
 * DataBindingUtil's default component. A subclass implements the setter and the bookkeeping for
 * the nested bindings.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityMyMatterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView matterList;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stays null until setComplainList is called; the subclass writes it and getComplainList reads
   * it directly.
   */
  @Bindable
  protected WorkOrderRecordModel mComplainList;

  /**
   * The two nested bindings come in as finished binding objects rather than views, so callers
   * reach their views through headBar and pageState.
   */
  protected ActivityMyMatterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView matterList,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.matterList = matterList;
    this.pageState = pageState;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setComplainList(@Nullable WorkOrderRecordModel complainList);

  @Nullable
  public WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  @NonNull
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id serves both the attach and the detached inflate paths, so a change to the
    // layout name must be made in each overload.
    return ViewDataBinding.<ActivityMyMatterBinding>inflateInternal(inflater, R.layout.activity_my_matter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, giving a standalone tree, as the activity's content view would
    // need.
    return ViewDataBinding.<ActivityMyMatterBinding>inflateInternal(inflater, R.layout.activity_my_matter, null, false, component);
  }

  public static ActivityMyMatterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMatterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an inflated activity_my_matter layout.
    return (ActivityMyMatterBinding)bind(component, view, R.layout.activity_my_matter);
  }
}
