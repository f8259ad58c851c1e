/*
 * Declares the typed holder for the activity_select_unit_build_house layout, with fields for the
 * included empty-state and head-bar bindings, a GridView and a RecyclerView. Static inflate and
 * bind methods create an instance by inflating the layout or by attaching to an existing root
 * view. ActivitySelectUnitBuildHouseBindingImpl supplies the located views through the protected
 * constructor.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutEmptyBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySelectUnitBuildHouseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding buildHouseEmptyLayout;

  @NonNull
  public final GridView gv;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores views already found in the layout; _localFieldCount, 2 in
   * ActivitySelectUnitBuildHouseBindingImpl, sizes the field tracking in ViewDataBinding.
   */
  protected ActivitySelectUnitBuildHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding buildHouseEmptyLayout, GridView gv,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildHouseEmptyLayout = buildHouseEmptyLayout;
    this.gv = gv;
    this.headBar = headBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; attachToRoot decides whether the inflated view is added
    // to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectUnitBuildHouseBinding>inflateInternal(inflater, R.layout.activity_select_unit_build_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectUnitBuildHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached and must be attached by the caller.
    return ViewDataBinding.<ActivitySelectUnitBuildHouseBinding>inflateInternal(inflater, R.layout.activity_select_unit_build_house, null, false, component);
  }

  public static ActivitySelectUnitBuildHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectUnitBuildHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_select_unit_build_house layout, and the binding
    // found for it is cast to this type.
    return (ActivitySelectUnitBuildHouseBinding)bind(component, view, R.layout.activity_select_unit_build_house);
  }
}
