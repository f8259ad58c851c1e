/*
 * Declares the binding for one complaint-type tab: a single TextView for the tab name and a
 * bindable Door model that a subclass stores through setRepairTypeModel. getRepairTypeModel
 * returns the last stored model, or null. Every inflate and bind overload targets
 * item_complain_type_tab_layout; the overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.complain.R;

public abstract class ItemComplainTypeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  @Bindable
  protected Door mRepairTypeModel;

  /**
   * tvTabName is the only view passed in; the concrete binding takes it from slot 0, the layout
   * root.
   */
  protected ItemComplainTypeTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  public abstract void setRepairTypeModel(@Nullable Door repairTypeModel);

  @Nullable
  public Door getRepairTypeModel() {
    return mRepairTypeModel;
  }

  @NonNull
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemComplainTypeTabLayoutBinding>inflateInternal(inflater, R.layout.item_complain_type_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainTypeTabLayoutBinding>inflateInternal(inflater, R.layout.item_complain_type_tab_layout, null, false, component);
  }

  public static ItemComplainTypeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainTypeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an item_complain_type_tab_layout inflation for the cast to hold.
    return (ItemComplainTypeTabLayoutBinding)bind(component, view, R.layout.item_complain_type_tab_layout);
  }
}
