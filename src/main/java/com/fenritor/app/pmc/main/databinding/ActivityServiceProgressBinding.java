/*
 * Declares the binding for the activity_service_progress layout. It exposes an empty-state include
 * and a header include as nested bindings, plus a RecyclerView. No bindable variables exist, so
 * only views are held. Every static inflate and bind overload resolves to the same layout id and
 * uses DataBindingUtil's default component when none is given.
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
import com.fenritor.app.common.databinding.LayoutEmptyBinding;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityServiceProgressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView serviceProgressRv;

  /**
   * The parameter order is empty, then headBar, then the list, and a subclass must pass its
   * located bindings in that exact order. Swapping the two child bindings would fail on their
   * types.
   */
  protected ActivityServiceProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding empty, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView serviceProgressRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.headBar = headBar;
    this.serviceProgressRv = serviceProgressRv;
  }

  @NonNull
  public static ActivityServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null for a
    // detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceProgressBinding>inflateInternal(inflater, R.layout.activity_service_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach give a standalone view tree.
    return ViewDataBinding.<ActivityServiceProgressBinding>inflateInternal(inflater, R.layout.activity_service_progress, null, false, component);
  }

  public static ActivityServiceProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_service_progress
    // layout.
    return (ActivityServiceProgressBinding)bind(component, view, R.layout.activity_service_progress);
  }
}
