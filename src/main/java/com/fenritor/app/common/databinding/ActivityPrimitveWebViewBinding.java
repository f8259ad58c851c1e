/*
 * Typed view holder for R.layout.activity_primitve_web_view that exposes the included head bar's
 * binding, a progress bar and a platform android.webkit.WebView. Its static factories either
 * inflate the layout, optionally under a parent, or wrap a view that was already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call the ViewDataBinding helpers with this layout's id.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class ActivityPrimitveWebViewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass in views already resolved from the inflated tree; all three fields are final
   * and are set only here.
   */
  protected ActivityPrimitveWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, ProgressBar progressBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete subclass; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPrimitveWebViewBinding>inflateInternal(inflater, R.layout.activity_primitve_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimitveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimitveWebViewBinding>inflateInternal(inflater, R.layout.activity_primitve_web_view, null, false, component);
  }

  public static ActivityPrimitveWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimitveWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from this same layout id, otherwise the cast does not
    // hold.
    return (ActivityPrimitveWebViewBinding)bind(component, view, R.layout.activity_primitve_web_view);
  }
}
