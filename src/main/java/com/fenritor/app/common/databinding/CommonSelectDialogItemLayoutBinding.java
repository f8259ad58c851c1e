/*
 * Binds one item row of the common_select_dialog_item_layout layout and exposes its
 * ConstraintLayout container and two TextViews as typed, final fields. An instance comes either
 * from an inflate overload, which creates a new row, or from bind on an existing row view. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * resolves the views and passes them to the protected constructor.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class CommonSelectDialogItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commonSelectItemLayout;

  @NonNull
  public final TextView commonSelectItemTv;

  @NonNull
  public final TextView commonSelectItemTv1;

  /**
   * Views are assigned by position. commonSelectItemTv and commonSelectItemTv1 share the TextView
   * type, so a subclass that passes them in the wrong order compiles but leaves each field on the
   * other's view.
   */
  protected CommonSelectDialogItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commonSelectItemLayout, TextView commonSelectItemTv,
      TextView commonSelectItemTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSelectItemLayout = commonSelectItemLayout;
    this.commonSelectItemTv = commonSelectItemTv;
    this.commonSelectItemTv1 = commonSelectItemTv1;
  }

  @NonNull
  public static CommonSelectDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonSelectDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout through the library. When a list adapter builds rows, the usual call
    // passes the parent with attachToRoot false, so the parent sets the layout parameters and the
    // list attaches the row later.
    return ViewDataBinding.<CommonSelectDialogItemLayoutBinding>inflateInternal(inflater, R.layout.common_select_dialog_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSelectDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonSelectDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the row has no parent and its layout parameters
    // come only from the layout's own attributes.
    return ViewDataBinding.<CommonSelectDialogItemLayoutBinding>inflateInternal(inflater, R.layout.common_select_dialog_item_layout, null, false, component);
  }

  public static CommonSelectDialogItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonSelectDialogItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a row view already inflated from common_select_dialog_item_layout,
    // narrowing the library's result by cast.
    return (CommonSelectDialogItemLayoutBinding)bind(component, view, R.layout.common_select_dialog_item_layout);
  }
}
