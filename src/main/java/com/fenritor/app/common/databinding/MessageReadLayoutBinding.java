/*
 * Binding base for the message_read_layout layout that exposes a cancel TextView and a mark
 * TextView as final fields. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.message_read_layout, and each bind overload reaches ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class MessageReadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageReadCancelTv;

  @NonNull
  public final TextView messageReadMarkTv;

  /**
   * The subclass passes the cancel view first and the mark view second; swapping them would bind
   * the wrong views.
   */
  protected MessageReadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageReadCancelTv, TextView messageReadMarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageReadCancelTv = messageReadCancelTv;
    this.messageReadMarkTv = messageReadMarkTv;
  }

  @NonNull
  public static MessageReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.message_read_layout and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<MessageReadLayoutBinding>inflateInternal(inflater, R.layout.message_read_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<MessageReadLayoutBinding>inflateInternal(inflater, R.layout.message_read_layout, null, false, component);
  }

  public static MessageReadLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated message_read_layout view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageReadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the component-aware bind for R.layout.message_read_layout.
    return (MessageReadLayoutBinding)bind(component, view, R.layout.message_read_layout);
  }
}
