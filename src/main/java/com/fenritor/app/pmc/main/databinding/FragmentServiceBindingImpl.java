/*
 * Concrete binding for the service screen. The constructor locates the 19 views once through
 * mapBindings and passes them to FragmentServiceBinding. There are no includes and no observed
 * fields, so the dirty mask has a single full-refresh bit. invalidateAll sets that bit and
 * requests a rebind, and executeBindings only clears it because no view property is bound to an
 * expression.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class FragmentServiceBindingImpl extends FragmentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id table below.
        sIncludes = null;
        // Slots 1 to 18 come from view ids. Slot 0 is the root, which mapBindings places without
        // an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_cdl, 1);
        sViewsWithIds.put(R.id.service_app_bar_layout, 2);
        sViewsWithIds.put(R.id.service_ctl, 3);
        sViewsWithIds.put(R.id.service_title_c_layout, 4);
        sViewsWithIds.put(R.id.service_advertising_view, 5);
        sViewsWithIds.put(R.id.service_advertising_ll, 6);
        sViewsWithIds.put(R.id.service_advertising_rv, 7);
        sViewsWithIds.put(R.id.service_list_ifv, 8);
        sViewsWithIds.put(R.id.service_list_tv0, 9);
        sViewsWithIds.put(R.id.service_list_tv1, 10);
        sViewsWithIds.put(R.id.service_toolbar, 11);
        sViewsWithIds.put(R.id.service_station_title_tv, 12);
        sViewsWithIds.put(R.id.service_my_order_tv, 13);
        sViewsWithIds.put(R.id.service_tab_bg_layout, 14);
        sViewsWithIds.put(R.id.service_list_tl, 15);
        sViewsWithIds.put(R.id.service_empty_layout, 16);
        sViewsWithIds.put(R.id.service_empty_hint_tv, 17);
        sViewsWithIds.put(R.id.service_list_vp2, 18);
    }

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the highest slot, 18, plus the root at 0. A new view id mapped above 18 needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange reporting no change for any id.
        // Each cast must match the view found at its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenritor.app.common.view.GalleryView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.fenritor.app.common.ui.widget.GSwipeRefreshLayout) bindings[0]
            );
        // Only the root still carries the tag used to locate it; views found by id need no reset.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (value 1) is the only flag. No child binding exists, so there is nothing
                // else to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while bit 0 is set; no include can add pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change reported here ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view property depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
