/*
 * Exposes the views of the notice detail layout as typed final fields and builds instances of that
 * binding from a layout inflater or from a view that already exists. Every static entry point ends
 * in one of two AndroidX data binding calls, inflateInternal or bind, with
 * R.layout.activity_notice_detail, and the short overloads only add the default binding component.
 * A subclass supplies the views, already looked up, through the protected constructor. Callers
 * read fields such as webview or progressBar directly after creation.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.notice.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  /**
   * Child binding of the included header layout, so the header's views are reached through this
   * object rather than as plain views.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivBadEvaultion;

  @NonNull
  public final ImageView ivGoodEvaultion;

  @NonNull
  public final LinearLayout llBadEvaultion;

  @NonNull
  public final LinearLayout llGoodEvaultion;

  @NonNull
  public final FloatingActionButton noticeDetailShareIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBadEvaultion;

  @NonNull
  public final TextView tvGoodEvaultion;

  /**
   * WebView class from com.tencent.smtt.sdk, not android.webkit.WebView, so callers use that SDK's
   * API on it.
   */
  @NonNull
  public final WebView webview;

  /**
   * The subclass passes in views it has already resolved, and each is stored once here.
   * _localFieldCount is how many observable slots the parent class tracks.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivBadEvaultion, ImageView ivGoodEvaultion,
      LinearLayout llBadEvaultion, LinearLayout llGoodEvaultion,
      FloatingActionButton noticeDetailShareIv, ProgressBar progressBar, TextView tvBadEvaultion,
      TextView tvGoodEvaultion, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivBadEvaultion = ivBadEvaultion;
    this.ivGoodEvaultion = ivGoodEvaultion;
    this.llBadEvaultion = llBadEvaultion;
    this.llGoodEvaultion = llGoodEvaultion;
    this.noticeDetailShareIv = noticeDetailShareIv;
    this.progressBar = progressBar;
    this.tvBadEvaultion = tvBadEvaultion;
    this.tvGoodEvaultion = tvGoodEvaultion;
    this.webview = webview;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that need no custom component use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notice_detail and returns the binding that the data binding runtime
    // creates for that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: a null root and false for attachToRoot, so the caller adds the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // activity_notice_detail.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
