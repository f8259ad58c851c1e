/*
 * Holds non-null references to the views of the service screen layout. It also offers static
 * factories that inflate that layout or attach to an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_service, which yields the binding
 * for that layout. The constructor fills the final fields in one step, so they are set before any
 * caller sees the object. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the variants that take a component explicitly are marked
 * deprecated.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenritor.app.common.ui.widget.GSwipeRefreshLayout;
import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.pmc.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once by the constructor from the view located for it. The
   * NonNull marks let callers use the fields without null checks.
   */
  @NonNull
  public final LinearLayout serviceAdvertisingLl;

  @NonNull
  public final RecyclerView serviceAdvertisingRv;

  @NonNull
  public final GalleryView serviceAdvertisingView;

  @NonNull
  public final AppBarLayout serviceAppBarLayout;

  @NonNull
  public final CoordinatorLayout serviceCdl;

  @NonNull
  public final CollapsingToolbarLayout serviceCtl;

  @NonNull
  public final TextView serviceEmptyHintTv;

  @NonNull
  public final LinearLayout serviceEmptyLayout;

  @NonNull
  public final ImageFilterView serviceListIfv;

  @NonNull
  public final TabLayout serviceListTl;

  @NonNull
  public final TextView serviceListTv0;

  @NonNull
  public final TextView serviceListTv1;

  @NonNull
  public final ViewPager2 serviceListVp2;

  @NonNull
  public final TextView serviceMyOrderTv;

  @NonNull
  public final TextView serviceStationTitleTv;

  @NonNull
  public final FrameLayout serviceTabBgLayout;

  @NonNull
  public final ConstraintLayout serviceTitleCLayout;

  @NonNull
  public final Toolbar serviceToolbar;

  /**
   * Refresh container at the top of the screen. The concrete subclass takes it from slot 0, the
   * root view.
   */
  @NonNull
  public final GSwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The remaining
   * parameters arrive in alphabetical field order, from serviceAdvertisingLl to swipeRefresh, and
   * are stored unchanged.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout serviceAdvertisingLl, RecyclerView serviceAdvertisingRv,
      GalleryView serviceAdvertisingView, AppBarLayout serviceAppBarLayout,
      CoordinatorLayout serviceCdl, CollapsingToolbarLayout serviceCtl,
      TextView serviceEmptyHintTv, LinearLayout serviceEmptyLayout,
      ImageFilterView serviceListIfv, TabLayout serviceListTl, TextView serviceListTv0,
      TextView serviceListTv1, ViewPager2 serviceListVp2, TextView serviceMyOrderTv,
      TextView serviceStationTitleTv, FrameLayout serviceTabBgLayout,
      ConstraintLayout serviceTitleCLayout, Toolbar serviceToolbar,
      GSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceAdvertisingLl = serviceAdvertisingLl;
    this.serviceAdvertisingRv = serviceAdvertisingRv;
    this.serviceAdvertisingView = serviceAdvertisingView;
    this.serviceAppBarLayout = serviceAppBarLayout;
    this.serviceCdl = serviceCdl;
    this.serviceCtl = serviceCtl;
    this.serviceEmptyHintTv = serviceEmptyHintTv;
    this.serviceEmptyLayout = serviceEmptyLayout;
    this.serviceListIfv = serviceListIfv;
    this.serviceListTl = serviceListTl;
    this.serviceListTv0 = serviceListTv0;
    this.serviceListTv1 = serviceListTv1;
    this.serviceListVp2 = serviceListVp2;
    this.serviceMyOrderTv = serviceMyOrderTv;
    this.serviceStationTitleTv = serviceStationTitleTv;
    this.serviceTabBgLayout = serviceTabBgLayout;
    this.serviceTitleCLayout = serviceTitleCLayout;
    this.serviceToolbar = serviceToolbar;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new root is added to root; when
    // it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout attributes are not turned into layout
    // parameters until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented overload, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  public static FragmentServiceBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_service, such as a fragment's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns the binding for the view and layout id. The cast
    // is checked at run time and throws ClassCastException if a binding of another type comes
    // back.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
