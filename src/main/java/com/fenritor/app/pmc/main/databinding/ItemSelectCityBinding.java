/*
 * Holds the city-name TextView of the item_select_city layout and supplies static factories that
 * inflate that layout or wrap an existing root view. All inflate overloads end in inflateInternal
 * with R.layout.item_select_city, and both bind overloads end in the library's bind with the same
 * id. Overloads without a component pass the default DataBindingComponent.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

/**
 * Binding for item_select_city: one city row. SelectCityAdapter inflates it and looks the name up by id.
 */
public abstract class ItemSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView selectCityNameTv;

  protected ItemSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView selectCityNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here by the concrete subclass from slot 1 of its mapped views.
    this.selectCityNameTv = selectCityNameTv;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's own layout size attributes are not turned into
    // LayoutParams until the caller adds the view.
    return ViewDataBinding.<ItemSelectCityBinding>inflateInternal(inflater, R.layout.item_select_city, null, false, component);
  }

  public static ItemSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_select_city layout.
    return (ItemSelectCityBinding)bind(component, view, R.layout.item_select_city);
  }
}
