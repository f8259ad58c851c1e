/*
 * Declares the typed view fields for the activity_repari_quer_pay layout and the static ways to
 * get a binding for it. A subclass finds the views and passes them to the protected constructor,
 * which only stores them. The inflate overloads create views from the layout, and the bind
 * overloads attach to a view tree that already exists. Each one ends in ViewDataBinding's shared
 * inflate or bind code, called with that same layout id.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.CircleProgressBar;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepariQuerPayBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar cp;

  /**
   * Holds the binding of the included head layout, not a plain view.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivTp;

  @NonNull
  public final LinearLayout llDd;

  @NonNull
  public final LinearLayout llZt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  protected ActivityRepariQuerPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar cp, IncludeLayoutActivityHeadBinding headBar, ImageView ivTp,
      LinearLayout llDd, LinearLayout llZt, TextView tv1, TextView tv2, TextView tv3) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cp = cp;
    this.headBar = headBar;
    this.ivTp = ivTp;
    this.llDd = llDd;
    this.llZt = llZt;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; root may be null.
    return ViewDataBinding.<ActivityRepariQuerPayBinding>inflateInternal(inflater, R.layout.activity_repari_quer_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepariQuerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityRepariQuerPayBinding>inflateInternal(inflater, R.layout.activity_repari_quer_pay, null, false, component);
  }

  public static ActivityRepariQuerPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepariQuerPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from this layout and casts the result to this type.
    return (ActivityRepariQuerPayBinding)bind(component, view, R.layout.activity_repari_quer_pay);
  }
}
