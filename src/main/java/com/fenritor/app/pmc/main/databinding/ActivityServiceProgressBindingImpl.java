/*
 * Binds the service progress screen: a root LinearLayout that holds two included layouts, a head
 * bar and an empty-state view, plus a RecyclerView. The constructor maps the inflated view tree
 * into four slots using the tables built in the static block. It passes those pieces to the parent
 * and then marks everything dirty. A three-bit mDirtyFlags word, read and written while
 * synchronized on this, records which parts need rebinding. Invalidation, pending checks,
 * lifecycle owner and rebinding are all passed on to both included bindings. No variables are
 * bound, so executeBindings only clears the flags and rebinds the two children.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ActivityServiceProgressBindingImpl extends ActivityServiceProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the two includes, and 3 is the RecyclerView; this
        // count must match the 4 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off slot 0, the root; names, slot indices and layout ids line up by
        // position, so the head layout lands in slot 1 and the empty layout in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head", "layout_empty"},
            new int[] {1, 2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head,
                com.fenritor.app.common.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id lookup; its slot 3 is cast to RecyclerView in the
        // private constructor.
        sViewsWithIds.put(R.id.service_progress_rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityServiceProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is headBar and field 1 is empty,
        // matching the cases in onFieldChange. Slots follow the parent's parameter order, so slot
        // 2 (empty) comes before slot 1 (headBar).
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.LayoutEmptyBinding) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the includes as contained bindings lets their changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.empty);
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on root, so the view
        // can later be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings for this binding and both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, this binding's own flag; bits 0 and 1 belong to the includes,
                // which are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the includes are asked only if this binding
            // itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored, and the call
        // still reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 is headBar and 1 is empty; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.fenritor.app.common.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1, so flags of 0 become 0x1,
        // and returning true tells the caller this binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.fenritor.app.common.databinding.LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for empty, using bit 0x2; e.g. flags of 0x1 become 0x3 when both
                    // includes have changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during their
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each include is rebound through executeBindingsOn, headBar first and then empty.
        executeBindingsOn(headBar);
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): empty
        flag 2 (0x4L): null
    flag mapping end*/
}
