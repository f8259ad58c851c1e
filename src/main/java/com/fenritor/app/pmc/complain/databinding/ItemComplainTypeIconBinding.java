/*
 * Exposes the icon and label views of the complaint type icon layout as final fields set once in
 * the constructor, with no bindable variable. Every static inflate and bind overload targets
 * item_complain_type_icon. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

public abstract class ItemComplainTypeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRepairIcon;

  @NonNull
  public final TextView tvRepairIcon;

  /**
   * Concrete subclasses resolve ivRepairIcon and tvRepairIcon from the inflated tree and pass them
   * here with the observed-field count.
   */
  protected ItemComplainTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRepairIcon, TextView tvRepairIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRepairIcon = ivRepairIcon;
    this.tvRepairIcon = tvRepairIcon;
  }

  @NonNull
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ItemComplainTypeIconBinding>inflateInternal(inflater, R.layout.item_complain_type_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is returned detached.
    return ViewDataBinding.<ItemComplainTypeIconBinding>inflateInternal(inflater, R.layout.item_complain_type_icon, null, false, component);
  }

  public static ItemComplainTypeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainTypeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from item_complain_type_icon.
    return (ItemComplainTypeIconBinding)bind(component, view, R.layout.item_complain_type_icon);
  }
}
