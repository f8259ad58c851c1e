/*
 * Base binding for the item_menu_seven layout, keeping one bindable MenuModel in mMenu. Subclasses
 * implement setMenu, and getMenu returns the stored model, or null before any set. The static
 * factories either inflate item_menu_seven, attached or detached, or bind a view already built
 * from it. Calls without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMenuSevenBinding extends ViewDataBinding {
  @Bindable
  protected MenuModel mMenu;

  protected ItemMenuSevenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null Menu is allowed, and the implementation decides how the views react.
   */
  public abstract void setMenu(@Nullable MenuModel Menu);

  @Nullable
  public MenuModel getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemMenuSevenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSevenBinding>inflateInternal(inflater, R.layout.item_menu_seven, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<ItemMenuSevenBinding>inflateInternal(inflater, R.layout.item_menu_seven, null, false, component);
  }

  public static ItemMenuSevenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSevenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuSevenBinding)bind(component, view, R.layout.item_menu_seven);
  }
}
