/*
 * Defines the typed handle for the convenient_purchase_list_item_layout product row. It holds
 * seven non-null view references and one bindable ShopProductModel. Callers get an instance from
 * the static inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and supplies DataBindingUtil's default component when
 * the caller passes none. The model goes in through setShopProModel, whose concrete version stores
 * it and schedules the text views to be refreshed. getShopProModel reads it back.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.widget.CustomImageView;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.pmc.main.R;

/**
 * Abstract because view lookup and rebinding live in ConvenientPurchaseListItemLayoutBindingImpl;
 * this level fixes only the field set and the factory entry points.
 */
public abstract class ConvenientPurchaseListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cpListItemAddIv;

  @NonNull
  public final CustomImageView cpListItemHeadIfv;

  @NonNull
  public final TextView cpListItemNameTv;

  @NonNull
  public final TextView cpListItemOriginalPriceTv;

  @NonNull
  public final TextView cpListItemOriginalPriceUnitTv;

  @NonNull
  public final TextView cpListItemPriceTv;

  @NonNull
  public final TextView cpListItemPriceUnitTv;

  @Bindable
  protected ShopProductModel mShopProModel;

  /**
   * The views arrive already resolved and are only stored, so each public field stays the same for
   * the binding's life; _localFieldCount is the number of observable fields the subclass tracks,
   * and the subclass passes zero.
   */
  protected ConvenientPurchaseListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cpListItemAddIv, CustomImageView cpListItemHeadIfv,
      TextView cpListItemNameTv, TextView cpListItemOriginalPriceTv,
      TextView cpListItemOriginalPriceUnitTv, TextView cpListItemPriceTv,
      TextView cpListItemPriceUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpListItemAddIv = cpListItemAddIv;
    this.cpListItemHeadIfv = cpListItemHeadIfv;
    this.cpListItemNameTv = cpListItemNameTv;
    this.cpListItemOriginalPriceTv = cpListItemOriginalPriceTv;
    this.cpListItemOriginalPriceUnitTv = cpListItemOriginalPriceUnitTv;
    this.cpListItemPriceTv = cpListItemPriceTv;
    this.cpListItemPriceUnitTv = cpListItemPriceUnitTv;
  }

  public abstract void setShopProModel(@Nullable ShopProductModel shopProModel);

  @Nullable
  public ShopProductModel getShopProModel() {
    return mShopProModel;
  }

  @NonNull
  public static ConvenientPurchaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.convenient_purchase_list_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConvenientPurchaseListItemLayoutBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view; the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ConvenientPurchaseListItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_purchase_list_item_layout, null, false, component);
  }

  @NonNull
  public static ConvenientPurchaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout size attributes become that parent's LayoutParams,
    // and with attachToRoot false the view is still not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.convenient_purchase_list_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConvenientPurchaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConvenientPurchaseListItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_purchase_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConvenientPurchaseListItemLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConvenientPurchaseListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConvenientPurchaseListItemLayoutBinding)bind(component, view, R.layout.convenient_purchase_list_item_layout);
  }
}
