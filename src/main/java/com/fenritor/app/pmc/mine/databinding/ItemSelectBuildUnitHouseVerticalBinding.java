/*
 * Inflate and bind entry points for the item_select_build_unit_house_vertical layout, which
 * exposes no views and no variables. The non-deprecated overloads fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which hand this layout id to inflateInternal
 * or to the base bind lookup.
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
 * Holds the views of item_select_build_unit_house_vertical that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemSelectBuildUnitHouseVerticalBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; a layout with no variables
   * has none to observe.
   */
  protected ItemSelectBuildUnitHouseVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectBuildUnitHouseVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with a non-null root and false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBuildUnitHouseVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBuildUnitHouseVerticalBinding>inflateInternal(inflater, R.layout.item_select_build_unit_house_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBuildUnitHouseVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no container layout parameters and is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBuildUnitHouseVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBuildUnitHouseVerticalBinding>inflateInternal(inflater, R.layout.item_select_build_unit_house_vertical, null, false, component);
  }

  public static ItemSelectBuildUnitHouseVerticalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_select_build_unit_house_vertical instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBuildUnitHouseVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding made for this layout id.
    return (ItemSelectBuildUnitHouseVerticalBinding)bind(component, view, R.layout.item_select_build_unit_house_vertical);
  }
}
