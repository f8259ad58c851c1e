/*
 * Typed handle for the activity_butler_service layout, exposing its RecyclerView and its included
 * head-bar binding as final fields. The static inflate overloads and bind overloads pass
 * R.layout.activity_butler_service to ViewDataBinding so the library builds the matching binding
 * object. The short forms fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityButlerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView butlerServiceRv;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Takes the RecyclerView before the head bar; the subclass must pass its mapped slots in this
   * order, not in slot-index order.
   */
  protected ActivityButlerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView butlerServiceRv, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butlerServiceRv = butlerServiceRv;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityButlerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityButlerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityButlerServiceBinding>inflateInternal(inflater, R.layout.activity_butler_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityButlerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityButlerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityButlerServiceBinding>inflateInternal(inflater, R.layout.activity_butler_service, null, false, component);
  }

  public static ActivityButlerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityButlerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from activity_butler_service.
    return (ActivityButlerServiceBinding)bind(component, view, R.layout.activity_butler_service);
  }
}
