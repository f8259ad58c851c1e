/*
 * Abstract data binding for switch_house_item_layout whose static inflate and bind factories hand
 * the layout id to the data binding library, which builds the concrete binding for the new or
 * given view. The forms without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one. No view fields are declared, so callers reach
 * the views only through getRoot().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of switch_house_item_layout that the code reads. Each field is set once in the constructor.
 */
public abstract class SwitchHouseItemLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; _localFieldCount is the number of observable fields the subclass
   * tracks, and SwitchHouseItemLayoutBindingImpl passes 0.
   */
  protected SwitchHouseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root still supplies layout params but the
    // view is not added to it.
    return ViewDataBinding.<SwitchHouseItemLayoutBinding>inflateInternal(inflater, R.layout.switch_house_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params.
    return ViewDataBinding.<SwitchHouseItemLayoutBinding>inflateInternal(inflater, R.layout.switch_house_item_layout, null, false, component);
  }

  public static SwitchHouseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchHouseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) asks the mapper for this layout's binding; the cast holds
    // only for a view inflated from switch_house_item_layout.
    return (SwitchHouseItemLayoutBinding)bind(component, view, R.layout.switch_house_item_layout);
  }
}
