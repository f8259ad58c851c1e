/*
 * Binds the my-car screen layout by filling a seven-entry array: slot 0 is the root LinearLayout,
 * slot 1 the included head bar, and slots 2 to 6 the views with ids, which the constructor casts
 * into the parent's typed fields. A single long of dirty bits tracks pending work: bit 0x1 is set
 * when the head bar reports a whole-object change, and bit 0x2 is set by invalidateAll.
 * executeBindings clears the bits and then rebinds only the head bar. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the head bar so the included layout stays in step with
 * the outer one.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.common.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivityMyCarBindingImpl extends ActivityMyCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots must match the count of 7 passed to mapBindings, or a view id's slot
        // would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Include index 0 means the head layout sits inside the root view, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot that the private constructor reads back by the same index, so
        // tv_car_num ends up in bindings[2] and becomes the tvCarNum argument.
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.tv_car_num, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.car_list, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.tv_house_parking, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.rv_house_parking, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.add_car, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the head bar handled in
        // onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order, so bindings[6] comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the head bar as a contained binding routes its change notifications here as
        // local field 0.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings runs, so it is cleared here
        // before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits rather than OR-ing into them, but any
                // nonzero value still makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The head bar keeps its own dirty flags, so it must be invalidated separately.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the head bar counts even when this binding's own flags are zero.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object notification (BR._all) sets bit 0x1. Changes to a single property of
        // the head bar return false and leave the flags as they are.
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
            // The flags are cleared under the lock before any work, so a change that arrives
            // during binding sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // No expressions are bound on this layout itself, so a pass only pushes pending work down
        // to the head bar.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
