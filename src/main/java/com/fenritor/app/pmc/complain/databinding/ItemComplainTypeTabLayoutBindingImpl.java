/*
 * Shows a Door model's data name in the tab's single TextView. setRepairTypeModel stores the
 * model, sets dirty bit 0x1, announces the property change and asks for a rebind. executeBindings
 * then reads and clears the flags under the lock and, when bit 0x1 or the initial 0x2 is set,
 * writes getDataName into the text, or null when no model is set. With no includes or extra view
 * ids, the root TextView is the only mapped slot.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.Door;
import com.fenritor.app.pmc.complain.BR;

public class ItemComplainTypeTabLayoutBindingImpl extends ItemComplainTypeTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes and no extra id'd views, so mapBindings yields
        // just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemComplainTypeTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemComplainTypeTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clearing the tag removes the marker used to locate this bound view.
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable; setting it makes the first executeBindings pass the 0x3
                // test even before a model is set, which writes null text.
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
        // Any id other than BR.repairTypeModel is refused with false.
        if (BR.repairTypeModel == variableId) {
            setRepairTypeModel((Door) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairTypeModel(@Nullable Door RepairTypeModel) {
        this.mRepairTypeModel = RepairTypeModel;
        synchronized(this) {
            // ORing in bit 0x1 records the model change while keeping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on repairTypeModel hear of the change before the rebind is queued.
        notifyPropertyChanged(BR.repairTypeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a setter that runs during binding set fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String repairTypeModelDataName = null;
        // Read once into a local so both checks below use the same model.
        com.fenritor.app.library.workorder.model.Door repairTypeModel = mRepairTypeModel;

        // 0x3 covers the model bit and the forced-rebind bit; after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves repairTypeModelDataName null, so the text view gets null
                // text.
                if (repairTypeModel != null) {
                    // read repairTypeModel.dataName
                    repairTypeModelDataName = repairTypeModel.getDataName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares with the current text and skips identical values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabName, repairTypeModelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairTypeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
