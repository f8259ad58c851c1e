/*
 * Binds the add-receipt-address layout to its views. A static table gives every view a slot, and
 * the constructor walks the inflated tree once to fill those slots. After that, one shared
 * dirty-flag word tracks the included header binding. The layout has no expressions, so a rebind
 * only clears the flags and passes the work on to the header. The constructor must store the views
 * and register the header before its closing invalidateAll, which reaches into the header.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivityAddReceiptAddressBindingImpl extends ActivityAddReceiptAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 is the included header binding, and 2 to 10
        // are the views keyed by id below. The root's include list places the shared header layout
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Each id maps to the slot that the constructor casts back out of the bindings array. For
        // example, the contacts name field id maps to slot 3, which is passed as the first
        // ForbidEmojiEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ara_contacts_name_tv, 2);
        sViewsWithIds.put(R.id.receipt_address_contacts_name_et, 3);
        sViewsWithIds.put(R.id.ara_contacts_phone_tv, 4);
        sViewsWithIds.put(R.id.receipt_address_contacts_phone_et, 5);
        sViewsWithIds.put(R.id.receipt_address_view, 6);
        sViewsWithIds.put(R.id.ara_detail_tv, 7);
        sViewsWithIds.put(R.id.receipt_address_detail_et, 8);
        sViewsWithIds.put(R.id.receipt_address_barrier, 9);
        sViewsWithIds.put(R.id.receipt_address_set_default_iv, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddReceiptAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddReceiptAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the header at field id 0.
        // Arguments follow the parent's parameter order, not slot order, so slot 9, the Barrier,
        // comes fifth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[3]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[5]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[6]
            );
        // Registers the header as a child so its changes arrive through onFieldChange as local
        // field 0. This must follow super, which assigns headBar.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root container once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, which is how a later bind on the same view
        // finds it.
        setRootTag(root);
        // Schedules the first bind. It runs last because invalidateAll reaches into headBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-binding flag, replacing the all-ones initial value.
                // The header's own state is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the header is asked only when they are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same owner as this binding.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change of the header sets bit 0. Specific field ids return false and
        // cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the header rebind sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
