/*
 * Abstract binding for the butler_service_iten layout, with a CardView root cd, an ImageView
 * ivIocn and a TextView tvTitle as final fields set once by the subclass. The static inflate and
 * bind overloads all reach inflateInternal or bind with the butler_service_iten layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButlerServiceItenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cd;

  @NonNull
  public final ImageView ivIocn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the CardView from slot 0 of its mapped tree, so cd is the layout's root
   * view.
   */
  protected ButlerServiceItenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cd, ImageView ivIocn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.ivIocn = ivIocn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ButlerServiceItenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButlerServiceItenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the card is added
    // to root.
    return ViewDataBinding.<ButlerServiceItenBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.butler_service_iten, root, attachToRoot, component);
  }

  @NonNull
  public static ButlerServiceItenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButlerServiceItenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned card itself.
    return ViewDataBinding.<ButlerServiceItenBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.butler_service_iten, null, false, component);
  }

  public static ButlerServiceItenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButlerServiceItenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the butler_service_iten layout id on an existing view;
    // the cast needs the view to come from that layout.
    return (ButlerServiceItenBinding)bind(component, view, com.fenritor.app.pmc.main.R.layout.butler_service_iten);
  }
}
