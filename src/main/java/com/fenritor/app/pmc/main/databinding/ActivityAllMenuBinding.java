/*
 * Typed handle for the activity_all_menu layout: it exposes the included head-bar binding and the
 * menu RecyclerView as final fields, and offers static inflate and bind entry points. Every
 * factory ends in a ViewDataBinding call that is given R.layout.activity_all_menu, so the library
 * can produce the binding object for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.main.R;

public abstract class ActivityAllMenuBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView menuList;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the two view fields are set
   * once here and stay fixed for the binding's life.
   */
  protected ActivityAllMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.menuList = menuList;
  }

  @NonNull
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMenuBinding>inflateInternal(inflater, R.layout.activity_all_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent yet, and the
    // caller must attach it.
    return ViewDataBinding.<ActivityAllMenuBinding>inflateInternal(inflater, R.layout.activity_all_menu, null, false, component);
  }

  public static ActivityAllMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view whose tree was inflated from activity_all_menu; the cast relies on the
    // library returning this layout's binding for that view.
    return (ActivityAllMenuBinding)bind(component, view, R.layout.activity_all_menu);
  }
}
