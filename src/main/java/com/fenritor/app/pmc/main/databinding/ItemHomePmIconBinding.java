/*
 * Base binding for the item_home_pm_icon layout, giving typed access to its icon ImageView and
 * label TextView through final fields. Each static factory either inflates that layout or binds an
 * existing view of it. The overloads without a component parameter route through
 * DataBindingUtil.getDefaultComponent(). With no bindable variables, callers set the icon and text
 * on the fields themselves.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

/**
 * 首页顶部图标
 */
public abstract class ItemHomePmIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeTopIcon;

  @NonNull
  public final TextView tvHomeTopIcon;

  protected ItemHomePmIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeTopIcon, TextView tvHomeTopIcon) {
    // Both view references are fixed here and stay the same for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeTopIcon = ivHomeTopIcon;
    this.tvHomeTopIcon = tvHomeTopIcon;
  }

  @NonNull
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, with the layout id fixed to
    // item_home_pm_icon.
    return ViewDataBinding.<ItemHomePmIconBinding>inflateInternal(inflater, R.layout.item_home_pm_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePmIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePmIconBinding>inflateInternal(inflater, R.layout.item_home_pm_icon, null, false, component);
  }

  public static ItemHomePmIconBinding bind(@NonNull View view) {
    // Uses the default component, while the deprecated overload lets a caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePmIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePmIconBinding)bind(component, view, R.layout.item_home_pm_icon);
  }
}
