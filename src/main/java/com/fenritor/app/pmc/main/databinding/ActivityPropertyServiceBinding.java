/*
 * Declares the binding for the activity_property_service layout. It exposes a header include as a
 * nested binding, a RecyclerView and one bindable variable of type GetTelByHouseIdsModel. The
 * static inflate and bind overloads all use the same layout id, with DataBindingUtil's default
 * component as the fallback. A subclass supplies the setter and keeps the nested header binding in
 * step.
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

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityPropertyServiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView propertyServiceRv;

  /**
   * Null until setHouseKeep runs; the subclass writes it and the getter returns it directly.
   */
  @Bindable
  protected GetTelByHouseIdsModel mHouseKeep;

  /**
   * Receives the header as a finished child binding and the list as a plain view, both already
   * located by the subclass.
   */
  protected ActivityPropertyServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView propertyServiceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.propertyServiceRv = propertyServiceRv;
  }

  /**
   * Implemented by the subclass, which stores the value without triggering a refresh.
   */
  public abstract void setHouseKeep(@Nullable GetTelByHouseIdsModel houseKeep);

  @Nullable
  public GetTelByHouseIdsModel getHouseKeep() {
    return mHouseKeep;
  }

  @NonNull
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the layout gets root's layout parameters but is
    // not added to it.
    return ViewDataBinding.<ActivityPropertyServiceBinding>inflateInternal(inflater, R.layout.activity_property_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, giving a standalone tree.
    return ViewDataBinding.<ActivityPropertyServiceBinding>inflateInternal(inflater, R.layout.activity_property_service, null, false, component);
  }

  public static ActivityPropertyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_property_service layout.
    return (ActivityPropertyServiceBinding)bind(component, view, R.layout.activity_property_service);
  }
}
