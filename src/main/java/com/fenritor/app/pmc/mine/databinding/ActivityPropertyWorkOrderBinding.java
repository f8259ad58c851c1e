/*
 * Gives typed access to the views of the activity_property_work_order layout: an included head bar
 * binding and a RecyclerView, each held in a final field that the constructor sets once. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityPropertyWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView propertyOrderRv;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observed local fields to track; the
   * Impl subclass passes 1, for the head bar.
   */
  protected ActivityPropertyWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, RecyclerView propertyOrderRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.propertyOrderRv = propertyOrderRv;
  }

  @NonNull
  public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null or attached root follows the LayoutInflater rules: the layout is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPropertyWorkOrderBinding>inflateInternal(inflater, R.layout.activity_property_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout params from a container.
    return ViewDataBinding.<ActivityPropertyWorkOrderBinding>inflateInternal(inflater, R.layout.activity_property_work_order, null, false, component);
  }

  public static ActivityPropertyWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyWorkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the base class's static bind keyed by the layout id, then casts the result to this
    // binding type.
    return (ActivityPropertyWorkOrderBinding)bind(component, view, R.layout.activity_property_work_order);
  }
}
