/*
 * Declares a binding for item_my_sec_layout that holds no view fields and no variables. Its
 * inflate overloads all end in inflateInternal with R.layout.item_my_sec_layout, and its bind
 * overloads end in the base class bind, which finds the concrete subclass for that layout and
 * returns it cast to this type.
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
 * Binding for item_my_sec_layout, which the module mapper registers and no screen inflates.
 */
public abstract class ItemMySecLayoutBinding extends ViewDataBinding {
  /**
   * Only the root is kept, by ViewDataBinding, and callers reach it through getRoot().
   */
  protected ItemMySecLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object straight through to inflateInternal.
    return ViewDataBinding.<ItemMySecLayoutBinding>inflateInternal(inflater, R.layout.item_my_sec_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not resolved until the caller attaches
    // the view.
    return ViewDataBinding.<ItemMySecLayoutBinding>inflateInternal(inflater, R.layout.item_my_sec_layout, null, false, component);
  }

  public static ItemMySecLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySecLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is for a different layout.
    return (ItemMySecLayoutBinding)bind(component, view, R.layout.item_my_sec_layout);
  }
}
