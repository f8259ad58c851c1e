/*
 * Exposes the layout_page view tree as a typed binding whose three public fields hold the bindings
 * of the included loading, load-failed and empty layouts, so callers reach those views through
 * them. Instances come from the static inflate or bind methods, and each passes this layout's id
 * to ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed handle on the views of R.layout.layout_page.
 */
public abstract class LayoutPageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final LayoutLoadFailedBinding loadFailed;

  @NonNull
  public final LayoutDetialLoadingBinding loading;


  /**
   * The subclass supplies the three included bindings from its mapped binding array, and they are
   * stored final, so they cannot be replaced after construction.
   */
  protected LayoutPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyBinding empty, LayoutLoadFailedBinding loadFailed, LayoutDetialLoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.loadFailed = loadFailed;
    this.loading = loading;
  }


  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBinding>inflateInternal(inflater, R.layout.layout_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPageBinding>inflateInternal(inflater, R.layout.layout_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_page instead of inflating a new one, and casts the
   * result to this type.
   */
  public static LayoutPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPageBinding)bind(component, view, R.layout.layout_page);
  }
}
