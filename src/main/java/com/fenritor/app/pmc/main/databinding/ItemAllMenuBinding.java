/*
 * Declares a binding for item_all_menu that exposes no views and no variables, only the root that
 * ViewDataBinding keeps. Its static inflate overloads all reach inflateInternal with
 * R.layout.item_all_menu, and its bind overloads reach the base class bind, which returns the
 * concrete subclass cast to this type.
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
 * Binding for item_all_menu, which the module mapper registers and no screen inflates.
 */
public abstract class ItemAllMenuBinding extends ViewDataBinding {
  /**
   * No view references are taken, so callers reach the tree only through getRoot().
   */
  protected ItemAllMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through untouched to inflateInternal.
    return ViewDataBinding.<ItemAllMenuBinding>inflateInternal(inflater, R.layout.item_all_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllMenuBinding>inflateInternal(inflater, R.layout.item_all_menu, null, false, component);
  }

  public static ItemAllMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout.
    return (ItemAllMenuBinding)bind(component, view, R.layout.item_all_menu);
  }
}
