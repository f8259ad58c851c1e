/*
 * Provides the typed binding for the inquiry-detail layout, exposing the work-order detail view
 * and the included header binding as fields. The static inflate overloads call inflateInternal
 * with activity_inquiry_detail. The bind overloads wrap an existing view of that layout, and all
 * of them fall back to DataBindingUtil's default component when none is given.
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
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.pmc.inquiry.R;

public abstract class ActivityInquiryDetailBinding extends ViewDataBinding {
  /**
   * Comes first in the constructor's parameter list, ahead of headBar, so subclasses must pass the
   * detail view before the header binding.
   */
  @NonNull
  public final WorkOrderDetailLayout detailLayout;

  /**
   * This is the binding of the included header layout, so the header's values are refreshed
   * through this binding rather than set view by view.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The local field count tells the base class how many observable slots to reserve for child
   * bindings.
   */
  protected ActivityInquiryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WorkOrderDetailLayout detailLayout,
      IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.headBar = headBar;
  }

  /**
   * When attachToRoot is true, the inflated tree joins root. When it is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInquiryDetailBinding>inflateInternal(inflater, R.layout.activity_inquiry_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInquiryDetailBinding>inflateInternal(inflater, R.layout.activity_inquiry_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_inquiry_detail instead of creating a new tree.
   */
  public static ActivityInquiryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquiryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInquiryDetailBinding)bind(component, view, R.layout.activity_inquiry_detail);
  }
}
