/*
 * Binds layout_list_page, a root FrameLayout with three included child layouts, and runs their
 * binding cycles together with its own. The include table tells mapBindings to put the child
 * bindings into slots 1 to 3 of a four-slot array. The constructor hands those slots to the parent
 * fields and links each child as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then on each child, while
 * onFieldChange turns an all-fields change in a child into that child's bit in mDirtyFlags.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.common.BR;
import com.fenritor.app.common.R;

public class LayoutListPageBindingImpl extends LayoutListPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the includes under the root view. Each name pairs with the slot and
        // layout at the same position, so layout_list_loading lands in slot 1, layout_load_failed
        // in slot 2 and layout_empty in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_loading", "layout_load_failed", "layout_empty"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_list_loading, R.layout.layout_load_failed, R.layout.layout_empty});
        // No plain views need ids, since only the includes and the root are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, with ids 0, 1 and 2 for empty, loadFailed and
        // loading in onFieldChange. Slots are read as 3, 2, 1 because the parent parameters run
        // empty, loadFailed, loading, while the include table numbers them the other way round.
        super(bindingComponent, root, 3
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[3]
            , (com.fenritor.app.common.databinding.LayoutLoadFailedBinding) bindings[2]
            , (com.fenritor.app.common.databinding.LayoutListLoadingBinding) bindings[1]
            );
        // Links each child, now stored in the parent fields, to this binding as its container.
        setContainedBinding(this.empty);
        setContainedBinding(this.loadFailed);
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags are narrowed to 0x8 and each child is
        // invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own bit. The child bits 0x1 to 0x4 are left unset here,
                // because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        loadFailed.invalidateAll();
        loading.invalidateAll();
        // The rebind is requested only after all three children have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any child still has pending work; the checks
        // stop at the first true result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (loadFailed.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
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
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        loadFailed.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id other than 0, 1 or 2 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLoadFailed((com.fenritor.app.common.databinding.LayoutLoadFailedBinding) object, fieldId);
            case 2 :
                return onChangeLoading((com.fenritor.app.common.databinding.LayoutListLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.fenritor.app.common.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other fieldId changes nothing and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadFailed(com.fenritor.app.common.databinding.LayoutLoadFailedBinding LoadFailed, int fieldId) {
        // For example, if loadFailed reports BR._all while the flags are 0, they become 0x2 and
        // hasPendingBindings returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(com.fenritor.app.common.databinding.LayoutListLoadingBinding Loading, int fieldId) {
        // Bit 0x4 is set only for BR._all from the loading child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, then each child's pending bindings run in the order
            // empty, loadFailed, loading.
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
        executeBindingsOn(loadFailed);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): loadFailed
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
