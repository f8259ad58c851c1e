/*
 * Provides the typed binding for the inquiry-list layout. It exposes the included header and
 * page-state bindings, the RecyclerView holding the inquiries and the SwipeRefreshLayout that
 * wraps it. The static inflate overloads call inflateInternal with activity_inquiry_list, and the
 * bind overloads wrap a view already inflated from that layout. Calls without a component use
 * DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.inquiry.R;

public abstract class ActivityInquiryListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, so the header's values update through this
   * binding.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The RecyclerView is exposed directly, so callers attach an adapter and layout manager to it
   * themselves.
   */
  @NonNull
  public final RecyclerView inquiryList;

  /**
   * This is the binding of the included list page-state layout rather than a single view.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  /**
   * The refresh container exposed here lets callers set a refresh listener and toggle the
   * refreshing indicator.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameter order is header, list, page state, then refresh layout. Subclasses must follow
   * it, whatever order the slots have.
   */
  protected ActivityInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView inquiryList,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.inquiryList = inquiryList;
    this.pageState = pageState;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInquiryListBinding>inflateInternal(inflater, R.layout.activity_inquiry_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root without layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInquiryListBinding>inflateInternal(inflater, R.layout.activity_inquiry_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_inquiry_list instead of creating a new tree.
   */
  public static ActivityInquiryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquiryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInquiryListBinding)bind(component, view, R.layout.activity_inquiry_list);
  }
}
