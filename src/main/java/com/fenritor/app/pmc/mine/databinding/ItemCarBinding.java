/*
 * Exposes the item_car views the code reads, the delete icon and the car code text, plus the car
 * variable that the layout binds. setCar is left to the concrete binding, which stores the value
 * in mCar and schedules a rebind; getCar reads the field back. The inflate and bind factories pass
 * the layout id to ViewDataBinding to create or attach that binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.uc.user.net.request.CarRequest;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_car that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCarCode;

  /**
   * Holds the last value passed to setCar and is null until one is set; the concrete binding reads
   * it during its bind pass.
   */
  @Bindable
  protected CarRequest mCar;

  protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvCarCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCarCode = tvCarCode;
  }

  /**
   * Implementations must store the value in mCar and mark the binding dirty so the text updates.
   */
  public abstract void setCar(@Nullable CarRequest car);

  /**
   * Returns the stored value only; it does not read back from the views.
   */
  @Nullable
  public CarRequest getCar() {
    return mCar;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the view joins it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
  }

  /**
   * Wraps an already inflated item_car view instead of inflating a new one.
   */
  public static ItemCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarBinding)bind(component, view, R.layout.item_car);
  }
}
