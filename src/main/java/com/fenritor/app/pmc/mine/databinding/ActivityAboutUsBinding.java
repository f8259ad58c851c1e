/*
 * Typed access to the activity_about_us layout: the layout's views are exposed as final fields,
 * and static inflate and bind entry points all pass that layout id to the data binding library.
 * The four-argument inflate and the two-argument bind do the real work, while the shorter
 * overloads only add DataBindingUtil's default component. A concrete subclass finds the views in
 * the inflated tree and hands them to the protected constructor in a fixed order.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsAppNameTv;

  @NonNull
  public final TextView aboutUsAppVersionTv;

  /**
   * Holds the binding of the included header layout rather than a plain view, so the header's
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView llBah;

  @NonNull
  public final GoSelectItemView llLicenceInfo;

  @NonNull
  public final GoSelectItemView llPrivacy;

  @NonNull
  public final GoSelectItemView llService;

  @NonNull
  public final GoSelectItemView llThreeSdkDescription;

  @NonNull
  public final LinearLayout llUp;

  /**
   * _localFieldCount tells the base class how many observed child objects this binding tracks; the
   * views must arrive in exactly this parameter order, because each is assigned straight to its
   * field.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsAppNameTv, TextView aboutUsAppVersionTv,
      IncludeLayoutActivityHeadBinding headBar, TextView llBah, GoSelectItemView llLicenceInfo,
      GoSelectItemView llPrivacy, GoSelectItemView llService,
      GoSelectItemView llThreeSdkDescription, LinearLayout llUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsAppNameTv = aboutUsAppNameTv;
    this.aboutUsAppVersionTv = aboutUsAppVersionTv;
    this.headBar = headBar;
    this.llBah = llBah;
    this.llLicenceInfo = llLicenceInfo;
    this.llPrivacy = llPrivacy;
    this.llService = llService;
    this.llThreeSdkDescription = llThreeSdkDescription;
    this.llUp = llUp;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers needing no custom binding component can use the
    // simpler signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflater attaches nothing and applies none of
    // the root element's layout_ parameters, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new tree; the layout id passed on
   * tells the library which binding class to build.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
