/*
 * Typed access to the activity_complain_detail layout, which holds a head bar and a
 * WorkOrderDetailLayout. The static inflate and bind overloads resolve that layout id through
 * ViewDataBinding, which creates the concrete subclass. That subclass passes the views it found to
 * the protected constructor, which stores them in final fields for direct use by callers.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityComplainDetailBinding extends ViewDataBinding {
  /**
   * A custom view from the common module. It is exposed as its own type, so callers can use its
   * methods without a cast.
   */
  @NonNull
  public final WorkOrderDetailLayout detailLayout;

  /**
   * headBar is a nested binding, so the head layout's views are reached through it rather than
   * directly here.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The fields are set once here and never reassigned; _localFieldCount is passed to the base
   * class, which tracks observed fields.
   */
  protected ActivityComplainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkOrderDetailLayout detailLayout,
      IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root contributes only layout
    // parameters, and the caller must attach the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDetailBinding>inflateInternal(inflater, R.layout.activity_complain_detail, null, false, component);
  }

  public static ActivityComplainDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_complain_detail layout; the base bind returns
    // the binding for that layout id, which is cast here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainDetailBinding)bind(component, view, R.layout.activity_complain_detail);
  }
}
