/*
 * Exposes the views of the activity_create_success layout as typed fields, and offers static entry
 * points that either inflate that layout or attach to an already inflated view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the longer ones. The object returned is a concrete subclass that fills these fields
 * from the inflated view tree.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.repair.R;

/**
 * Holds no binding logic itself: subclasses pass the resolved views up through the constructor, so
 * the fields are set once and never change.
 */
public abstract class ActivityCreateSuccessBinding extends ViewDataBinding {
  /**
   * This is a binding of the included header layout rather than a plain view, so it carries its
   * own pending bindings, which the subclass must run.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  /**
   * _localFieldCount is how many observed local fields the base class tracks; the subclass passes
   * 1, for headBar.
   */
  protected ActivityCreateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, TextView leftBtn, TextView rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_create_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSuccessBinding>inflateInternal(inflater, R.layout.activity_create_success, null, false, component);
  }

  public static ActivityCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCreateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is then cast
    // to this type.
    return (ActivityCreateSuccessBinding)bind(component, view, R.layout.activity_create_success);
  }
}
