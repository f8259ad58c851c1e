/*
 * Connects the inquiry-detail layout to its binding fields. A static table lets mapBindings find
 * the root, the included header and detail_layout in three slots, and the constructor casts those
 * slots into the fields. Dirty-flag bits track pending work. invalidateAll sets the layout's own
 * bit, and header changes reach onFieldChange and set another bit. executeBindings clears the
 * flags and runs the header binding, because the layout has no bound values of its own.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.inquiry.BR;

public class ActivityInquiryDetailBindingImpl extends ActivityInquiryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which includes the header layout into slot 1. The id
        // table then puts detail_layout into slot 2, giving three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.inquiry.R.id.detail_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInquiryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and fills an array of length 3 using those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the parent constructor takes the detail view
        // first and the header second. A count of 1 reserves field id 0 for the header.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.view.WorkOrderDetailLayout) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            );
        // Registers this binding as the container of the header binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to locate the slots.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on that view returns it.
        setRootTag(root);
        // Requests the first bind during construction, so the header is filled without any
        // variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here. The header is invalidated directly on the next
                // line instead of through flag 0.
                mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are checked under the lock that protects every write to them, and the header
        // is asked only when they are 0.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the header binding uses the same one.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // A whole-binding change (BR._all) sets flag 0 and returns true. Changes to single fields
        // return false with the flags unchanged. For example, 0x2 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The field's initial all-ones value is replaced by invalidateAll in the constructor.
            // Clearing every bit before the header executes means a change raised during that run
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        // The header's bindings are the only work, and they are executed immediately as part of
        // this binding's pass.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
