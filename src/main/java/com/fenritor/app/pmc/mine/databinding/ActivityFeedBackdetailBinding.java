/*
 * Declares the typed view holder for activity_feed_backdetail and the static ways to obtain one.
 * The inflate overloads build a new view tree from that layout, while bind wraps a view that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to the library.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_feed_backdetail that the code reads. Each field is set once in the constructor.
 */
public abstract class ActivityFeedBackdetailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included head layout. The implementation registers it as a child,
   * so invalidation, pending-binding checks and the lifecycle owner all pass through to it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  protected ActivityFeedBackdetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackdetailBinding>inflateInternal(inflater, R.layout.activity_feed_backdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is returned without being attached
    // to any view group.
    return ViewDataBinding.<ActivityFeedBackdetailBinding>inflateInternal(inflater, R.layout.activity_feed_backdetail, null, false, component);
  }

  public static ActivityFeedBackdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_feed_backdetail.
    return (ActivityFeedBackdetailBinding)bind(component, view, R.layout.activity_feed_backdetail);
  }
}
