/*
 * Binds the start-select-area screen's views to the fields of ActivityStartSelectAreaBinding; the
 * screen has no includes, no variables and no observed fields. mapBindings fills an 11-entry
 * array, with the root ConstraintLayout in slot 0 and the id-carrying views in slots 1 to 10, and
 * the private constructor unpacks it in the superclass's parameter order. Its one dirty bit, 0x1,
 * is set by invalidateAll and cleared by executeBindings, which has nothing else to bind.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.mine.R;

public class ActivityStartSelectAreaBindingImpl extends ActivityStartSelectAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null instead of an include table.
        sIncludes = null;
        // Each id maps to a slot, for example select_area_complete_tv goes to slot 10; the highest
        // slot, 10, plus the root gives the count of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_area_hint_tv, 1);
        sViewsWithIds.put(R.id.select_city_hint_tv, 2);
        sViewsWithIds.put(R.id.select_area_city_go_iv, 3);
        sViewsWithIds.put(R.id.select_area_city_tv, 4);
        sViewsWithIds.put(R.id.select_area_city_space, 5);
        sViewsWithIds.put(R.id.select_area_city_loc_iv, 6);
        sViewsWithIds.put(R.id.select_area_city_flow, 7);
        sViewsWithIds.put(R.id.select_area_city_layer, 8);
        sViewsWithIds.put(R.id.select_area_gs_iv, 9);
        sViewsWithIds.put(R.id.select_area_complete_tv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStartSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStartSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no fields are observed, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind; the rebind only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no views take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
