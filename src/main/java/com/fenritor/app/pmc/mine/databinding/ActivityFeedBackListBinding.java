/*
 * Declares the typed handles for the feedback list screen: a list, a pull-to-refresh container,
 * and two included bindings for the head bar and the page state. The static inflate and bind
 * overloads delegate to the default component and cast the base library's result for
 * R.layout.activity_feed_back_list.
 */
package com.fenritor.app.pmc.mine.databinding;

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
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityFeedBackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedList;

  /**
   * The head bar.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * This is a nested binding, not a view, and its own views are reached through it.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the handles exactly as passed, with no checks, so a subclass must supply them in this
   * parameter order.
   */
  protected ActivityFeedBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedList, IncludeLayoutActivityHeadBinding headBar,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.headBar = headBar;
    this.pageState = pageState;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With root null, attachToRoot has no effect. With a root and false, the root only supplies
    // layout params.
    return (ActivityFeedBackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the returned tree is detached.
    return (ActivityFeedBackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from activity_feed_back_list.
    return (ActivityFeedBackListBinding)bind(bindingComponent, view, R.layout.activity_feed_back_list);
  }
}
