/*
 * Gives typed access to the three TextViews of the mess_dialog layout: tvContent, tvLj and
 * tvTitle. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.mess_dialog, and the shorter overloads fill in the default binding component. The bind
 * methods instead wrap a view that was already inflated. In both cases the view references stay
 * fixed for the life of the binding.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class MessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLj;

  @NonNull
  public final TextView tvTitle;

  protected MessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLj, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLj = tvLj;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessDialogBinding>inflateInternal(inflater, R.layout.mess_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessDialogBinding>inflateInternal(inflater, R.layout.mess_dialog, null, false, component);
  }

  public static MessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessDialogBinding)bind(component, view, R.layout.mess_dialog);
  }
}
