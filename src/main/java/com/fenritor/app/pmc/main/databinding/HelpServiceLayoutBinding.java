/*
 * Declares the typed binding for help_service_layout. It exposes a FrameLayout and two TextViews
 * as final fields and offers inflate and bind factories. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.help_service_layout, and each bind overload routes
 * to the base class bind with the same layout id. The one-argument inflate and bind forms supply
 * DataBindingUtil's default component before delegating.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

/**
 * Binding for help_service_layout: the help line dialog.
 */
public abstract class HelpServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final android.widget.TextView helpServiceDialBtn;

  @NonNull
  public final android.widget.TextView helpServiceTelephoneTv;

  /**
   * The parameter order (fl, dial button, telephone text) decides which view lands in which field,
   * so a subclass must pass its views in exactly this sequence.
   */
  protected HelpServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fl,
      android.widget.TextView helpServiceDialBtn,
      android.widget.TextView helpServiceTelephoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.helpServiceDialBtn = helpServiceDialBtn;
    this.helpServiceTelephoneTv = helpServiceTelephoneTv;
  }

  @NonNull
  public static HelpServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpServiceLayoutBinding>inflateInternal(inflater, R.layout.help_service_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HelpServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root's layout_ attributes cannot be resolved against
    // a parent, so the caller sizes the view when attaching it.
    return ViewDataBinding.<HelpServiceLayoutBinding>inflateInternal(inflater, R.layout.help_service_layout, null, false, component);
  }

  public static HelpServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a
    // HelpServiceLayoutBinding.
    return (HelpServiceLayoutBinding)bind(component, view, R.layout.help_service_layout);
  }
}
