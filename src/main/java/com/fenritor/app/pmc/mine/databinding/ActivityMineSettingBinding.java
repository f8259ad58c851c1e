/*
 * Declares the typed view fields and factory methods for the settings screen layout,
 * activity_mine_setting, while a concrete subclass supplies the view lookup and the rebinding.
 * Callers get an instance from inflate, which builds new views, or from bind, which wraps views
 * already inflated. They can then store a SettingActivity as the callback variable.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.SettingActivity;

public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LinearLayout setCancelLl;

  @NonNull
  public final LinearLayout setNotifyLl;

  @NonNull
  public final LinearLayout setPwdLl;

  @NonNull
  public final LinearLayout setSafeProblemLl;

  @NonNull
  public final LinearLayout setUpdatePhoneLl;

  @NonNull
  public final TextView signOutTv;

  /**
   * It is marked bindable so the layout's callBack variable maps onto it; only the subclass's
   * setter writes it.
   */
  @Bindable
  protected SettingActivity mCallBack;

  /**
   * Each field is final and filled once here from the subclass's slot array. The int is the number
   * of observable slots the parent class reserves.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, LinearLayout setCancelLl, LinearLayout setNotifyLl,
      LinearLayout setPwdLl, LinearLayout setSafeProblemLl, LinearLayout setUpdatePhoneLl,
      TextView signOutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.setCancelLl = setCancelLl;
    this.setNotifyLl = setNotifyLl;
    this.setPwdLl = setPwdLl;
    this.setSafeProblemLl = setSafeProblemLl;
    this.setUpdatePhoneLl = setUpdatePhoneLl;
    this.signOutTv = signOutTv;
  }

  /**
   * The subclass implements this and also routes the callBack variable id here from setVariable.
   */
  public abstract void setCallBack(@Nullable SettingActivity callBack);

  @Nullable
  public SettingActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component; the overload that takes the component as a plain
    // Object is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, LayoutInflater ignores the layout root's own layout
    // parameters and returns the views unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_mine_setting, so view must be the root of that layout for
    // the result to be this type.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
