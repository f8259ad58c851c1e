/*
 * Holds typed references to the views of home_bind_house_layout and offers static factories that
 * either inflate that layout or attach to a view tree that already exists. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, so every
 * path produces the same binding type. The view fields are final and are filled once through the
 * protected constructor.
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

public abstract class HomeBindHouseLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView homeLonginOrBindingTv;

  @NonNull
  public final ConstraintLayout homeRelatedHouseLayout;

  @NonNull
  public final TextView homeRelatedHouseTv;

  @NonNull
  public final TextView homeTitleTipsTv;

  /**
   * Receives views that the implementing class has already located; _localFieldCount tells the
   * base class how many observable fields to track, and HomeBindHouseLayoutBindingImpl passes 0.
   */
  protected HomeBindHouseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeLonginOrBindingTv, ConstraintLayout homeRelatedHouseLayout,
      TextView homeRelatedHouseTv, TextView homeTitleTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLonginOrBindingTv = homeLonginOrBindingTv;
    this.homeRelatedHouseLayout = homeRelatedHouseLayout;
    this.homeRelatedHouseTv = homeRelatedHouseTv;
    this.homeTitleTipsTv = homeTitleTipsTv;
  }

  @NonNull
  public static HomeBindHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBindHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML to inflate, and the result is cast to this binding type.
    return ViewDataBinding.<HomeBindHouseLayoutBinding>inflateInternal(inflater, R.layout.home_bind_house_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBindHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBindHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated without a parent, so the caller must add it
    // to a hierarchy later.
    return ViewDataBinding.<HomeBindHouseLayoutBinding>inflateInternal(inflater, R.layout.home_bind_house_layout, null, false, component);
  }

  public static HomeBindHouseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBindHouseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from home_bind_house_layout, because bind
    // resolves the binding class from the view together with that layout id.
    return (HomeBindHouseLayoutBinding)bind(component, view, R.layout.home_bind_house_layout);
  }
}
