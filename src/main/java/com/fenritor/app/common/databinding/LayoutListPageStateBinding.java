/*
 * Exposes the layout_list_page_state view tree as a typed binding that holds the included page
 * binding and a nullable pageState value, whose setter is left to the subclass. The static inflate
 * and bind methods return an instance for this layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated
 * instead of creating a new one.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.R;

/**
 * Typed handle on the views of R.layout.layout_list_page_state.
 */
public abstract class LayoutListPageStateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListPageBinding page;

  @Bindable
  protected Integer mPageState;


  protected LayoutListPageStateBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutListPageBinding page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
  }

  public abstract void setPageState(@Nullable Integer pageState);

  @Nullable
  public Integer getPageState() {
    return mPageState;
  }


  @NonNull
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListPageStateBinding>inflateInternal(inflater, R.layout.layout_list_page_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the layout
    // parameters on its root element are not applied against any parent.
    return ViewDataBinding.<LayoutListPageStateBinding>inflateInternal(inflater, R.layout.layout_list_page_state, null, false, component);
  }

  public static LayoutListPageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPageStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListPageStateBinding)bind(component, view, R.layout.layout_list_page_state);
  }
}
