/*
 * Concrete binding for fragment_convenient_purchase. Static tables map the included layout and
 * each view id to a slot in a 17-element array, which mapBindings fills by walking the inflated
 * tree. The private constructor then casts each slot into the matching superclass field. The
 * layout declares no variables, so the only state is the dirty-flag bitmask guarded by
 * synchronized(this): 0x1 marks a change of the included pageState binding and 0x2 marks a full
 * invalidation. Rebinding clears the flags and delegates to pageState, and lifecycle-owner and
 * pending-binding queries are forwarded to it too.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class FragmentConvenientPurchaseBindingImpl extends FragmentConvenientPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: slot 0 is the root, slot 1 the RelativeLayout that contains the include, slot
        // 2 the included page-state binding, and slots 3 to 16 the views with ids. setIncludes(1,
        // ...) says the include sits inside the view in slot 1 and that its binding goes to slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        // Each slot number here must match the bindings index the private constructor reads. For
        // example, convenient_gwc_iv maps to 5, and bindings[5] becomes convenientGwcIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.convenient_gwc_rl, 3);
        sViewsWithIds.put(R.id.convenient_gwc_tv, 4);
        sViewsWithIds.put(R.id.convenient_gwc_iv, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.convenient_purchase_head_iv, 7);
        sViewsWithIds.put(R.id.convenient_purchase_my_order_tv, 8);
        sViewsWithIds.put(R.id.convenient_purchase_nsv, 9);
        sViewsWithIds.put(R.id.convenient_purchase_gv, 10);
        sViewsWithIds.put(R.id.convenient_purchase_speed_view, 11);
        sViewsWithIds.put(R.id.convenient_purchase_speed_rv, 12);
        sViewsWithIds.put(R.id.convenient_purchase_middle_gv, 13);
        sViewsWithIds.put(R.id.convenient_purchase_city_wide_view, 14);
        sViewsWithIds.put(R.id.service_city_wide_tl, 15);
        sViewsWithIds.put(R.id.convenient_purchase_list_rv, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 and mboundView1 have no ids, so they get no public field; they are kept only to
     * clear their tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentConvenientPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConvenientPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observable slot, id 0, which onFieldChange
        // dispatches to onChangePageState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[14]
            , (com.fenritor.app.common.view.GalleryView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.fenritor.app.common.view.GalleryView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[11]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.fenritor.app.common.ui.widget.GSwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that let mapBindings locate this view, so the tag slot is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers pageState as contained in this binding, so its rebind requests go through this
        // outer binding.
        setContainedBinding(this.pageState);
        // Stores this binding on the root view, so later bind or lookup calls on that view find it
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the flags are replaced by the invalidate-all bit
                // (0x2).
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then the included binding's. The result is
            // true if either has work pending.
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
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (pageState) exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any specific property change of
        // pageState returns false and leaves the flags untouched.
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
            // Clearing inside the lock before doing the work means that a change arriving during
            // the pass sets a new flag and triggers another rebind, instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the included binding's
        // pending work.
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
