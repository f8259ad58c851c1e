/*
 * Defines the typed handle for the fragment_convenience_info screen. It exposes a FrameLayout
 * root, a RecyclerView and the included page-state layout as its own LayoutListPageStateBinding,
 * and declares no bindable variables. The static inflate and bind overloads all pass this layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is passed.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.main.R;

/**
 * Abstract so that FragmentConvenienceInfoBindingImpl supplies the view mapping and the forwarding
 * to the included binding.
 */
public abstract class FragmentConvenienceInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout convenienceInfoLayout;

  @NonNull
  public final RecyclerView convenienceInfoRv;

  /**
   * Binding of the included page-state layout, not a plain view, so its own variables and rebinds
   * are reached through this field.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  /**
   * Stores the three resolved references; the subclass passes one local field, which is pageState.
   */
  protected FragmentConvenienceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout convenienceInfoLayout, RecyclerView convenienceInfoRv,
      LayoutListPageStateBinding pageState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenienceInfoLayout = convenienceInfoLayout;
    this.convenienceInfoRv = convenienceInfoRv;
    this.pageState = pageState;
  }

  @NonNull
  public static FragmentConvenienceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_convenience_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConvenienceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave adding the root to a container to the caller.
    return ViewDataBinding.<FragmentConvenienceInfoBinding>inflateInternal(inflater, R.layout.fragment_convenience_info, null, false, component);
  }

  @NonNull
  public static FragmentConvenienceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment would normally pass its container here with attachToRoot false so that the root
    // gets proper LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_convenience_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConvenienceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConvenienceInfoBinding>inflateInternal(inflater, R.layout.fragment_convenience_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvenienceInfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_convenience_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConvenienceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConvenienceInfoBinding)bind(component, view, R.layout.fragment_convenience_info);
  }
}
