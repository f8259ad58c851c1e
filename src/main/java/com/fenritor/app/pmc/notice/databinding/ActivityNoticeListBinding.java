/*
 * Exposes the notice list layout as typed fields: a header include, a page-state include, a
 * SwipeRefreshLayout and the RecyclerView that holds the list. Static inflate and bind overloads
 * create the binding from R.layout.activity_notice_list, and the short forms fill in
 * DataBindingUtil's default component. A subclass resolves the views and hands them to the
 * protected constructor, and each view is then held in a final field.
 */
package com.fenritor.app.pmc.notice.databinding;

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
import com.fenritor.app.pmc.notice.R;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  /**
   * Child binding of the shared header include. Its own views are reached through this object.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView noticeListOut;

  /**
   * Child binding of the shared list page-state include, kept separate from the RecyclerView.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Each resolved view is stored once here. _localFieldCount tells the parent class how many
   * observed child bindings or fields to track.
   */
  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView noticeListOut,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.noticeListOut = noticeListOut;
    this.pageState = pageState;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notice_list, and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_notice_list.
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
