/*
 * Gives typed entry points for the fragment_complain_list layout. Each inflate and bind overload
 * ends in a ViewDataBinding helper given R.layout.fragment_complain_list. The short overloads only
 * insert DataBindingUtil's default component and delegate. The data binding library picks the
 * concrete class from the layout id. The class declares no fields, so a caller can use only the
 * root view and the base binding behaviour.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

/**
 * Binding of fragment_complain_list. The code looks up no view of it and it declares no variables.
 */
public abstract class FragmentComplainListBinding extends ViewDataBinding {
  protected FragmentComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the local field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only shapes layout
    // parameters.
    return ViewDataBinding.<FragmentComplainListBinding>inflateInternal(inflater, R.layout.fragment_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentComplainListBinding>inflateInternal(inflater, R.layout.fragment_complain_list, null, false, component);
  }

  public static FragmentComplainListBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_complain_list; the layout id decides which binding is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because fragment_complain_list maps to this binding type.
    return (FragmentComplainListBinding)bind(component, view, R.layout.fragment_complain_list);
  }
}
