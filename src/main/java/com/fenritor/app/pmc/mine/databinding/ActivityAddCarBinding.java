/*
 * Typed access to the activity_add_car layout: a car-number text field, the header include, a
 * KeyboardView and a submit button are exposed as final fields. Every inflate and bind overload
 * passes R.layout.activity_add_car to the data binding library. The shorter overloads only supply
 * DataBindingUtil's default component, and a concrete subclass supplies the located views to the
 * constructor.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText carNum;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Uses the platform android.inputmethodservice.KeyboardView, which is shown inside the layout
   * itself rather than as the system soft keyboard.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final Button submit;

  /**
   * The views are assigned to the fields in the order they are given, so a subclass must pass them
   * in this exact sequence.
   */
  protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText carNum, IncludeLayoutActivityHeadBinding headBar, KeyboardView keyboardView,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNum = carNum;
    this.headBar = headBar;
    this.keyboardView = keyboardView;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout under root and attaches it there only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflater applies none of the root element's layout_ parameters and
    // attaches the tree nowhere.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ActivityAddCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
  }
}
