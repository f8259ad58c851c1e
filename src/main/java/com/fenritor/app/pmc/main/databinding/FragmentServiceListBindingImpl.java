/*
 * Binds the service list layout, whose FrameLayout root holds an included page-state layout and a
 * RecyclerView. The constructor fills a 3-slot array through mapBindings: slot 0 is the root, slot
 * 1 the include's binding and slot 2 the list. The include is registered as observed field 0. A
 * whole-object change to it sets bit 0 of the dirty mask, and a full refresh sets bit 1.
 * executeBindings clears the mask and runs the include's pending bindings.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits directly in the root at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_page_state"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an id; the root and the include are placed through the include
        // table.
        sViewsWithIds.put(R.id.service_list_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, so the indexes 0 to 2 used below must stay within this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the page-state binding, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Without this registration, changes in the include would not reach onFieldChange.
        setContainedBinding(this.pageState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit (value 2) replaces any pending bit 0, since executeBindings
                // always runs the include.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty mask and must be invalidated separately.
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here. For example, a mask of 0 with a
        // dirty include returns true.
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing LiveData under the same owner as this binding.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // Only BR._all sets bit 0; a change to a single property of the include requests nothing
        // here.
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
            // Cleared under the lock before the include runs, so a change arriving during the pass
            // sets a new bit.
            mDirtyFlags = 0;
        }
        // run the bindings of the included page-state layout
        executeBindingsOn(pageState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}
