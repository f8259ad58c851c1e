/*
 * Base binding for the item_my_car layout, with one bindable CarModel held in mCar. A subclass
 * supplies setCar, and getCar returns the stored model, or null before any set. Inflate overloads
 * create the layout's views and bind overloads wrap an existing view of it. Every overload lacking
 * a component passes DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.CarModel;
import com.fenritor.app.pmc.main.R;

public abstract class ItemMyCarBinding extends ViewDataBinding {
  @Bindable
  protected CarModel mCar;

  protected ItemMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null Car is allowed, and the subclass defines what storing it does.
   */
  public abstract void setCar(@Nullable CarModel Car);

  @Nullable
  public CarModel getCar() {
    return mCar;
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCarBinding>inflateInternal(inflater, R.layout.item_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCarBinding>inflateInternal(inflater, R.layout.item_my_car, null, false, component);
  }

  public static ItemMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_my_car for the cast to this type to hold.
    return (ItemMyCarBinding)bind(component, view, R.layout.item_my_car);
  }
}
