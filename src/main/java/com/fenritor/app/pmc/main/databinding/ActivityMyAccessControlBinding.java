/*
 * Holds typed references to the eight views of the activity_my_access_control layout: text views,
 * image views and a GalleryView. It also supplies static entry points that either inflate that
 * layout or attach to an already inflated view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, using DataBindingUtil's default
 * component when the caller gives none. A concrete subclass finds the views and hands them to the
 * protected constructor, so the public fields are final and set once. No bindable variables are
 * declared, so the binding carries views only.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityMyAccessControlBinding extends ViewDataBinding {
  @NonNull
  public final GalleryView myAccessControlAdvertisingGv;

  @NonNull
  public final TextView myAccessControlAreaTv;

  @NonNull
  public final ImageView myAccessControlCloseIv;

  @NonNull
  public final ImageView myAccessControlCodeBgIv;

  @NonNull
  public final ImageView myAccessControlCodeIv;

  @NonNull
  public final TextView myAccessControlSetTv;

  @NonNull
  public final TextView myAccessControlTv;

  @NonNull
  public final ImageView tipsLoginTopEndBgIv;

  /**
   * The subclass passes the views it has already located, and they are stored as-is.
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ActivityMyAccessControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryView myAccessControlAdvertisingGv, TextView myAccessControlAreaTv,
      ImageView myAccessControlCloseIv, ImageView myAccessControlCodeBgIv,
      ImageView myAccessControlCodeIv, TextView myAccessControlSetTv, TextView myAccessControlTv,
      ImageView tipsLoginTopEndBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAccessControlAdvertisingGv = myAccessControlAdvertisingGv;
    this.myAccessControlAreaTv = myAccessControlAreaTv;
    this.myAccessControlCloseIv = myAccessControlCloseIv;
    this.myAccessControlCodeBgIv = myAccessControlCodeBgIv;
    this.myAccessControlCodeIv = myAccessControlCodeIv;
    this.myAccessControlSetTv = myAccessControlSetTv;
    this.myAccessControlTv = myAccessControlTv;
    this.tipsLoginTopEndBgIv = tipsLoginTopEndBgIv;
  }

  @NonNull
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // only used to resolve the layout's own parameters, or not at all if root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccessControlBinding>inflateInternal(inflater, R.layout.activity_my_access_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached view tree whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityMyAccessControlBinding>inflateInternal(inflater, R.layout.activity_my_access_control, null, false, component);
  }

  public static ActivityMyAccessControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccessControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for this layout id, so the
    // view should be the root of an inflated activity_my_access_control.
    return (ActivityMyAccessControlBinding)bind(component, view, R.layout.activity_my_access_control);
  }
}
