/*
 * Typed view handles for home_convenient_purchase_item_layout, plus one bindable ShopProductModel
 * variable. setSpModel is abstract. The implementing class stores the model in mSpModel and
 * schedules a pass that writes its name and price into the two text views, while getSpModel only
 * reads the field back. The static inflate and bind factories go through DataBindingUtil's default
 * component into ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.pmc.main.R;

public abstract class HomeConvenientPurchaseItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView convenientPurchaseItemCv;

  @NonNull
  public final ImageView convenientPurchaseItemIv;

  @NonNull
  public final TextView convenientPurchaseItemNameTv;

  @NonNull
  public final TextView convenientPurchaseItemPriceTv;

  /**
   * Holds the last value given to setSpModel and is read by executeBindings; it is null until set,
   * and a null model leaves both text views with null text.
   */
  @Bindable
  protected ShopProductModel mSpModel;

  /**
   * The _localFieldCount is 0 in the implementation, since the model is not observed field by
   * field.
   */
  protected HomeConvenientPurchaseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView convenientPurchaseItemCv, ImageView convenientPurchaseItemIv,
      TextView convenientPurchaseItemNameTv, TextView convenientPurchaseItemPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientPurchaseItemCv = convenientPurchaseItemCv;
    this.convenientPurchaseItemIv = convenientPurchaseItemIv;
    this.convenientPurchaseItemNameTv = convenientPurchaseItemNameTv;
    this.convenientPurchaseItemPriceTv = convenientPurchaseItemPriceTv;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setSpModel(@Nullable ShopProductModel spModel);

  @Nullable
  public ShopProductModel getSpModel() {
    // Returns null if setSpModel has not been called.
    return mSpModel;
  }

  @NonNull
  public static HomeConvenientPurchaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the item is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConvenientPurchaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Item layouts in a list are usually inflated with attachToRoot false, so that the list's own
    // container adds them later.
    return ViewDataBinding.<HomeConvenientPurchaseItemLayoutBinding>inflateInternal(inflater, R.layout.home_convenient_purchase_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeConvenientPurchaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConvenientPurchaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout parameters are applied.
    return ViewDataBinding.<HomeConvenientPurchaseItemLayoutBinding>inflateInternal(inflater, R.layout.home_convenient_purchase_item_layout, null, false, component);
  }

  public static HomeConvenientPurchaseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeConvenientPurchaseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from home_convenient_purchase_item_layout.
    return (HomeConvenientPurchaseItemLayoutBinding)bind(component, view, R.layout.home_convenient_purchase_item_layout);
  }
}
