/*
 * Abstract binding for the activity_repari_pay layout: it exposes the included head-bar binding
 * and nine views (two ImageViews, two RelativeLayouts, a CardView, a RecyclerView and three
 * TextViews) as final fields, and offers static inflate and bind factories. It declares no
 * variables, so callers update these views directly through the fields.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepariPayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final CardView pay;

  @NonNull
  public final RecyclerView rcCl;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final TextView tvPayFy;

  @NonNull
  public final TextView tvZf;

  /**
   * Several parameters share a type, two ImageViews, two RelativeLayouts and three TextViews, so a
   * subclass passing them out of order would still compile but would swap the views.
   */
  protected ActivityRepariPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivWx, ImageView ivZfb, CardView pay,
      RecyclerView rcCl, RelativeLayout rlWx, RelativeLayout rlZfb, TextView tvFy, TextView tvPayFy,
      TextView tvZf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.pay = pay;
    this.rcCl = rcCl;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tvFy = tvFy;
    this.tvPayFy = tvPayFy;
    this.tvZf = tvZf;
  }

  @NonNull
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated activity_repari_pay tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRepariPayBinding>inflateInternal(inflater, R.layout.activity_repari_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepariPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<ActivityRepariPayBinding>inflateInternal(inflater, R.layout.activity_repari_pay, null, false, component);
  }

  public static ActivityRepariPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepariPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_repari_pay, because the lookup uses that layout id before
    // the cast.
    return (ActivityRepariPayBinding)bind(component, view, R.layout.activity_repari_pay);
  }
}
