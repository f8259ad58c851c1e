/*
 * Connects the home screen layout's views to typed fields and keeps one nullable variable, a
 * Children model. A static table gives each of 54 view ids a slot in the array that mapBindings
 * fills from the inflated tree. The constructor casts those slots, wraps two ViewStubs in
 * ViewStubProxy objects and passes everything up in a fixed order. A dirty-flag long, guarded by
 * synchronized(this), records whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind; executeBindings clears it and then runs pending bindings of whichever included stub
 * layouts have been inflated.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null, so mapBindings handles no included-layout entries here; the two nested layouts come in
     * through the ViewStub slots 12 and 13 instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its fixed slot in the bindings array. Slot 0 is left for the
     * root view, so indexes run 1 to 54 and the array needs 55 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_service_evaluate_ll, 1);
        sViewsWithIds.put(R.id.home_service_evaluate_iv, 2);
        sViewsWithIds.put(R.id.home_service_evaluate_tv, 3);
        sViewsWithIds.put(R.id.home_periodic_evaluation_ll, 4);
        sViewsWithIds.put(R.id.home_periodic_evaluation_iv, 5);
        sViewsWithIds.put(R.id.home_periodic_evaluation_tv, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.title_bar_layout_iv, 11);
        sViewsWithIds.put(R.id.home_login_or_reg_layout, 12);
        // This id and home_login_or_reg_layout at 12 belong to ViewStubs, so the constructor wraps
        // slots 12 and 13 in ViewStubProxy instead of casting them to a plain view type.
        sViewsWithIds.put(R.id.home_binding_house_layout, 13);
        sViewsWithIds.put(R.id.home_normal_layout, 14);
        sViewsWithIds.put(R.id.home_title_greet_tv, 15);
        sViewsWithIds.put(R.id.home_title_head_iv, 16);
        sViewsWithIds.put(R.id.home_title_name_tv, 17);
        sViewsWithIds.put(R.id.home_title_describe_tv, 18);
        sViewsWithIds.put(R.id.home_title_consultation_tv, 19);
        sViewsWithIds.put(R.id.home_title_label_tab_layout, 20);
        sViewsWithIds.put(R.id.home_top_item_tl, 21);
        sViewsWithIds.put(R.id.home_item_layout, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.home_item_layout_rv, 24);
        sViewsWithIds.put(R.id.home_item_layout_tl, 25);
        sViewsWithIds.put(R.id.service_progress_ll, 26);
        sViewsWithIds.put(R.id.home_service_progress_rv, 27);
        sViewsWithIds.put(R.id.home_service_indicator_tl, 28);
        sViewsWithIds.put(R.id.home_advertising_gv, 29);
        sViewsWithIds.put(R.id.home_blg_rl, 30);
        sViewsWithIds.put(R.id.home_convenient_purchase_layout, 31);
        sViewsWithIds.put(R.id.home_convenient_purchase_iv, 32);
        sViewsWithIds.put(R.id.home_convenient_purchase_rv, 33);
        sViewsWithIds.put(R.id.tl_home_open_top, 34);
        sViewsWithIds.put(R.id.ll_toolbar_open, 35);
        sViewsWithIds.put(R.id.ll_selected_area_layout, 36);
        sViewsWithIds.put(R.id.ll_selected_city, 37);
        sViewsWithIds.put(R.id.tv_selected_area, 38);
        sViewsWithIds.put(R.id.select_city_iv, 39);
        sViewsWithIds.put(R.id.home_message_iv, 40);
        sViewsWithIds.put(R.id.home_notice_tv, 41);
        sViewsWithIds.put(R.id.home_message_group, 42);
        sViewsWithIds.put(R.id.tl_home_close_top, 43);
        sViewsWithIds.put(R.id.ll_toolbar_close, 44);
        sViewsWithIds.put(R.id.ll_selected_area_layout1, 45);
        sViewsWithIds.put(R.id.ll_selected_city1, 46);
        sViewsWithIds.put(R.id.tv_selected_area1, 47);
        sViewsWithIds.put(R.id.select_city_iv1, 48);
        sViewsWithIds.put(R.id.home_message_iv1, 49);
        sViewsWithIds.put(R.id.home_notice_tv1, 50);
        sViewsWithIds.put(R.id.home_message_group1, 51);
        sViewsWithIds.put(R.id.home_convenience_info_tv, 52);
        sViewsWithIds.put(R.id.home_convenience_info_tl, 53);
        sViewsWithIds.put(R.id.home_convenience_info_vp, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending from construction. invalidateAll then
     * replaces it with 0x2L, and executeBindings resets it to 0; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and returns a 55-slot array, and the private
     * constructor then reads views out of it by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type expected at that position, so a slot's number must
     * match the value its id has in sViewsWithIds. For example, app_bar is stored at 9, so
     * bindings[9] is passed as the AppBarLayout. A type mismatch fails with ClassCastException
     * while the binding is built.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none tracked, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.fenritor.app.common.view.GalleryView) bindings[29]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.widget.RelativeLayout) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (androidx.viewpager2.widget.ViewPager2) bindings[54]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (com.fenritor.app.common.view.MyRecyclerView2) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (com.fenritor.app.common.view.MyRecyclerView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[26]
            , (com.fenritor.app.common.ui.widget.GSwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            );
        // Each ViewStubProxy needs its containing binding set before its stub inflates, so that
        // the binding it creates for the inflated layout is tied to this one and uses its
        // component.
        this.homeBindingHouseLayout.setContainingBinding(this);
        this.homeLoginOrRegLayout.setContainingBinding(this);
        // Slot 0 is the root RelativeLayout; it has no entry in sViewsWithIds and is found through
        // its layout tag instead.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker mapBindings used. setRootTag then stores this
        // binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so executeBindings runs even
        // though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.children == variableId) {
            setChildren((com.fenritor.app.library.uc.user.model.Children) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildren(@Nullable com.fenritor.app.library.uc.user.model.Children Children) {
        this.mChildren = Children;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, under the lock, so an invalidation arriving while the stub
        // bindings run is kept for the next pass rather than wiped afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // included layouts are only bound once their stubs have been inflated
        if (homeBindingHouseLayout.getBinding() != null) {
            executeBindingsOn(homeBindingHouseLayout.getBinding());
        }
        if (homeLoginOrRegLayout.getBinding() != null) {
            executeBindingsOn(homeLoginOrRegLayout.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
