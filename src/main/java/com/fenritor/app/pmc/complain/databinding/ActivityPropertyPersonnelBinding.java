/*
 * Holds typed references to the views of the property personnel layout: an included head bar, an
 * included page-state block, a list, a search text field and a swipe-to-refresh container. Static
 * factories either inflate that layout or attach to an existing view. The public overloads pass
 * DataBindingUtil's default component to the deprecated variants, which hand the layout id to
 * ViewDataBinding. ActivityPropertyPersonnelBindingImpl supplies every field from the mapped tree.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityPropertyPersonnelBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final RecyclerView propertyPersonnelRv;

  @NonNull
  public final EditText propertyPersonnelSearchEt;

  @NonNull
  public final SwipeRefreshLayout propertyPersonnelSwipeRefresh;

  /**
   * The arguments arrive in declaration order, not in view-tree order. Each is stored once in a
   * final field, and _localFieldCount sizes the base class's table of watched local fields.
   */
  protected ActivityPropertyPersonnelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      LayoutListPageStateBinding pageState, RecyclerView propertyPersonnelRv,
      EditText propertyPersonnelSearchEt, SwipeRefreshLayout propertyPersonnelSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.pageState = pageState;
    this.propertyPersonnelRv = propertyPersonnelRv;
    this.propertyPersonnelSearchEt = propertyPersonnelSearchEt;
    this.propertyPersonnelSwipeRefresh = propertyPersonnelSwipeRefresh;
  }

  @NonNull
  public static ActivityPropertyPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With it false, root (which may be
    // null) only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyPersonnelBinding>inflateInternal(inflater, R.layout.activity_property_personnel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the result unattached even though a component is supplied.
    return ViewDataBinding.<ActivityPropertyPersonnelBinding>inflateInternal(inflater, R.layout.activity_property_personnel, null, false, component);
  }

  public static ActivityPropertyPersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyPersonnelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_property_personnel, and the base result is
    // cast to this type.
    return (ActivityPropertyPersonnelBinding)bind(component, view, R.layout.activity_property_personnel);
  }
}
