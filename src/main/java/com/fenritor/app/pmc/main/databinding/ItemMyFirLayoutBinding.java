/*
 * Base binding for the item_my_fir_layout layout, exposing its menuInList RecyclerView and one
 * bindable MenuModel, outMenu. The RecyclerView reference is fixed by the constructor. outMenu
 * changes through the abstract setOutMenu and is read back with getOutMenu, which returns null
 * before any set. Static factories inflate the layout or bind an existing view of it, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.pmc.main.R;

public abstract class ItemMyFirLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuInList;

  @Bindable
  protected MenuModel mOutMenu;

  protected ItemMyFirLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuInList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the mapped RecyclerView here, and it stays fixed for the life of the
    // binding.
    this.menuInList = menuInList;
  }

  /**
   * A null OutMenu is permitted, and the subclass decides how the layout reacts to it.
   */
  public abstract void setOutMenu(@Nullable MenuModel OutMenu);

  @Nullable
  public MenuModel getOutMenu() {
    return mOutMenu;
  }

  @NonNull
  public static ItemMyFirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyFirLayoutBinding>inflateInternal(inflater, R.layout.item_my_fir_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemMyFirLayoutBinding>inflateInternal(inflater, R.layout.item_my_fir_layout, null, false, component);
  }

  public static ItemMyFirLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFirLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyFirLayoutBinding)bind(component, view, R.layout.item_my_fir_layout);
  }
}
