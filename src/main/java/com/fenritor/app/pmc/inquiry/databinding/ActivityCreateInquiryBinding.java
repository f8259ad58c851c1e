/*
 * Provides the typed binding for the create-inquiry layout. It exposes the included header binding
 * and the work-order layout as public fields. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind call with the activity_create_inquiry resource and returns the
 * concrete binding that the library builds.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.pmc.inquiry.R;

public abstract class ActivityCreateInquiryBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout rather than a plain view, so the header's
   * own bound values are refreshed through this binding.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final WorkOrderLayout inquiryLayout;

  /**
   * Subclasses pass in views that are already resolved. The local field count tells the base class
   * how many observable slots to reserve for child bindings.
   */
  protected ActivityCreateInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, WorkOrderLayout inquiryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.inquiryLayout = inquiryLayout;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateInquiryBinding>inflateInternal(inflater, R.layout.activity_create_inquiry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateInquiryBinding>inflateInternal(inflater, R.layout.activity_create_inquiry, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_create_inquiry instead of inflating a new
   * tree.
   */
  public static ActivityCreateInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateInquiryBinding)bind(component, view, R.layout.activity_create_inquiry);
  }
}
