/*
 * Abstract binding for item_repair_pay2 exposing its two TextViews, tvT1 and tvT4, which the
 * subclass passes in from the mapped views. The inflate overloads inflate
 * R.layout.item_repair_pay2 through the data binding library, and the bind overloads wrap an
 * already inflated view. The forms without a component use DataBindingUtil.getDefaultComponent()
 * and call the deprecated ones.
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
 * Fee row of item_repair_pay2: item name and total price.
 */
public abstract class ItemRepairPay2Binding extends ViewDataBinding {
  /**
   * Final, so each field keeps the view found when the binding was built.
   */
  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT4;

  /**
   * Views are positional: ItemRepairPay2BindingImpl supplies tv_t1 from slot 1 and tv_t4 from slot
   * 2, in that order.
   */
  protected ItemRepairPay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvT1,
      TextView tvT4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvT1 = tvT1;
    this.tvT4 = tvT4;
  }

  @NonNull
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the mapper; the generic
    // type must match the layout's binding class.
    return ViewDataBinding.<ItemRepairPay2Binding>inflateInternal(inflater, R.layout.item_repair_pay2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPay2Binding>inflateInternal(inflater, R.layout.item_repair_pay2, null, false, component);
  }

  /**
   * For a view already inflated from item_repair_pay2, such as a list row's root.
   */
  public static ItemRepairPay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairPay2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepairPay2Binding)bind(component, view, R.layout.item_repair_pay2);
  }
}
