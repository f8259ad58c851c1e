/*
 * Concrete binding for the complaint list layout. The constructor maps the inflated tree into a
 * four-slot array, copies the slots into fields, registers the head bar as a contained binding and
 * schedules a first rebind. The only shared state is mDirtyFlags, guarded by this: bit 0x1 marks a
 * head bar change and bit 0x2 marks a full invalidation. invalidateAll and onFieldChange set those
 * bits, hasPendingBindings reads them, and executeBindings clears them before forwarding to the
 * head bar. Nothing on this layout itself is bound.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;

public class ActivityComplainListBindingImpl extends ActivityComplainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the included head bar, 2 the tab strip and 3 the
        // pager. The include entry is keyed to slot 0, so the head layout sits directly under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Views that carry ids but no expressions are found by id and stored at the given slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.my_report_tl, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.my_report_vp2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view once and returns the four-slot array that the private
     * constructor unpacks.
     */
    public ActivityComplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityComplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the head bar as local id 0, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registering the head bar as contained makes its rebind requests go through this binding,
        // so both update together.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than ORing it in, so a pending head bar bit (0x1) is replaced
                // by the full-invalidation bit.
                mDirtyFlags = 2;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending either here or in the head bar counts, so callers waiting for a settled
            // UI also wait for the child.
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
        // The head bar gets the same owner, so any LiveData it observes follows this binding's
        // owner.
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
        // Only a change to all properties (BR._all) marks the head bar dirty. A single-property
        // change returns false and causes no rebind here.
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
        // Nothing is stored: the id and value are ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the head bar's pending bindings now rather than waiting for its
        // own frame callback.
        executeBindingsOn(headBar);
    }
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
