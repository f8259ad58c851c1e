/*
 * Gives typed access to the activity_repair_detail layout: a work-order detail view and the
 * included header binding. It also provides static factories that inflate the layout or bind to an
 * existing view. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which calls
 * into ViewDataBinding. The fields are assigned once, in the protected constructor, by a concrete
 * subclass.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepairDetailBinding extends ViewDataBinding {
  /**
   * A custom view class, found in the tree by its id rather than through a nested binding.
   */
  @NonNull
  public final WorkOrderDetailLayout detailLayout;

  /**
   * Nested binding of the shared header layout; the subclass runs its pending bindings.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The parameters come as detailLayout and then headBar, which is the reverse of their slot order
   * in the subclass's binding array.
   */
  protected ActivityRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkOrderDetailLayout detailLayout, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_repair_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; when attachToRoot is false, the returned
    // root is not yet a child of root.
    return ViewDataBinding.<ActivityRepairDetailBinding>inflateInternal(inflater, R.layout.activity_repair_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_repair_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityRepairDetailBinding>inflateInternal(inflater, R.layout.activity_repair_detail, null, false, component);
  }

  public static ActivityRepairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRepairDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using this layout's id, then narrows it to this
    // type.
    return (ActivityRepairDetailBinding)bind(component, view, R.layout.activity_repair_detail);
  }
}
