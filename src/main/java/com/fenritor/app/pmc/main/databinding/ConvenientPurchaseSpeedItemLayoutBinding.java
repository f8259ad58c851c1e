/*
 * Defines the typed handle for the convenient_purchase_speed_item_layout recommendation card. It
 * holds six non-null views, among them an ImageFilterView head image, and one bindable
 * RecommendProductModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and supplies
 * DataBindingUtil's default component when none is given. setPModel, implemented in the subclass,
 * stores the model and schedules a refresh of the name and price texts; getPModel returns it.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.ssyun.model.RecommendProductModel;
import com.fenritor.app.pmc.main.R;

/**
 * Abstract so that ConvenientPurchaseSpeedItemLayoutBindingImpl can carry the view lookup and
 * dirty-flag logic while callers depend only on these fields and factories.
 */
public abstract class ConvenientPurchaseSpeedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpOriginalItemPriceTv;

  @NonNull
  public final TextView cpOriginalItemPriceUnitTv;

  @NonNull
  public final ImageFilterView cpSpeedItemHeadIv;

  @NonNull
  public final TextView cpSpeedItemNameTv;

  @NonNull
  public final TextView cpSpeedItemPriceTv;

  @NonNull
  public final TextView cpSpeedItemPriceUnitTv;

  @Bindable
  protected RecommendProductModel mPModel;

  /**
   * Stores the already resolved views unchanged; the subclass passes zero observable local fields.
   */
  protected ConvenientPurchaseSpeedItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cpOriginalItemPriceTv, TextView cpOriginalItemPriceUnitTv,
      ImageFilterView cpSpeedItemHeadIv, TextView cpSpeedItemNameTv, TextView cpSpeedItemPriceTv,
      TextView cpSpeedItemPriceUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpOriginalItemPriceTv = cpOriginalItemPriceTv;
    this.cpOriginalItemPriceUnitTv = cpOriginalItemPriceUnitTv;
    this.cpSpeedItemHeadIv = cpSpeedItemHeadIv;
    this.cpSpeedItemNameTv = cpSpeedItemNameTv;
    this.cpSpeedItemPriceTv = cpSpeedItemPriceTv;
    this.cpSpeedItemPriceUnitTv = cpSpeedItemPriceUnitTv;
  }

  public abstract void setPModel(@Nullable RecommendProductModel pModel);

  @Nullable
  public RecommendProductModel getPModel() {
    return mPModel;
  }

  @NonNull
  public static ConvenientPurchaseSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.convenient_purchase_speed_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConvenientPurchaseSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<ConvenientPurchaseSpeedItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_purchase_speed_item_layout, null, false, component);
  }

  @NonNull
  public static ConvenientPurchaseSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies LayoutParams for the root; attachToRoot decides whether the root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.convenient_purchase_speed_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConvenientPurchaseSpeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConvenientPurchaseSpeedItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_purchase_speed_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConvenientPurchaseSpeedItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConvenientPurchaseSpeedItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConvenientPurchaseSpeedItemLayoutBinding)bind(component, view, R.layout.convenient_purchase_speed_item_layout);
  }
}
