/*
 * Base binding for the item_main_list layout, holding one bindable MenuModel in mMenu. A concrete
 * subclass implements setMenu to store the model and refresh the views. getMenu returns whatever
 * was stored last, or null before any set. The static inflate and bind overloads create or wrap
 * item_main_list views, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.pmc.main.R;

public abstract class ItemMainListBinding extends ViewDataBinding {
  @Bindable
  protected MenuModel mMenu;

  protected ItemMainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how the change reaches the views, and a null model is accepted.
   */
  public abstract void setMenu(@Nullable MenuModel Menu);

  @Nullable
  public MenuModel getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainListBinding>inflateInternal(inflater, R.layout.item_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemMainListBinding>inflateInternal(inflater, R.layout.item_main_list, null, false, component);
  }

  public static ItemMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainListBinding)bind(component, view, R.layout.item_main_list);
  }
}
