/*
 * Typed handles for home_service_progress_item_layout, plus one bindable TaskProgressVO variable.
 * The layout holds a ProgressBar, a constraint Barrier and four ImageFilterView with TextView
 * pairs numbered 1 to 4. It also has state, tips and title text views, an ImageView and several
 * fields typed only as View. setProModel is abstract and left to the implementing class, while
 * getProModel reads mProModel back. The static inflate and bind factories pass DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.TaskProgressVO;
import com.fenritor.app.pmc.main.R;

public abstract class HomeServiceProgressItemLayoutBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers get View methods such as visibility without a cast, and nothing
   * more specific.
   */
  @NonNull
  public final View iv2;

  @NonNull
  public final View iv3;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final ProgressBar serviceProgress;

  /**
   * A Barrier only positions itself at an edge of the views it references; it draws nothing and
   * holds no content.
   */
  @NonNull
  public final Barrier serviceProgressBarrier;

  /**
   * ImageFilterView is a ConstraintLayout ImageView that can also apply image effects; it pairs by
   * number with serviceProgressTv1.
   */
  @NonNull
  public final ImageFilterView serviceProgressIv1;

  @NonNull
  public final ImageFilterView serviceProgressIv2;

  @NonNull
  public final ImageFilterView serviceProgressIv3;

  @NonNull
  public final ImageFilterView serviceProgressIv4;

  @NonNull
  public final TextView serviceProgressStateTv;

  /**
   * Declared as an ImageView despite its name, so TextView methods on it do not compile.
   */
  @NonNull
  public final ImageView serviceProgressTelephoneTv;

  @NonNull
  public final TextView serviceProgressTipsTv;

  @NonNull
  public final TextView serviceProgressTitle2Tv;

  @NonNull
  public final TextView serviceProgressTitleTv;

  @NonNull
  public final TextView serviceProgressTv1;

  @NonNull
  public final TextView serviceProgressTv2;

  @NonNull
  public final TextView serviceProgressTv3;

  @NonNull
  public final TextView serviceProgressTv4;

  /**
   * tv2 and tv3 are plain Views, not TextViews, so setText is not available on them.
   */
  @NonNull
  public final View tv2;

  @NonNull
  public final View tv3;

  /**
   * Set only through setProModel in the implementing class; null until then.
   */
  @Bindable
  protected TaskProgressVO mProModel;

  /**
   * The implementation must pass all twenty views in the same order as the fields; many share a
   * type, so swapping two TextViews or two ImageFilterViews would still compile but wire the wrong
   * view.
   */
  protected HomeServiceProgressItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View iv2, View iv3, LinearLayout llJd, ProgressBar serviceProgress,
      Barrier serviceProgressBarrier, ImageFilterView serviceProgressIv1,
      ImageFilterView serviceProgressIv2, ImageFilterView serviceProgressIv3,
      ImageFilterView serviceProgressIv4, TextView serviceProgressStateTv,
      ImageView serviceProgressTelephoneTv, TextView serviceProgressTipsTv,
      TextView serviceProgressTitle2Tv, TextView serviceProgressTitleTv,
      TextView serviceProgressTv1, TextView serviceProgressTv2, TextView serviceProgressTv3,
      TextView serviceProgressTv4, View tv2, View tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llJd = llJd;
    this.serviceProgress = serviceProgress;
    this.serviceProgressBarrier = serviceProgressBarrier;
    this.serviceProgressIv1 = serviceProgressIv1;
    this.serviceProgressIv2 = serviceProgressIv2;
    this.serviceProgressIv3 = serviceProgressIv3;
    this.serviceProgressIv4 = serviceProgressIv4;
    this.serviceProgressStateTv = serviceProgressStateTv;
    this.serviceProgressTelephoneTv = serviceProgressTelephoneTv;
    this.serviceProgressTipsTv = serviceProgressTipsTv;
    this.serviceProgressTitle2Tv = serviceProgressTitle2Tv;
    this.serviceProgressTitleTv = serviceProgressTitleTv;
    this.serviceProgressTv1 = serviceProgressTv1;
    this.serviceProgressTv2 = serviceProgressTv2;
    this.serviceProgressTv3 = serviceProgressTv3;
    this.serviceProgressTv4 = serviceProgressTv4;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Implementations are expected to store the value in mProModel and schedule a rebind, so the
   * views update on the next binding pass.
   */
  public abstract void setProModel(@Nullable TaskProgressVO proModel);

  @Nullable
  public TaskProgressVO getProModel() {
    return mProModel;
  }

  @NonNull
  public static HomeServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the item joins root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_service_progress_item_layout and casts the result to this binding type.
    return ViewDataBinding.<HomeServiceProgressItemLayoutBinding>inflateInternal(inflater, R.layout.home_service_progress_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied.
    return ViewDataBinding.<HomeServiceProgressItemLayoutBinding>inflateInternal(inflater, R.layout.home_service_progress_item_layout, null, false, component);
  }

  public static HomeServiceProgressItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeServiceProgressItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from home_service_progress_item_layout.
    return (HomeServiceProgressItemLayoutBinding)bind(component, view, R.layout.home_service_progress_item_layout);
  }
}
