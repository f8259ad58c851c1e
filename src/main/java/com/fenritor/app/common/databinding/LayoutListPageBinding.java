/*
 * Exposes the three child bindings that layout_list_page includes, empty, loadFailed and loading,
 * as final fields set once by the protected constructor. It also offers static inflate and bind
 * entry points. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_list_page.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.R;

/**
 * Typed handle on the views of R.layout.layout_list_page.
 */
public abstract class LayoutListPageBinding extends ViewDataBinding {
  /**
   * Each child field is a full binding of its own layout, so callers reach the child views through
   * it.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final LayoutLoadFailedBinding loadFailed;

  @NonNull
  public final LayoutListLoadingBinding loading;


  /**
   * Children are matched by parameter position, so a subclass must pass them as empty, loadFailed,
   * loading, whatever slots they come from.
   */
  protected LayoutListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyBinding empty, LayoutLoadFailedBinding loadFailed, LayoutListLoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.loadFailed = loadFailed;
    this.loading = loading;
  }


  @NonNull
  public static LayoutListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListPageBinding>inflateInternal(inflater, R.layout.layout_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view for the caller to attach.
    return ViewDataBinding.<LayoutListPageBinding>inflateInternal(inflater, R.layout.layout_list_page, null, false, component);
  }

  public static LayoutListPageBinding bind(@NonNull View view) {
    // Adds the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_list_page.
    return (LayoutListPageBinding)bind(component, view, R.layout.layout_list_page);
  }
}
