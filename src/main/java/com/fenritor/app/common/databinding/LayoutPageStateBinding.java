/*
 * Exposes the layout_page_state view tree as a typed binding that holds the included page binding
 * and a nullable pageState value. The static inflate and bind methods all end in ViewDataBinding
 * with this layout's id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setter is left to the subclass, which must store
 * mPageState for getPageState to return it.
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
 * Typed handle on the views of R.layout.layout_page_state.
 */
public abstract class LayoutPageStateBinding extends ViewDataBinding {
  /**
   * Typed as LayoutPageBinding, so the three state layouts are reached as page.loading,
   * page.loadFailed and page.empty.
   */
  @NonNull
  public final LayoutPageBinding page;

  @Bindable
  protected Integer mPageState;


  protected LayoutPageStateBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPageBinding page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
  }

  public abstract void setPageState(@Nullable Integer pageState);

  @Nullable
  public Integer getPageState() {
    return mPageState;
  }


  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPageStateBinding>inflateInternal(inflater, R.layout.layout_page_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
    // itself.
    return ViewDataBinding.<LayoutPageStateBinding>inflateInternal(inflater, R.layout.layout_page_state, null, false, component);
  }

  public static LayoutPageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPageStateBinding)bind(component, view, R.layout.layout_page_state);
  }
}
