/*
 * Gives typed access to the two TextViews tvCk and tvContent of the mess_popup_window layout.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.mess_popup_window, and the shorter ones supply the default binding component. The bind
 * methods wrap a view that was inflated from that layout somewhere else.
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

public abstract class MessPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCk;

  @NonNull
  public final TextView tvContent;

  protected MessPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCk = tvCk;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MessPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used to resolve the inflated view's layout parameters. When attachToRoot is
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessPopupWindowBinding>inflateInternal(inflater, R.layout.mess_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static MessPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached, and the caller has to add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessPopupWindowBinding>inflateInternal(inflater, R.layout.mess_popup_window, null, false, component);
  }

  /**
   * The cast in the two-argument bind relies on the view having been inflated from
   * mess_popup_window.
   */
  public static MessPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessPopupWindowBinding)bind(component, view, R.layout.mess_popup_window);
  }
}
