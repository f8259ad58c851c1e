/*
 * Holds typed references to the notification settings layout: the head bar binding, four switch
 * ImageViews and a LinearLayout. It also carries one bindable variable, mCallBack, typed as
 * SettingActivity. The setter is abstract and implemented by the concrete subclass, while
 * getCallBack reads the field directly. The factories inflate or bind R.layout.activity_notifl,
 * defaulting the component from DataBindingUtil.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.SettingActivity;

public abstract class ActivityNotiflBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitchOrder;

  @NonNull
  public final ImageView ivSwitchProperty;

  @NonNull
  public final ImageView ivSwitchSystem;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Stays null until setCallBack runs, either directly or through setVariable with BR.callBack.
   */
  @Bindable
  protected SettingActivity mCallBack;

  /**
   * Arguments are assigned by position, so callers must keep this exact parameter order.
   */
  protected ActivityNotiflBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivSwitch, ImageView ivSwitchOrder,
      ImageView ivSwitchProperty, ImageView ivSwitchSystem, LinearLayout llAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ivSwitch = ivSwitch;
    this.ivSwitchOrder = ivSwitchOrder;
    this.ivSwitchProperty = ivSwitchProperty;
    this.ivSwitchSystem = ivSwitchSystem;
    this.llAll = llAll;
  }

  /**
   * Abstract so the concrete binding decides how storing the value interacts with its dirty flags.
   */
  public abstract void setCallBack(@Nullable SettingActivity callBack);

  @Nullable
  public SettingActivity getCallBack() {
    // Returns whatever the last setCallBack stored, or null if it was never set.
    return mCallBack;
  }

  @NonNull
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notifl, optionally into root. When attachToRoot is false, root only
    // supplies the layout params.
    return ViewDataBinding.<ActivityNotiflBinding>inflateInternal(inflater, R.layout.activity_notifl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotiflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityNotiflBinding>inflateInternal(inflater, R.layout.activity_notifl, null, false, component);
  }

  public static ActivityNotiflBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotiflBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from the activity_notifl layout.
    return (ActivityNotiflBinding)bind(component, view, R.layout.activity_notifl);
  }
}
