/*
 * Abstract binding for select_house_item_layout that exposes eight views as public final fields: a
 * house-code text, a type image and type text, a settings LinearLayout, a background
 * RelativeLayout, current and turn-down texts, and a plain View line. It also holds a HouseModel
 * layout variable. The static inflate methods inflate R.layout.select_house_item_layout, and the
 * bind methods attach to an already inflated view. ViewDataBinding creates the concrete subclass
 * in both cases, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of select_house_item_layout that the code reads. Each field is set once in the constructor.
 */
public abstract class SelectHouseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView houseCode;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTurnDown;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so callers can change its visibility or background but not call
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Backing store for houseModel; written by the subclass setter, read by getHouseModel, and null
   * until set.
   */
  @Bindable
  protected HouseModel mHouseModel;

  /**
   * The subclass must pass the eight views in exactly this order, each already cast to the
   * declared type.
   */
  protected SelectHouseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView houseCode, ImageView ivType, LinearLayout llSetting, RelativeLayout rlBg, TextView tvCurrent, TextView tvTurnDown, TextView tvType, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseCode = houseCode;
    this.ivType = ivType;
    this.llSetting = llSetting;
    this.rlBg = rlBg;
    this.tvCurrent = tvCurrent;
    this.tvTurnDown = tvTurnDown;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  /**
   * Implemented by the concrete binding, which also reaches it through setVariable with
   * BR.houseModel.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  @NonNull
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding that ViewDataBinding builds.
    return ViewDataBinding.<SelectHouseItemLayoutBinding>inflateInternal(inflater, R.layout.select_house_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<SelectHouseItemLayoutBinding>inflateInternal(inflater, R.layout.select_house_item_layout, null, false, component);
  }

  public static SelectHouseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHouseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from select_house_item_layout, since the lookup uses that
    // layout id.
    return (SelectHouseItemLayoutBinding)bind(component, view, R.layout.select_house_item_layout);
  }
}
