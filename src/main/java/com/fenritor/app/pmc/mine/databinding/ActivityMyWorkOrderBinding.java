/*
 * Gives typed access to the work-order screen layout. Public final fields expose the included head
 * bar and two image views, and a subclass constructor sets them once. Each inflate overload ends
 * in inflateInternal with R.layout.activity_my_work_order, and bind wraps a view already inflated
 * from that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityMyWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivComplain;

  @NonNull
  public final ImageView ivRepair;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks by index;
   * the implementation passes 1, for the head bar.
   */
  protected ActivityMyWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivComplain, ImageView ivRepair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivComplain = ivComplain;
    this.ivRepair = ivRepair;
  }

  @NonNull
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With root null the root element's
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityMyWorkOrderBinding>inflateInternal(inflater, R.layout.activity_my_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the caller must add the returned
    // binding's root view to a container.
    return ViewDataBinding.<ActivityMyWorkOrderBinding>inflateInternal(inflater, R.layout.activity_my_work_order, null, false, component);
  }

  public static ActivityMyWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_my_work_order, since the lookup is
    // keyed by that layout id.
    return (ActivityMyWorkOrderBinding)bind(component, view, R.layout.activity_my_work_order);
  }
}
