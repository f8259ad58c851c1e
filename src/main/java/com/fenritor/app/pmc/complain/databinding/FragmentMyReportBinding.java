/*
 * Holds typed references to the views of the my-report fragment layout: a list, an included
 * page-state binding and a refresh container of type MySwipeRefreshLayout. Static factories either
 * inflate that layout or attach to a view that is already inflated. The public overloads pass
 * DataBindingUtil's default component to the deprecated variants, which hand the layout id to
 * ViewDataBinding.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.view.MySwipeRefreshLayout;
import com.fenritor.app.pmc.complain.R;

public abstract class FragmentMyReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myReportList;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Each field is set only here, in declaration order. _localFieldCount sizes the base class's
   * table of watched local fields.
   */
  protected FragmentMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myReportList, LayoutListPageStateBinding pageState,
      MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myReportList = myReportList;
    this.pageState = pageState;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With it false, root (which may be
    // null) only supplies layout params, as a fragment container usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportBinding>inflateInternal(inflater, R.layout.fragment_my_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the result unattached even though a component is supplied.
    return ViewDataBinding.<FragmentMyReportBinding>inflateInternal(inflater, R.layout.fragment_my_report, null, false, component);
  }

  public static FragmentMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_my_report, and the base result is cast to
    // this type.
    return (FragmentMyReportBinding)bind(component, view, R.layout.fragment_my_report);
  }
}
