/*
 * Binds a layout with a LinearLayout root, a second LinearLayout holding the page-state include,
 * and two views with ids. mapBindings fills five slots, and the constructor casts them, keeps both
 * LinearLayouts privately and registers the page-state binding. One dirty-flag scheme tracks both
 * own invalidation and changes reported by the page-state binding. executeBindings clears the
 * flags and then runs that binding's pending work, because this class writes to none of its own
 * views.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class FragmentRepairListBindingImpl extends FragmentRepairListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the inner LinearLayout, 2 the page-state binding, 3 the
        // refresh layout and 4 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument 1 is the slot of the include's parent view, so the include sits one
        // level below the root, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.repairs_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRepairListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRepairListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observed local field, the page-state binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // pageState is assigned by super before this point; invalidateAll below also needs it.
        setContainedBinding(this.pageState);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The root and the inner layout are both reached by slot and have their lookup tags
        // cleared.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and then invalidates the page-state binding, so both have
                // pending work.
                mDirtyFlags = 0x2L;
        }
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
        // A pending page-state rebind alone is enough to report true.
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded by hand so the included binding observes the same lifecycle owner.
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
        // Only BR._all marks bit 0x1; any other field id is reported as no change.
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
            // The lock covers only the reset, so the page-state binding runs without holding it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id is accepted, nothing is stored, and true is returned.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}
