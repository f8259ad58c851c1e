/*
 * Gives typed access to the views of the activity_create_complain layout and the static ways to
 * get one, by inflating the layout or by binding a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.WorkOrderLayout;
import com.fenritor.app.pmc.complain.R;

/**
 * Holds the head bar include binding and the WorkOrderLayout of
 * activity_create_complain. Both are final and set once.
 */
public abstract class ActivityCreateComplainBinding extends ViewDataBinding {

  /**
   * A binding of the included head layout, not a plain view, so its own views are reached through
   * it.
   */
  public final IncludeLayoutActivityHeadBinding headBar;

  public final WorkOrderLayout complainLayout;

  /**
   * Argument order must match the views passed from bindings slots 1 and 2 by
   * ActivityCreateComplainBindingImpl.
   */
  protected ActivityCreateComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      WorkOrderLayout complainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.complainLayout = complainLayout;
  }

  public static ActivityCreateComplainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateComplainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCreateComplainBinding>inflateInternal(inflater, R.layout.activity_create_complain, root, attachToRoot, component);
  }

  public static ActivityCreateComplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateComplainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityCreateComplainBinding>inflateInternal(inflater, R.layout.activity_create_complain, null, false, component);
  }

  /**
   * Expects a view inflated from activity_create_complain.
   */
  public static ActivityCreateComplainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateComplainBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build; the cast holds only for a view
    // from activity_create_complain.
    return (ActivityCreateComplainBinding)bind(component, view, R.layout.activity_create_complain);
  }
}
