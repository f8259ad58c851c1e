/*
 * Concrete binding for the property personnel layout, which contains two included bindings. The
 * constructor maps the tree into seven slots, copies them into fields, registers the head bar and
 * page-state bindings as contained, and schedules a first rebind. mDirtyFlags, guarded by this,
 * uses 0x1 for the head bar, 0x2 for the page state and 0x4 for a full invalidation. Every
 * lifecycle, pending-work and execute call is forwarded to both children after this binding
 * handles its own bits.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;

public class ActivityPropertyPersonnelBindingImpl extends ActivityPropertyPersonnelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 a nested LinearLayout, 2 the head bar, 3 the page
        // state, and 4 to 6 the search field, refresh container and list.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The head bar is included directly under the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // The page-state block is included under the nested LinearLayout (slot 1), not under the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {3},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        // These ids resolve to slots 4, 5 and 6, which are passed to the superclass constructor in
        // a different order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.property_personnel_search_et, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.property_personnel_swipe_refresh, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.complain.R.id.property_personnel_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityPropertyPersonnelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the seven-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyPersonnelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, head bar as id 0 and page state as id 1. The list comes
        // from slot 6 yet is the third view argument, so the order of arguments follows the
        // signature, not the slot numbers.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Contained bindings route their rebind requests through this binding, which keeps parent
        // and children in step.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both plain layouts lose their marker tags so they are not treated as unbound markers
        // later.
        this.mboundView1.setTag(null);
        setContainedBinding(this.pageState);
        setRootTag(root);
        // Sets the full-invalidation bit so the first frame runs executeBindings for this binding
        // and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is bit 0x4. Assigning it rather than ORing replaces any pending child bits,
                // which is fine because the children are invalidated on the next lines.
                mDirtyFlags = 4;
        }
        headBar.invalidateAll();
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere counts: this binding's flags are checked first, then each child in
        // turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        // Both children take the same owner, so any LiveData they observe follows this binding's
        // owner.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the order fixed in the constructor: 0 is the head bar, 1 is the
        // page state. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // For example, with flags at 0 a BR._all change on the page state leaves them at 0x2 and
        // returns true, which asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing before forwarding means a child change that arrives during the pass sets a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // The head bar runs before the page state. Each executes its pending bindings immediately.
        executeBindingsOn(headBar);
        executeBindingsOn(pageState);
    }
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
    flag mapping end*/
}
