/*
 * Exposes the outdoor repair order creation layout as typed fields and builds instances of it from
 * that layout. Every inflate and bind overload resolves to the same layout resource, and the
 * overloads without a component fill in the default binding component. The concrete subclass
 * supplies the field values from the views it maps.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityCreateOutdoorRepairOrderBinding extends ViewDataBinding {

  /**
   * Holds the binding of the included head layout rather than a plain view, and is set once in the
   * constructor.
   */
  public final IncludeLayoutActivityHeadBinding headBar;

  public final WorkOrderLayout publicRepairLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * two views are stored only after the base class is set up.
   */
  protected ActivityCreateOutdoorRepairOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      WorkOrderLayout publicRepairLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.publicRepairLayout = publicRepairLayout;
  }

  public static ActivityCreateOutdoorRepairOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOutdoorRepairOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCreateOutdoorRepairOrderBinding>inflateInternal(inflater, R.layout.activity_create_outdoor_repair_order, root, attachToRoot, component);
  }

  public static ActivityCreateOutdoorRepairOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOutdoorRepairOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root is never attached and no container's layout parameters
    // apply to it.
    return ViewDataBinding.<ActivityCreateOutdoorRepairOrderBinding>inflateInternal(inflater, R.layout.activity_create_outdoor_repair_order, null, false, component);
  }

  public static ActivityCreateOutdoorRepairOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOutdoorRepairOrderBinding bind(View view, Object component) {
    // The base bind resolves the binding for this layout id, and the cast relies on the view
    // having been inflated from this layout.
    return (ActivityCreateOutdoorRepairOrderBinding)bind(component, view, R.layout.activity_create_outdoor_repair_order);
  }
}
