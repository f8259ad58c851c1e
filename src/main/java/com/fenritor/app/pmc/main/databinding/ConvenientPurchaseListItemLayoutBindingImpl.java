/*
 * Fills in the list-row binding by resolving the row's views from the inflated tree by slot index.
 * A dirty-flag word decides when the three text views must be rewritten. Setting the product
 * model, or invalidating everything, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and copies grouponName, price
 * and originalPrice into the name, price and original-price text views. The image and unit views
 * are only exposed and receive no data here.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ConvenientPurchaseListItemLayoutBindingImpl extends ConvenientPurchaseListItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id rather than by binding tag get the slots after the bound texts: slot 0 is
    // the root, slots 1 to 3 are the data-bound texts, and 4 to 7 are these four.
    sViewsWithIds.put(R.id.cp_list_item_head_ifv, 4);
    sViewsWithIds.put(R.id.cp_list_item_price_unit_tv, 5);
    sViewsWithIds.put(R.id.cp_list_item_original_price_unit_tv, 6);
    sViewsWithIds.put(R.id.cp_list_item_add_iv, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ConvenientPurchaseListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree into an array of 8 slots, which is the highest index, 7, plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ConvenientPurchaseListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: slot 7 is the add icon, 4
    // the head image, 1 the name, 3 the original price, 6 its unit, 2 the price and 5 its unit.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.fenritor.app.common.ui.widget.CustomImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The three bound texts and the root carried layout tags so that mapBindings could find them;
    // clearing those tags leaves the root's tag free for setRootTag.
    this.cpListItemNameTv.setTag(null);
    this.cpListItemOriginalPriceTv.setTag(null);
    this.cpListItemPriceTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the texts even if no model is ever set, in
    // which case null is written into them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the catch-all flag; assigning it drops any pending model bit, but
        // executeBindings treats 0x1 and 0x2 alike, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the shopProModel id is accepted, and any other id returns false; a value of the wrong
    // type fails at the cast.
    if (BR.shopProModel == variableId) {
      setShopProModel((com.fenritor.app.library.ssyun.model.ShopProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShopProModel(@Nullable com.fenritor.app.library.ssyun.model.ShopProductModel ShopProModel) {
    // The field is assigned before the dirty bit is raised, so the pass scheduled below reads this
    // model.
    this.mShopProModel = ShopProModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change to observers of this binding's own shopProModel property, then
    // schedules the view update instead of running it now.
    notifyPropertyChanged(BR.shopProModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so only setShopProModel and invalidateAll mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a set that arrives during the pass
    // raises a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cpItemPriceModelPriceGetCpItemPriceModelPriceCpItemPriceModelPriceGetPrice = null;
    com.fenritor.app.library.ssyun.model.ShopProductModel shopProModel = mShopProModel;
    java.lang.String cpItemPriceModelPriceGrouponName = null;
    java.lang.String cpItemPriceModelPriceGetCpItemPriceModelPriceCpItemPriceModelPriceGetOriginalPrice = null;

    // Mask 0x3 covers the model bit and the catch-all bit. For example, setShopProModel on a fresh
    // binding leaves 0x3, a later set alone leaves 0x1, and both pass.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the three strings stay null, so the texts are emptied rather than left
        // showing an earlier product.
        if (shopProModel != null) {
          // read shopProModel.price
          cpItemPriceModelPriceGetCpItemPriceModelPriceCpItemPriceModelPriceGetPrice = shopProModel.getPrice();
          // read shopProModel.originalPrice
          cpItemPriceModelPriceGetCpItemPriceModelPriceCpItemPriceModelPriceGetOriginalPrice = shopProModel.getOriginalPrice();
          // read shopProModel.grouponName
          cpItemPriceModelPriceGrouponName = shopProModel.getGrouponName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpListItemNameTv, cpItemPriceModelPriceGrouponName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpListItemOriginalPriceTv, cpItemPriceModelPriceGetCpItemPriceModelPriceCpItemPriceModelPriceGetOriginalPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpListItemPriceTv, cpItemPriceModelPriceGetCpItemPriceModelPriceCpItemPriceModelPriceGetPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shopProModel
      flag 1 (0x2L): null
    flag mapping end*/
}
