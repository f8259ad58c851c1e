/*
 * Implements the unit-build-house binding by mapping the layout's views once and delegating
 * invalidation, lifecycle and execution to the included head-bar and empty-state bindings. No
 * variables are bound here, so a rebind clears the dirty mask and runs each child's pending
 * bindings. The mDirtyFlags mask is shared by the change callbacks, invalidateAll,
 * hasPendingBindings and executeBindings, and each access after construction holds the object's
 * lock.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivitySelectUnitBuildHouseBindingImpl extends ActivitySelectUnitBuildHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root LinearLayout, 1 the head include, 2 the empty-state include, 3
        // and 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly inside the root in slot 0 and are stored in slots 1 and 2, in
        // the order of the name array.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head", "layout_empty"},
            new int[] {1, 2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head, com.fenritor.app.common.R.layout.layout_empty});
        // Maps view ids to slots, so rv lands in 3 and gv in 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.gv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectUnitBuildHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree from root once and fills the five-slot array read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUnitBuildHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the static tables; the 2 reserves local field ids 0 and 1
        // for the empty-state and head-bar bindings.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[2]
            , (android.widget.GridView) bindings[4]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.buildHouseEmptyLayout);
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root for lookup.
        this.mboundView0.setTag(null);
        // Records this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; 0x1 is set by an empty-state change and 0x2 by a
                // head-bar change.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        buildHouseEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask, then the head bar, then the empty state, returning true at the
            // first pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (buildHouseEmptyLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so their observers share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        buildHouseEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-state layout and 1 the head bar, the reverse of the field
        // order in the superclass constructor; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBuildHouseEmptyLayout((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuildHouseEmptyLayout(com.fenritor.app.common.databinding.LayoutEmptyBinding BuildHouseEmptyLayout, int fieldId) {
        // Only BR._all marks the child dirty; any single-property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change reported while the children execute set a new bit
            // rather than be erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(buildHouseEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
