/*
 * Concrete binding for item_house_parking: the root LinearLayout is its only mapped view, and it
 * holds one variable, houseParking. setVariable routes BR.houseParking to setHouseParking, which
 * only stores the model. The dirty flags are set to the full-invalidate bit by invalidateAll and
 * are cleared by executeBindings, which writes nothing to any view.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemHouseParkingBindingImpl extends ItemHouseParkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes or views looked up by id, so bindings holds just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHouseParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1, because the root is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHouseParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is set aside for houseParking in the flag
                // map below.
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
        // Returns true only for BR.houseParking; any other id changes nothing and returns false. A
        // non-null value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.houseParking == variableId) {
            setHouseParking((com.fenritor.app.library.uc.user.model.HouseParkingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseParking(@Nullable com.fenritor.app.library.uc.user.model.HouseParkingModel HouseParking) {
        // Stores only, with no dirty bit and no rebind request. executeBindings never reads
        // mHouseParking, so setting it changes no view.
        this.mHouseParking = HouseParking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flags finishes the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseParking
        flag 1 (0x2L): null
    flag mapping end*/
}
