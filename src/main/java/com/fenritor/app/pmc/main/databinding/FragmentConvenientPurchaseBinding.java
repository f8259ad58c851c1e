/*
 * Holds typed references to the views of the fragment_convenient_purchase layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_convenient_purchase. A concrete subclass supplies
 * every view through the protected constructor, so each final field is set exactly once. pageState
 * is a nested binding for an included layout rather than a plain view.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.ui.widget.GSwipeRefreshLayout;
import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so callers get instances only through the inflate and bind factories, which return the
 * concrete subclass for this layout resource.
 */
public abstract class FragmentConvenientPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView convenientGwcIv;

  @NonNull
  public final RelativeLayout convenientGwcRl;

  @NonNull
  public final TextView convenientGwcTv;

  @NonNull
  public final GoSelectItemView convenientPurchaseCityWideView;

  @NonNull
  public final GalleryView convenientPurchaseGv;

  @NonNull
  public final ImageView convenientPurchaseHeadIv;

  @NonNull
  public final RecyclerView convenientPurchaseListRv;

  @NonNull
  public final GalleryView convenientPurchaseMiddleGv;

  @NonNull
  public final TextView convenientPurchaseMyOrderTv;

  @NonNull
  public final NestedScrollView convenientPurchaseNsv;

  @NonNull
  public final RecyclerView convenientPurchaseSpeedRv;

  @NonNull
  public final GoSelectItemView convenientPurchaseSpeedView;

  /**
   * A nested binding object for an included layout, not a view. Its views live inside this layout,
   * so rebinding and lifecycle calls must be forwarded to it, as the Impl subclass does.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  @NonNull
  public final TabLayout serviceCityWideTl;

  @NonNull
  public final GSwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The Impl subclass
   * passes 1, the slot that pageState uses. The view arguments must arrive in the same order as
   * the fields they are assigned to below.
   */
  protected FragmentConvenientPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView convenientGwcIv, RelativeLayout convenientGwcRl, TextView convenientGwcTv,
      GoSelectItemView convenientPurchaseCityWideView, GalleryView convenientPurchaseGv,
      ImageView convenientPurchaseHeadIv, RecyclerView convenientPurchaseListRv,
      GalleryView convenientPurchaseMiddleGv, TextView convenientPurchaseMyOrderTv,
      NestedScrollView convenientPurchaseNsv, RecyclerView convenientPurchaseSpeedRv,
      GoSelectItemView convenientPurchaseSpeedView, LayoutListPageStateBinding pageState,
      TabLayout serviceCityWideTl, GSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientGwcIv = convenientGwcIv;
    this.convenientGwcRl = convenientGwcRl;
    this.convenientGwcTv = convenientGwcTv;
    this.convenientPurchaseCityWideView = convenientPurchaseCityWideView;
    this.convenientPurchaseGv = convenientPurchaseGv;
    this.convenientPurchaseHeadIv = convenientPurchaseHeadIv;
    this.convenientPurchaseListRv = convenientPurchaseListRv;
    this.convenientPurchaseMiddleGv = convenientPurchaseMiddleGv;
    this.convenientPurchaseMyOrderTv = convenientPurchaseMyOrderTv;
    this.convenientPurchaseNsv = convenientPurchaseNsv;
    this.convenientPurchaseSpeedRv = convenientPurchaseSpeedRv;
    this.convenientPurchaseSpeedView = convenientPurchaseSpeedView;
    this.pageState = pageState;
    this.serviceCityWideTl = serviceCityWideTl;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentConvenientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root supplies layout params. When attachToRoot is true,
    // the inflated tree is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvenientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout resource selects which concrete
    // binding is built.
    return ViewDataBinding.<FragmentConvenientPurchaseBinding>inflateInternal(inflater, R.layout.fragment_convenient_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvenientPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConvenientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no parent
    // layout params until the caller adds it to a container.
    return ViewDataBinding.<FragmentConvenientPurchaseBinding>inflateInternal(inflater, R.layout.fragment_convenient_purchase, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout. A binding already attached to the view
   * is reused rather than created again.
   */
  public static FragmentConvenientPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvenientPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id, which makes the base bind return a binding of this type.
    return (FragmentConvenientPurchaseBinding)bind(component, view, R.layout.fragment_convenient_purchase);
  }
}
