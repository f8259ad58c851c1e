/*
 * Supplies the concrete complaint item binding: the constructor maps fifteen views of the card
 * layout by fixed index, passes fourteen to the superclass and keeps the root CardView. The layout
 * has no includes and no observed fields, and setComplainList only stores the model.
 * executeBindings merely clears the dirty flags, so no view text is set here; the model is held
 * for getComplainList.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class ItemComplainListBindingImpl extends ItemComplainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Each id gets its own slot from 1 to 14, and slot 0 is the root CardView; for example
        // type_ll in slot 1 becomes the typeLl argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_ll, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
        sViewsWithIds.put(R.id.complain_item_state_tv, 4);
        sViewsWithIds.put(R.id.complain_item_line_view, 5);
        sViewsWithIds.put(R.id.content_hint_tv, 6);
        sViewsWithIds.put(R.id.complain_item_content_tv, 7);
        sViewsWithIds.put(R.id.fault_address_hint_tv, 8);
        sViewsWithIds.put(R.id.complain_item_fault_address_tv, 9);
        sViewsWithIds.put(R.id.fault_address_group, 10);
        sViewsWithIds.put(R.id.time_tv, 11);
        sViewsWithIds.put(R.id.complain_item_time_tv, 12);
        sViewsWithIds.put(R.id.order_code_tv, 13);
        sViewsWithIds.put(R.id.complain_item_order_code_tv, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemComplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemComplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed. Arguments follow the superclass
        // parameter order, not slot order, so slot 7 comes first as complainItemContentTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit used; it forces one rebind after construction.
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
        // Only BR.complainList is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (BR.complainList == variableId) {
            setComplainList((WorkOrderRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplainList(@Nullable WorkOrderRecordModel ComplainList) {
        // It sets no dirty bit, fires no property change and requests no rebind, so storing a new
        // model does not by itself refresh anything.
        this.mComplainList = ComplainList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no local fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written from mComplainList.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
