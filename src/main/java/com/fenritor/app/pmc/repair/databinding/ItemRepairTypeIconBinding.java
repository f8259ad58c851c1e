/*
 * Exposes the two views of the item_repair_type_icon cell, ivRepairIcon and tvRepairIcon, as final
 * fields. The constructor sets them once from the views the subclass has already looked up. The
 * inflate and bind entry points all resolve to R.layout.item_repair_type_icon. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the ones taking a component are
 * deprecated.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * Grid cell of item_repair_type_icon: the type icon and its name.
 */
public abstract class ItemRepairTypeIconBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array, the view with id iv_repair_icon.
   */
  @NonNull
  public final ImageView ivRepairIcon;

  /**
   * Filled from slot 2, the view with id tv_repair_icon.
   */
  @NonNull
  public final TextView tvRepairIcon;

  /**
   * Receives views that are already resolved; this class does no lookup of its own.
   */
  protected ItemRepairTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRepairIcon,
      TextView tvRepairIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRepairIcon = ivRepairIcon;
    this.tvRepairIcon = tvRepairIcon;
  }

  @NonNull
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and, with attachToRoot true, also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here with the layout id fixed, so the library builds the icon
    // cell's binding.
    return ViewDataBinding.<ItemRepairTypeIconBinding>inflateInternal(inflater, R.layout.item_repair_type_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemRepairTypeIconBinding>inflateInternal(inflater, R.layout.item_repair_type_icon, null, false, component);
  }

  public static ItemRepairTypeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairTypeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_repair_type_icon.
    return (ItemRepairTypeIconBinding)bind(component, view, R.layout.item_repair_type_icon);
  }
}
