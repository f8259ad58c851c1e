/*
 * Offers typed inflate and bind entry points for item_repair_type_tab_layout, each passing
 * R.layout.item_repair_type_tab_layout to ViewDataBinding. The library then builds the concrete
 * binding for that id. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). No view fields are exposed, so callers reach the layout
 * only through the binding's root.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * Binding of item_repair_type_tab_layout. The code looks up no view of it and it declares no variables.
 */
public abstract class ItemRepairTypeTabLayoutBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count straight up; the subclass passes 0.
   */
  protected ItemRepairTypeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRepairTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params and, with attachToRoot true, adopts the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads with a parent end here, with the layout id fixed.
    return ViewDataBinding.<ItemRepairTypeTabLayoutBinding>inflateInternal(inflater, R.layout.item_repair_type_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemRepairTypeTabLayoutBinding>inflateInternal(inflater, R.layout.item_repair_type_tab_layout, null, false, component);
  }

  public static ItemRepairTypeTabLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairTypeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_repair_type_tab_layout.
    return (ItemRepairTypeTabLayoutBinding)bind(component, view, R.layout.item_repair_type_tab_layout);
  }
}
