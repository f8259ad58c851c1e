/*
 * Binds the neigh fragment layout. The constructor locates the views once and hands them to
 * FragmentNeighBinding. It also wires in the included page-state layout as a child binding.
 * Pending work is kept in a dirty-flag mask: bit 0 marks a whole-object change of the include, and
 * bit 1 marks a full refresh. invalidateAll and onFieldChange set bits, requestRebind schedules a
 * pass, and executeBindings clears the mask and runs the include's bindings. Every read or write
 * of the mask happens under the instance lock, so setting and clearing bits cannot interleave.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class FragmentNeighBindingImpl extends FragmentNeighBinding {

    /**
     * Describes the single include. It sits inside the view at slot 1, and its binding is stored
     * at slot 2 of the 12-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        // Maps each view id to a slot from 3 to 11. Slots 0 to 2 are the root, the container at
        // slot 1 and the include, and none of them is found through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.neigh_title_iv, 5);
        sViewsWithIds.put(R.id.neigh_not_login_iv, 6);
        sViewsWithIds.put(R.id.neigh_login_title_tip_tv, 7);
        sViewsWithIds.put(R.id.neigh_login_content_tip_tv, 8);
        sViewsWithIds.put(R.id.neigh_go_login_tv, 9);
        sViewsWithIds.put(R.id.neigh_login_group, 10);
        sViewsWithIds.put(R.id.neigh_activity_rv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNeighBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 12-entry array, so every index used
        // below must stay under 12 and match the slots set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNeighBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the page-state binding, field id 0, is
        // observed. The arguments must follow the superclass constructor's parameter order, and
        // each cast must match the view at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.fenritor.app.common.ui.widget.GSwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings read to locate the container and the refresh layout, so
        // neither tag is left holding a binding marker.
        this.mboundView1.setTag(null);
        this.neighRefreshLayout.setTag(null);
        // Registers the include as local field 0, so the changes it reports reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.pageState);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the views even before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit (value 2) replaces any pending bit
                // 0, since executeBindings runs the include either way.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state. Invalidating it here makes it rebuild on the next
        // executeBindingsOn call instead of skipping as clean.
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this mask first and then the include. For example, a mask of 0 with a dirty
            // include still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the include follows the same owner as this
        // binding.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the page-state binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single property of the
        // include returns false and requests no rebind here.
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
            // The mask is cleared under the lock before the include runs, so a change that arrives
            // during the pass sets a fresh bit and is picked up by another pass.
            mDirtyFlags = 0;
        }
        // run the bindings of the included page-state layout
        executeBindingsOn(pageState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so setting a variable never schedules a
        // rebind.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}
