/*
 * Holds typed references to the views of the complaint list layout: an included head bar binding,
 * a tab strip and a ViewPager2. Static factories either inflate that layout or attach to a view
 * that is already inflated. The public inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated variants, which hand the layout id to ViewDataBinding.
 * ActivityComplainListBindingImpl fills the fields from the mapped view tree.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.complain.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityComplainListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TabLayout myReportTl;

  @NonNull
  public final ViewPager2 myReportVp2;

  /**
   * Each field is final and set only here. _localFieldCount tells the base class how many
   * observable local fields the subclass watches.
   */
  protected ActivityComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, TabLayout myReportTl, ViewPager2 myReportVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.myReportTl = myReportTl;
    this.myReportVp2 = myReportVp2;
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With it false, root (which may be
    // null) only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, null, false, component);
  }

  public static ActivityComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_complain_list, and the base result is cast
    // to this type.
    return (ActivityComplainListBinding)bind(component, view, R.layout.activity_complain_list);
  }
}
