/*
 * Abstract binding for the advertsing_popup layout that holds two ImageViews and a TextView as
 * final fields, set once by the subclass. Every static inflate and bind overload ends in
 * inflateInternal or bind with the advertsing_popup layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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

public abstract class AdvertsingPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final TextView tvGg;

  /**
   * The views are located by the subclass and stored once; _localFieldCount tells the parent how
   * many observed fields to track.
   */
  protected AdvertsingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivGg, TextView tvGg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGg = ivGg;
    this.tvGg = tvGg;
  }

  @NonNull
  public static AdvertsingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertsingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<AdvertsingPopupBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.advertsing_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertsingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertsingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<AdvertsingPopupBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.advertsing_popup, null, false, component);
  }

  public static AdvertsingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertsingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the advertsing_popup layout id on an existing view; the
    // cast needs the view to come from that layout.
    return (AdvertsingPopupBinding)bind(component, view, com.fenritor.app.pmc.main.R.layout.advertsing_popup);
  }
}
