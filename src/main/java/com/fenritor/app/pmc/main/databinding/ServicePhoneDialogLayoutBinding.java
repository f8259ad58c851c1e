/*
 * Gives callers the dial and cancel text views of service_phone_dialog_layout, by inflating that
 * layout or by wrapping a view already inflated from it. The binding declares no variables, so
 * whatever the two views show or do is set through the exposed fields. Every factory fixes the
 * layout id and ends in inflateInternal or bind.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

/**
 * Binding for service_phone_dialog_layout: dial and cancel.
 */
public abstract class ServicePhoneDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactNumberCancelTv;

  @NonNull
  public final android.widget.TextView servicePhoneDialTv;

  /**
   * The parameter order is cancel, then dial. The subclass passes cancel from index 2 and dial
   * from index 1 of its bindings array, so the order here must match.
   */
  protected ServicePhoneDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contactNumberCancelTv,
      android.widget.TextView servicePhoneDialTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumberCancelTv = contactNumberCancelTv;
    this.servicePhoneDialTv = servicePhoneDialTv;
  }

  @NonNull
  public static ServicePhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicePhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; a given root still supplies layout
    // params.
    return ViewDataBinding.<ServicePhoneDialogLayoutBinding>inflateInternal(inflater, R.layout.service_phone_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicePhoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ServicePhoneDialogLayoutBinding>inflateInternal(inflater, R.layout.service_phone_dialog_layout, null, false, component);
  }

  public static ServicePhoneDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePhoneDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicePhoneDialogLayoutBinding)bind(component, view, R.layout.service_phone_dialog_layout);
  }
}
