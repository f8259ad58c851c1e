/*
 * Concrete binding for item_select_house. A static id map assigns the image, divide-name and
 * building-name views to slots 1 to 3 of a four-slot array, and the LinearLayout root takes slot
 * 0. The private constructor passes those slots to ItemSelectHouseBinding in its parameter order.
 * A houseModel given through setVariable or setHouseModel is only stored, so executeBindings has
 * nothing to write and just clears the flags that invalidateAll set.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemSelectHouseBindingImpl extends ItemSelectHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to an array slot; these numbers must match the indexes the private
        // constructor reads.
        sViewsWithIds.put(R.id.iv_waite_identity, 1);
        sViewsWithIds.put(R.id.divide_name, 2);
        sViewsWithIds.put(R.id.building_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: building name (slot 3), then divide name
        // (slot 2), then the image (slot 1). Changing a slot number here would pass the wrong view
        // or fail the ImageView cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag ("null" in the map below), separate from 0x1, which
                // belongs to houseModel.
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
        // Only BR.houseModel is accepted; any other id leaves the binding untouched and returns
        // false, which tells the caller this layout has no such variable.
        if (BR.houseModel == variableId) {
            // A null variable passes the cast; an object that is not a HouseModel throws
            // ClassCastException.
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel HouseModel) {
        // Only the reference changes here: no dirty bit is set and no rebind is requested.
        this.mHouseModel = HouseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads houseModel, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
