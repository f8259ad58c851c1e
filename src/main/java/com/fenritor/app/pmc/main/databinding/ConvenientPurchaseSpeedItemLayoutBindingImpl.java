/*
 * Fills in the recommendation-card binding by resolving its views from the inflated tree and
 * tracking changes in mDirtyFlags. setPModel and invalidateAll raise bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and writes productName,
 * originalPrice and price into the name, original-price and price text views. The head image and
 * the two unit texts are exposed but get no data here.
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

public class ConvenientPurchaseSpeedItemLayoutBindingImpl extends ConvenientPurchaseSpeedItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The head image and the two unit texts have ids but no bindings, so they take slots 4 to 6,
    // after the root in slot 0 and the bound texts in slots 1 to 3.
    sViewsWithIds.put(R.id.cp_speed_item_head_iv, 4);
    sViewsWithIds.put(R.id.cp_original_item_price_unit_tv, 5);
    sViewsWithIds.put(R.id.cp_speed_item_price_unit_tv, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ConvenientPurchaseSpeedItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, one more than the highest index 6, hold every view mapBindings finds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ConvenientPurchaseSpeedItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order: slot 2 is the original price, 5 its unit, 4
    // the head image, 1 the name, 3 the price and 6 the price unit.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // The bound texts and the root lose the tags used to find them, so the root tag can be set to
    // this binding.
    this.cpOriginalItemPriceTv.setTag(null);
    this.cpSpeedItemNameTv.setTag(null);
    this.cpSpeedItemPriceTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass must run even without a model, which writes null into the three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind; overwriting the flags loses no work because both bits take
        // the same path in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A non-zero word means a change is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.pModel is handled; other ids return false, and a value of another type fails at the
    // cast.
    if (BR.pModel == variableId) {
      setPModel((com.fenritor.app.library.ssyun.model.RecommendProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPModel(@Nullable com.fenritor.app.library.ssyun.model.RecommendProductModel PModel) {
    // The model is stored before bit 0x1 is raised so that the scheduled pass reads it.
    this.mPModel = PModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so outside changes never dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a setPModel that lands during the pass raises a
    // new bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pModelGetProductName = null;
    com.fenritor.app.library.ssyun.model.RecommendProductModel pModel = mPModel;
    java.lang.String cpSpeedItemNameTvJavaLangStringCpOriginalItemPriceTvJavaLangStringPModelOriginalPricePModelOriginalPricePModelGetOriginalPrice = null;
    java.lang.String pModelPrice = null;

    // Either bit passes the 0x3 mask: 0x2 after construction or invalidateAll, 0x1 after a
    // setPModel, and 0x3 when both happen before a pass.
    if ((dirtyFlags & 0x3L) != 0) {



        // If pModel is null, all three strings remain null and the texts are emptied.
        if (pModel != null) {
          // read pModel.productName
          pModelGetProductName = pModel.getProductName();
          // read pModel.originalPrice
          cpSpeedItemNameTvJavaLangStringCpOriginalItemPriceTvJavaLangStringPModelOriginalPricePModelOriginalPricePModelGetOriginalPrice = pModel.getOriginalPrice();
          // read pModel.price
          pModelPrice = pModel.getPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The original price goes to cpOriginalItemPriceTv, not to a speed-item view, matching how
        // the fields were filled from the slots.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpOriginalItemPriceTv, cpSpeedItemNameTvJavaLangStringCpOriginalItemPriceTvJavaLangStringPModelOriginalPricePModelOriginalPricePModelGetOriginalPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpSpeedItemNameTv, pModelGetProductName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpSpeedItemPriceTv, pModelPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pModel
      flag 1 (0x2L): null
    flag mapping end*/
}
