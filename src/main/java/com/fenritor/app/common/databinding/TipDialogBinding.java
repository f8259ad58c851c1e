/*
 * Binding base for the tip_dialog layout that exposes a content TextView and a Button as final
 * fields. All inflate and bind overloads resolve through ViewDataBinding with R.layout.tip_dialog,
 * and the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipDialogContent;

  @NonNull
  public final Button tipDialogKnow;

  /**
   * The subclass passes the content TextView first and the Button second, as found in the inflated
   * tip_dialog layout.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipDialogContent, Button tipDialogKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipDialogContent = tipDialogContent;
    this.tipDialogKnow = tipDialogKnow;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tip_dialog and attaches to root only if attachToRoot is true.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, null, false, component);
  }

  public static TipDialogBinding bind(@NonNull View view) {
    // Binds an existing tip_dialog view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the component-aware bind result for R.layout.tip_dialog to this type.
    return (TipDialogBinding)bind(component, view, R.layout.tip_dialog);
  }
}
