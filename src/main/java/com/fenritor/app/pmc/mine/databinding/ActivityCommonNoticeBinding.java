/*
 * Declares the views of the common notice screen as final fields and provides static factories
 * that either inflate the layout or attach to an already inflated root. Every factory ends in the
 * library's inflate or bind call for the same layout id. The concrete subclass fills the fields
 * through the protected constructor. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.fenritor.app.pmc.mine.databinding;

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
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityCommonNoticeBinding extends ViewDataBinding {
  /**
   * The header and page-state fields hold binding objects for included layouts, not views, so
   * their views are reached through those bindings.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView noticeRv;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final SwipeRefreshLayout sw;

  protected ActivityCommonNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView noticeRv,
      LayoutListPageStateBinding pageState, SwipeRefreshLayout sw) {
    // The local field count tells the parent how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.noticeRv = noticeRv;
    this.pageState = pageState;
    this.sw = sw;
  }

  @NonNull
  public static ActivityCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_common_notice. When attachToRoot is false, root only supplies
    // layout parameters and the returned tree is not added to it.
    return ViewDataBinding.<ActivityCommonNoticeBinding>inflateInternal(inflater, R.layout.activity_common_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityCommonNoticeBinding>inflateInternal(inflater, R.layout.activity_common_notice, null, false, component);
  }

  public static ActivityCommonNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the library returning the
    // binding type registered for that layout id.
    return (ActivityCommonNoticeBinding)bind(component, view, R.layout.activity_common_notice);
  }
}
