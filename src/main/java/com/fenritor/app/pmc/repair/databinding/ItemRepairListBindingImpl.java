/*
 * Binds the repair list item layout, a CardView root with twelve views found by id, into
 * ItemRepairListBinding's fields. It also keeps a WorkOrderRecordModel as the repairList variable.
 * The constructor maps thirteen slots and passes twelve of them up. setVariable sends
 * BR.repairList to setRepairList, but storing the model sets no dirty bit and requests no rebind.
 * executeBindings writes nothing to the views, so this class never fills the item's texts from the
 * model.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ItemRepairListBindingImpl extends ItemRepairListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no includes table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 12. Every index must stay unique and below the 13
        // given to mapBindings, or it falls outside the array.
        sViewsWithIds.put(R.id.repair_item_order_code_tv, 1);
        sViewsWithIds.put(R.id.repair_item_state_tv, 2);
        sViewsWithIds.put(R.id.repair_item_line_view, 3);
        sViewsWithIds.put(R.id.community_info_tv, 4);
        sViewsWithIds.put(R.id.repair_item_community_info_tv, 5);
        sViewsWithIds.put(R.id.house_info_tv, 6);
        sViewsWithIds.put(R.id.repair_item_house_info_tv, 7);
        sViewsWithIds.put(R.id.house_group, 8);
        sViewsWithIds.put(R.id.time_tv, 9);
        sViewsWithIds.put(R.id.repair_item_time_tv, 10);
        sViewsWithIds.put(R.id.content_tv, 11);
        sViewsWithIds.put(R.id.repair_item_content_tv, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRepairListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root CardView at 0 plus the 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRepairListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The arguments follow the superclass parameter
        // order, not slot order. For example, the first is slot 4, which the table maps to
        // community_info_tv, and the last is slot 9, time_tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the tag that mapBindings read from the root; the next line then stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2. Any nonzero value keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Only BR.repairList is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.repairList == variableId) {
            // Passing a value of another type under BR.repairList throws ClassCastException; null
            // passes and clears the model.
            setRepairList((com.fenritor.app.library.workorder.model.WorkOrderRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel RepairList) {
        // Only stores the reference. No dirty bit or rebind follows, so executePendingBindings
        // afterwards changes nothing on screen.
        this.mRepairList = RepairList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every callback is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags; no view is written from mRepairList.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a binding is pending from the start. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
