/*
 * Holds typed references to the views of the fragment_home layout, plus one bindable model value
 * of type Children. It provides inflate and bind factories of the same shape as the other binding
 * classes: the overloads that take no component fetch DataBindingUtil's default component and pass
 * it to deprecated overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home. A concrete subclass assigns every view field once, through the protected
 * constructor. The model is written only through the abstract setChildren, and getChildren returns
 * whatever was last stored. Two fields are ViewStubProxy wrappers rather than views, so their
 * content exists only after the stub is inflated.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenritor.app.common.ui.widget.GSwipeRefreshLayout;
import com.fenritor.app.common.view.GalleryView;
import com.fenritor.app.common.view.MyRecyclerView;
import com.fenritor.app.common.view.MyRecyclerView2;
import com.fenritor.app.library.uc.user.model.Children;
import com.fenritor.app.pmc.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setChildren has no body here. Callers get the concrete subclass from the
 * inflate and bind factories.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GalleryView homeAdvertisingGv;

  /**
   * A ViewStubProxy, not a view: its layout is not inflated together with the rest of the tree.
   * Until getViewStub().inflate() runs, isInflated() is false and getRoot() and getBinding()
   * return null, so check isInflated() before touching its content.
   */
  @NonNull
  public final ViewStubProxy homeBindingHouseLayout;

  @NonNull
  public final RelativeLayout homeBlgRl;

  @NonNull
  public final TabLayout homeConvenienceInfoTl;

  @NonNull
  public final TextView homeConvenienceInfoTv;

  @NonNull
  public final ViewPager2 homeConvenienceInfoVp;

  @NonNull
  public final ImageView homeConvenientPurchaseIv;

  @NonNull
  public final ConstraintLayout homeConvenientPurchaseLayout;

  @NonNull
  public final RecyclerView homeConvenientPurchaseRv;

  @NonNull
  public final LinearLayout homeItemLayout;

  @NonNull
  public final MyRecyclerView2 homeItemLayoutRv;

  @NonNull
  public final TabLayout homeItemLayoutTl;

  /**
   * Also a lazily inflated stub, with the same rule: check isInflated() before using getRoot() or
   * getBinding().
   */
  @NonNull
  public final ViewStubProxy homeLoginOrRegLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. A visibility set
   * directly on a member view can be overridden by the group's visibility.
   */
  @NonNull
  public final Group homeMessageGroup;

  /**
   * A separate Group with its own member list. Changing the visibility of one group does not
   * affect the views of the other.
   */
  @NonNull
  public final Group homeMessageGroup1;

  @NonNull
  public final ImageView homeMessageIv;

  @NonNull
  public final ImageView homeMessageIv1;

  @NonNull
  public final ConstraintLayout homeNormalLayout;

  @NonNull
  public final TextView homeNoticeTv;

  @NonNull
  public final TextView homeNoticeTv1;

  @NonNull
  public final ImageView homePeriodicEvaluationIv;

  @NonNull
  public final LinearLayout homePeriodicEvaluationLl;

  @NonNull
  public final TextView homePeriodicEvaluationTv;

  @NonNull
  public final ImageView homeServiceEvaluateIv;

  @NonNull
  public final LinearLayout homeServiceEvaluateLl;

  @NonNull
  public final TextView homeServiceEvaluateTv;

  @NonNull
  public final TabLayout homeServiceIndicatorTl;

  /**
   * Declared as MyRecyclerView, while homeItemLayoutRv is MyRecyclerView2 and
   * homeConvenientPurchaseRv a plain RecyclerView. The field type decides which extra methods
   * callers can reach without a cast.
   */
  @NonNull
  public final MyRecyclerView homeServiceProgressRv;

  @NonNull
  public final TextView homeTitleConsultationTv;

  @NonNull
  public final TextView homeTitleDescribeTv;

  @NonNull
  public final TextView homeTitleGreetTv;

  @NonNull
  public final ImageView homeTitleHeadIv;

  @NonNull
  public final TabLayout homeTitleLabelTabLayout;

  @NonNull
  public final TextView homeTitleNameTv;

  @NonNull
  public final TabLayout homeTopItemTl;

  @NonNull
  public final LinearLayout llSelectedAreaLayout;

  @NonNull
  public final LinearLayout llSelectedAreaLayout1;

  @NonNull
  public final LinearLayout llSelectedCity;

  @NonNull
  public final LinearLayout llSelectedCity1;

  @NonNull
  public final ConstraintLayout llToolbarClose;

  @NonNull
  public final ConstraintLayout llToolbarOpen;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView selectCityIv;

  @NonNull
  public final ImageView selectCityIv1;

  @NonNull
  public final LinearLayout serviceProgressLl;

  /**
   * Unlike the root view, this refresh container and the views below are reachable only through
   * these fields. The binding keeps no other reference to them.
   */
  @NonNull
  public final GSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView titleBarLayoutIv;

  @NonNull
  public final Toolbar tlHomeCloseTop;

  @NonNull
  public final Toolbar tlHomeOpenTop;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSelectedArea;

  @NonNull
  public final TextView tvSelectedArea1;

  @Bindable
  protected Children mChildren;

  /**
   * The concrete subclass passes the views positionally, so the argument order must stay in step
   * with the field assignments below. Swapping two arguments of the same type, such as the
   * TextViews, would compile but point fields at the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, GalleryView homeAdvertisingGv,
      ViewStubProxy homeBindingHouseLayout, RelativeLayout homeBlgRl, TabLayout homeConvenienceInfoTl,
      TextView homeConvenienceInfoTv, ViewPager2 homeConvenienceInfoVp,
      ImageView homeConvenientPurchaseIv, ConstraintLayout homeConvenientPurchaseLayout,
      RecyclerView homeConvenientPurchaseRv, LinearLayout homeItemLayout,
      MyRecyclerView2 homeItemLayoutRv, TabLayout homeItemLayoutTl,
      ViewStubProxy homeLoginOrRegLayout, Group homeMessageGroup, Group homeMessageGroup1,
      ImageView homeMessageIv, ImageView homeMessageIv1, ConstraintLayout homeNormalLayout,
      TextView homeNoticeTv, TextView homeNoticeTv1, ImageView homePeriodicEvaluationIv,
      LinearLayout homePeriodicEvaluationLl, TextView homePeriodicEvaluationTv,
      ImageView homeServiceEvaluateIv, LinearLayout homeServiceEvaluateLl,
      TextView homeServiceEvaluateTv, TabLayout homeServiceIndicatorTl,
      MyRecyclerView homeServiceProgressRv, TextView homeTitleConsultationTv,
      TextView homeTitleDescribeTv, TextView homeTitleGreetTv, ImageView homeTitleHeadIv,
      TabLayout homeTitleLabelTabLayout, TextView homeTitleNameTv, TabLayout homeTopItemTl,
      LinearLayout llSelectedAreaLayout, LinearLayout llSelectedAreaLayout1,
      LinearLayout llSelectedCity, LinearLayout llSelectedCity1, ConstraintLayout llToolbarClose,
      ConstraintLayout llToolbarOpen, LinearLayout llTop, ImageView selectCityIv,
      ImageView selectCityIv1, LinearLayout serviceProgressLl, GSwipeRefreshLayout swipeRefresh,
      ImageView titleBarLayoutIv, Toolbar tlHomeCloseTop, Toolbar tlHomeOpenTop,
      CollapsingToolbarLayout toolbarLayout, TextView tvSelectedArea, TextView tvSelectedArea1) {
    // The base class is set up before any field is assigned. _localFieldCount sets how many
    // observable slots it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.homeAdvertisingGv = homeAdvertisingGv;
    this.homeBindingHouseLayout = homeBindingHouseLayout;
    this.homeBlgRl = homeBlgRl;
    this.homeConvenienceInfoTl = homeConvenienceInfoTl;
    this.homeConvenienceInfoTv = homeConvenienceInfoTv;
    this.homeConvenienceInfoVp = homeConvenienceInfoVp;
    this.homeConvenientPurchaseIv = homeConvenientPurchaseIv;
    this.homeConvenientPurchaseLayout = homeConvenientPurchaseLayout;
    this.homeConvenientPurchaseRv = homeConvenientPurchaseRv;
    this.homeItemLayout = homeItemLayout;
    this.homeItemLayoutRv = homeItemLayoutRv;
    this.homeItemLayoutTl = homeItemLayoutTl;
    this.homeLoginOrRegLayout = homeLoginOrRegLayout;
    this.homeMessageGroup = homeMessageGroup;
    this.homeMessageGroup1 = homeMessageGroup1;
    this.homeMessageIv = homeMessageIv;
    this.homeMessageIv1 = homeMessageIv1;
    this.homeNormalLayout = homeNormalLayout;
    this.homeNoticeTv = homeNoticeTv;
    this.homeNoticeTv1 = homeNoticeTv1;
    this.homePeriodicEvaluationIv = homePeriodicEvaluationIv;
    this.homePeriodicEvaluationLl = homePeriodicEvaluationLl;
    this.homePeriodicEvaluationTv = homePeriodicEvaluationTv;
    this.homeServiceEvaluateIv = homeServiceEvaluateIv;
    this.homeServiceEvaluateLl = homeServiceEvaluateLl;
    this.homeServiceEvaluateTv = homeServiceEvaluateTv;
    this.homeServiceIndicatorTl = homeServiceIndicatorTl;
    this.homeServiceProgressRv = homeServiceProgressRv;
    this.homeTitleConsultationTv = homeTitleConsultationTv;
    this.homeTitleDescribeTv = homeTitleDescribeTv;
    this.homeTitleGreetTv = homeTitleGreetTv;
    this.homeTitleHeadIv = homeTitleHeadIv;
    this.homeTitleLabelTabLayout = homeTitleLabelTabLayout;
    this.homeTitleNameTv = homeTitleNameTv;
    this.homeTopItemTl = homeTopItemTl;
    this.llSelectedAreaLayout = llSelectedAreaLayout;
    this.llSelectedAreaLayout1 = llSelectedAreaLayout1;
    this.llSelectedCity = llSelectedCity;
    this.llSelectedCity1 = llSelectedCity1;
    this.llToolbarClose = llToolbarClose;
    this.llToolbarOpen = llToolbarOpen;
    this.llTop = llTop;
    this.selectCityIv = selectCityIv;
    this.selectCityIv1 = selectCityIv1;
    this.serviceProgressLl = serviceProgressLl;
    this.swipeRefresh = swipeRefresh;
    this.titleBarLayoutIv = titleBarLayoutIv;
    this.tlHomeCloseTop = tlHomeCloseTop;
    this.tlHomeOpenTop = tlHomeOpenTop;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectedArea = tvSelectedArea;
    this.tvSelectedArea1 = tvSelectedArea1;
  }

  /**
   * The subclass decides how storing a new Children value updates the bound views. This class only
   * exposes the stored value through getChildren.
   */
  public abstract void setChildren(@Nullable Children children);

  @Nullable
  public Children getChildren() {
    // Returns the last value stored by setChildren, or null if none was ever set.
    return mChildren;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated tree to
    // that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home picks which concrete binding is built. The type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with a null root, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the root view to a container,
    // and it has no parent layout params until then.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_home. A binding already attached to the view is
    // reused rather than created again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which makes the base bind return a binding of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
