/*
 * Shows a ShopProductModel in the item layout. setSpModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and clears
 * the flags under the lock. If either bit is set, it reads the groupon name and price from the
 * model and writes them into the name and price text views. setSpModel, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and guard it by synchronizing on the
 * binding.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class HomeConvenientPurchaseItemLayoutBindingImpl extends HomeConvenientPurchaseItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 come from ids; slots 0 to 2 (root, name text, price text) are filled
        // by mapBindings without an entry here.
        sViewsWithIds.put(R.id.convenient_purchase_item_cv, 3);
        sViewsWithIds.put(R.id.convenient_purchase_item_iv, 4);
    }
    /**
     * The root is kept only so that its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeConvenientPurchaseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indices 0 to 4 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeConvenientPurchaseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The two text views and the root had tags used during mapping; clearing them leaves the
        // tags free.
        this.convenientPurchaseItemNameTv.setTag(null);
        this.convenientPurchaseItemPriceTv.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is not the spModel bit, but it lies inside the 0x3L mask in
                // executeBindings, so a full invalidate still rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.spModel returns false, telling the caller that this layout does not
        // declare that variable.
        if (BR.spModel == variableId) {
            // The cast throws ClassCastException if the value is not a ShopProductModel.
            setSpModel((com.fenritor.app.library.ssyun.model.ShopProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpModel(@Nullable com.fenritor.app.library.ssyun.model.ShopProductModel SpModel) {
        this.mSpModel = SpModel;
        synchronized(this) {
            // The OR keeps bit 0x2 if it is already set, so a pending full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding see that spModel changed, before the views
        // themselves are rebound.
        notifyPropertyChanged(BR.spModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setSpModel call made during this pass
            // sets a fresh bit, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spModelPrice = null;
        com.fenritor.app.library.ssyun.model.ShopProductModel spModel = mSpModel;
        java.lang.String spModelGrouponName = null;

        // For example, after setSpModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are
        // read; a repeat call with no new change gives 0 and does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // read spModel != null
            boolean spModelJavaLangObjectNull = false;



            spModelJavaLangObjectNull = (spModel) != (null);
            // With a null model both strings stay null, so the views are cleared instead of
            // keeping the previous item's text.
            if (spModelJavaLangObjectNull) {


                spModelPrice = spModel.getPrice();
                spModelGrouponName = spModel.getGrouponName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written under the same mask as the read, so a view is updated exactly
            // when its value was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenientPurchaseItemNameTv, spModelGrouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenientPurchaseItemPriceTv, spModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spModel
        flag 1 (0x2L): null
    flag mapping end*/
}
