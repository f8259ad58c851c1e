/*
 * Typed references to the three views of home_login_layout, with static factories that inflate it
 * or bind it onto a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The view fields are final and are
 * set once by the protected constructor.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class HomeLoginLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout homeLonginOrBindingLayout;

  @NonNull
  public final TextView homeLonginOrBindingTv;

  @NonNull
  public final TextView homeTitleTipsTv;

  /**
   * The implementing class passes the root ConstraintLayout first and the two text views after it;
   * the parameter order has to match, because both text views share a type and a swap would still
   * compile.
   */
  protected HomeLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeLonginOrBindingLayout, TextView homeLonginOrBindingTv,
      TextView homeTitleTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLonginOrBindingLayout = homeLonginOrBindingLayout;
    this.homeLonginOrBindingTv = homeLonginOrBindingTv;
    this.homeTitleTipsTv = homeTitleTipsTv;
  }

  @NonNull
  public static HomeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build the view from home_login_layout and return this
    // binding type.
    return ViewDataBinding.<HomeLoginLayoutBinding>inflateInternal(inflater, R.layout.home_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the caller has to attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<HomeLoginLayoutBinding>inflateInternal(inflater, R.layout.home_login_layout, null, false, component);
  }

  public static HomeLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_login_layout for the cast to this binding type to succeed.
    return (HomeLoginLayoutBinding)bind(component, view, R.layout.home_login_layout);
  }
}
