/*
 * Typed view holder for R.layout.activity_login_x5_web_view that exposes the binding of the
 * included head bar and the progress bar. Its static factories either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so every path ends in the
 * ViewDataBinding helpers, which choose the concrete subclass registered for the layout id.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class ActivityLoginX5WebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only subclasses call this, with the views already found in the inflated tree; the references
   * are final and never change afterwards, and _localFieldCount sizes the superclass's table of
   * observed fields.
   */
  protected ActivityLoginX5WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityLoginX5WebViewBinding>inflateInternal(inflater, R.layout.activity_login_x5_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginX5WebViewBinding>inflateInternal(inflater, R.layout.activity_login_x5_web_view, null, false, component);
  }

  public static ActivityLoginX5WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginX5WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id, because bind looks the
    // binding up by that id.
    return (ActivityLoginX5WebViewBinding)bind(component, view, R.layout.activity_login_x5_web_view);
  }
}
