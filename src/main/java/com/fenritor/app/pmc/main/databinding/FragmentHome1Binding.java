/*
 * Holds typed references to the views of the fragment_home1 layout: a banner pager with its radio
 * group, an icon grid, a marquee notice view, a plan list, a nested app-bar binding and a
 * swipe-refresh layout. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.ui.widget.GSwipeRefreshLayout;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.widget.WrapContentHeightViewPager;
import com.stx.xmarqueeview.XMarqueeView;

public abstract class FragmentHome1Binding extends ViewDataBinding {
  @NonNull
  public final WrapContentHeightViewPager banner;

  @NonNull
  public final TextView exerciseMore;

  @NonNull
  public final GridView gvPmIcons;

  /**
   * A nested binding object for an included layout rather than a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeFragmentHomeAppbarBinding includeAppBar;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final XMarqueeView mvCommunityNotice;

  @NonNull
  public final ImageView noticeList;

  @NonNull
  public final RadioGroup rgBanner;

  @NonNull
  public final RecyclerView rvCommunityPlan;

  @NonNull
  public final GSwipeRefreshLayout swipeRefresh;

  protected FragmentHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentHeightViewPager banner, TextView exerciseMore, GridView gvPmIcons,
      IncludeFragmentHomeAppbarBinding includeAppBar, LinearLayout llActivity,
      XMarqueeView mvCommunityNotice, ImageView noticeList, RadioGroup rgBanner,
      RecyclerView rvCommunityPlan, GSwipeRefreshLayout swipeRefresh) {
    // The superclass receives the root view and local field count before the final view fields are
    // assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.exerciseMore = exerciseMore;
    this.gvPmIcons = gvPmIcons;
    this.includeAppBar = includeAppBar;
    this.llActivity = llActivity;
    this.mvCommunityNotice = mvCommunityNotice;
    this.noticeList = noticeList;
    this.rgBanner = rgBanner;
    this.rvCommunityPlan = rvCommunityPlan;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is not attached to any parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHome1Binding>inflateInternal(inflater, R.layout.fragment_home1, null, false, component);
  }

  public static FragmentHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentHome1Binding)bind(component, view, R.layout.fragment_home1);
  }
}
