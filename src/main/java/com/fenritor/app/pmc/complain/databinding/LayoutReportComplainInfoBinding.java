/*
 * Offers the ways to get a binding for layout_report_complain_info. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The shorter forms fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated from this
 * layout. LayoutReportComplainInfoBindingImpl provides the concrete constructor.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * Binding of layout_report_complain_info. The code looks up no view of it and it declares no variables.
 */
public abstract class LayoutReportComplainInfoBinding extends ViewDataBinding {
  protected LayoutReportComplainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // LayoutReportComplainInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutReportComplainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form delegates to the four-argument overload with the default component, so both forms
    // take the same inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportComplainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReportComplainInfoBinding>inflateInternal(inflater, R.layout.layout_report_complain_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportComplainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportComplainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent: root is null and attachToRoot is false, so the returned view is
    // not added to any ViewGroup.
    return ViewDataBinding.<LayoutReportComplainInfoBinding>inflateInternal(inflater, R.layout.layout_report_complain_info, null, false, component);
  }

  public static LayoutReportComplainInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportComplainInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view; the result is cast to
    // this type.
    return (LayoutReportComplainInfoBinding)bind(component, view, R.layout.layout_report_complain_info);
  }
}
