/*
 * Declares no view fields for layout_home_centre_term and offers static factories that inflate it
 * or wrap an existing root. Each inflate overload reaches inflateInternal with
 * R.layout.layout_home_centre_term, and each bind overload reaches the library bind with that id.
 * Overloads without a component use the default DataBindingComponent.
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
 * Binding for layout_home_centre_term, which the module mapper registers and no screen inflates.
 */
public abstract class LayoutHomeCentreTermBinding extends ViewDataBinding {
  /**
   * Takes only the local field count because the layout exposes no mapped views.
   */
  protected LayoutHomeCentreTermBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeCentreTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCentreTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated root even when attachToRoot adds it to
    // root.
    return ViewDataBinding.<LayoutHomeCentreTermBinding>inflateInternal(inflater, R.layout.layout_home_centre_term, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeCentreTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCentreTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is false and the caller adds the view.
    return ViewDataBinding.<LayoutHomeCentreTermBinding>inflateInternal(inflater, R.layout.layout_home_centre_term, null, false, component);
  }

  public static LayoutHomeCentreTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeCentreTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of layout_home_centre_term.
    return (LayoutHomeCentreTermBinding)bind(component, view, R.layout.layout_home_centre_term);
  }
}
