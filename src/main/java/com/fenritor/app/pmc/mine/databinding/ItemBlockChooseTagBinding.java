/*
 * Provides inflate and bind factories for the item_block_choose_tag layout. It declares no view
 * fields or variables, so a binding from it only ties the layout's root to ViewDataBinding's
 * rebinding. Each factory hands the layout id to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_block_choose_tag that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemBlockChooseTagBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count on; no views are stored here.
   */
  protected ItemBlockChooseTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is added to root only when attachToRoot is true; otherwise root only gives layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockChooseTagBinding>inflateInternal(inflater, R.layout.item_block_choose_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlockChooseTagBinding>inflateInternal(inflater, R.layout.item_block_choose_tag, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating one.
   */
  public static ItemBlockChooseTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockChooseTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlockChooseTagBinding)bind(component, view, R.layout.item_block_choose_tag);
  }
}
