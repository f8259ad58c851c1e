/*
 * Holds the common_user_city_gv GridView of select_city_common_user_layout and provides static
 * factories that inflate that layout or wrap an existing root. Every inflate overload ends in
 * inflateInternal with R.layout.select_city_common_user_layout, and every bind overload in the
 * library bind with that id. Overloads without a component use the default DataBindingComponent,
 * and the concrete subclass supplies the grid through the protected constructor.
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
 * Binding for select_city_common_user_layout: the hot-city grid. SelectCityAdapter inflates it and looks the grid up by id.
 */
public abstract class SelectCityCommonUserLayoutBinding extends ViewDataBinding {
  /**
   * Non-null and fixed after construction; it is the view the layout maps at slot 1.
   */
  @NonNull
  public final android.widget.GridView commonUserCityGv;

  protected SelectCityCommonUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.GridView commonUserCityGv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUserCityGv = commonUserCityGv;
  }

  @NonNull
  public static SelectCityCommonUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCityCommonUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCityCommonUserLayoutBinding>inflateInternal(inflater, R.layout.select_city_common_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCityCommonUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCityCommonUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller attaches the view itself.
    return ViewDataBinding.<SelectCityCommonUserLayoutBinding>inflateInternal(inflater, R.layout.select_city_common_user_layout, null, false, component);
  }

  public static SelectCityCommonUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCityCommonUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of select_city_common_user_layout.
    return (SelectCityCommonUserLayoutBinding)bind(component, view, R.layout.select_city_common_user_layout);
  }
}
