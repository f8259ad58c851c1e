/*
 * Abstract binding for item_repair_pay holding four TextViews, tvT1 to tvT4, which a subclass
 * supplies from its mapped views. Its inflate overloads inflate R.layout.item_repair_pay through
 * the data binding library, and its bind overloads attach to an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.R;

/**
 * Fee row of item_repair_pay: material name, unit price, quantity and total price.
 */
public abstract class ItemRepairPayBinding extends ViewDataBinding {
  /**
   * Public final fields let a caller fill a row directly; they cannot be reassigned after
   * construction.
   */
  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  /**
   * Parameters are positional, so a subclass must pass the views in the order tvT1, tvT2, tvT3,
   * tvT4.
   */
  protected ItemRepairPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvT1,
      TextView tvT2,
      TextView tvT3,
      TextView tvT4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
  }

  @NonNull
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // E.g. inflate(inflater, parent, false) gives a row sized by parent's layout params but not
    // yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPayBinding>inflateInternal(inflater, R.layout.item_repair_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not turned into layout params.
    return ViewDataBinding.<ItemRepairPayBinding>inflateInternal(inflater, R.layout.item_repair_pay, null, false, component);
  }

  public static ItemRepairPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the mapper builds from this view's layout tag; the cast fails if the
    // view comes from another layout.
    return (ItemRepairPayBinding)bind(component, view, R.layout.item_repair_pay);
  }
}
