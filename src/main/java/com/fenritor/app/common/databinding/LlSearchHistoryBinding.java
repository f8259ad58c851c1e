/*
 * Binding base for the ll_search_history layout that exposes one LinearLayout named search. Its
 * inflate and bind overloads all resolve through ViewDataBinding with R.layout.ll_search_history,
 * using DataBindingUtil's default component when the caller passes none.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class LlSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout search;

  /**
   * The subclass supplies the search LinearLayout found in the inflated layout.
   */
  protected LlSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ll_search_history into root only if attachToRoot is true.
    return ViewDataBinding.<LlSearchHistoryBinding>inflateInternal(inflater, R.layout.ll_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<LlSearchHistoryBinding>inflateInternal(inflater, R.layout.ll_search_history, null, false, component);
  }

  public static LlSearchHistoryBinding bind(@NonNull View view) {
    // Binds an existing ll_search_history view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the component-aware bind result to this type.
    return (LlSearchHistoryBinding)bind(component, view, R.layout.ll_search_history);
  }
}
