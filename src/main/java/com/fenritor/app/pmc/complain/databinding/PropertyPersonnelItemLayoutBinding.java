/*
 * Holds the three views of one staff row and the static ways to get such a binding. The inflate
 * overloads inflate property_personnel_item_layout through ViewDataBinding.inflateInternal, and
 * the short forms use DataBindingUtil's default component. bind wraps a view already inflated from
 * that layout. The view fields are final and are set once in the constructor from the slots that
 * the subclass maps.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * Row of property_personnel_item_layout: the staff member's head photo, full name and job name.
 */
public abstract class PropertyPersonnelItemLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of PropertyPersonnelItemLayoutBindingImpl's binding array.
   */
  @NonNull
  public final ImageView propertyPersonnelItemHeadIv;

  /**
   * Filled from slot 3, the view with id property_personnel_item_job_tv.
   */
  @NonNull
  public final TextView propertyPersonnelItemJobTv;

  /**
   * Filled from slot 2, the view with id property_personnel_item_name_tv.
   */
  @NonNull
  public final TextView propertyPersonnelItemNameTv;

  protected PropertyPersonnelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView propertyPersonnelItemHeadIv,
      TextView propertyPersonnelItemJobTv,
      TextView propertyPersonnelItemNameTv) {
    // The base constructor runs first, and the three view fields are then set from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyPersonnelItemHeadIv = propertyPersonnelItemHeadIv;
    this.propertyPersonnelItemJobTv = propertyPersonnelItemJobTv;
    this.propertyPersonnelItemNameTv = propertyPersonnelItemNameTv;
  }

  @NonNull
  public static PropertyPersonnelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here, and the call passes through to the overload that takes
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyPersonnelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyPersonnelItemLayoutBinding>inflateInternal(inflater, R.layout.property_personnel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyPersonnelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PropertyPersonnelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated standalone, so the caller
    // places it itself.
    return ViewDataBinding.<PropertyPersonnelItemLayoutBinding>inflateInternal(inflater, R.layout.property_personnel_item_layout, null, false, component);
  }

  public static PropertyPersonnelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyPersonnelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (PropertyPersonnelItemLayoutBinding)bind(component, view, R.layout.property_personnel_item_layout);
  }
}
