/*
 * Implements the app bar binding with one mapBindings pass over twenty-six slots, which finds
 * every view. The root AppBarLayout is slot 0, and the two ViewStubs at slots 2 and 3 are wrapped
 * in ViewStubProxy objects tied back to this binding. With no variables, a single dirty bit only
 * records that a pass is due. Each executeBindings clears that bit and forwards to the bindings of
 * whichever stubs have been inflated, so their pending updates run in the same pass as this one.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.R;

public class IncludeFragmentHomeAppbarBindingImpl extends IncludeFragmentHomeAppbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.home_login_or_reg_layout, 2);
        sViewsWithIds.put(R.id.home_binding_house_layout, 3);
        sViewsWithIds.put(R.id.home_normal_layout, 4);
        sViewsWithIds.put(R.id.home_title_greet_tv, 5);
        sViewsWithIds.put(R.id.home_title_head_iv, 6);
        sViewsWithIds.put(R.id.home_title_name_tv, 7);
        sViewsWithIds.put(R.id.home_title_describe_tv, 8);
        sViewsWithIds.put(R.id.home_title_consultation_tv, 9);
        sViewsWithIds.put(R.id.home_title_label_tab_layout, 10);
        sViewsWithIds.put(R.id.tl_home_open_top, 11);
        sViewsWithIds.put(R.id.ll_toolbar_open, 12);
        sViewsWithIds.put(R.id.ll_selected_city, 13);
        sViewsWithIds.put(R.id.tv_selected_area, 14);
        sViewsWithIds.put(R.id.select_city_iv, 15);
        sViewsWithIds.put(R.id.home_message_iv, 16);
        sViewsWithIds.put(R.id.mine_notice_tv, 17);
        sViewsWithIds.put(R.id.tl_home_close_top, 18);
        sViewsWithIds.put(R.id.ll_toolbar_close, 19);
        sViewsWithIds.put(R.id.ll_selected_city1, 20);
        sViewsWithIds.put(R.id.tv_selected_area1, 21);
        sViewsWithIds.put(R.id.select_city_iv1, 22);
        sViewsWithIds.put(R.id.home_message_iv1, 23);
        sViewsWithIds.put(R.id.home_notice_tv1, 24);
        sViewsWithIds.put(R.id.home_message_group1, 25);
    }

    public IncludeFragmentHomeAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots, one per view field in the base class, from the root at 0 to the
        // message Group at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IncludeFragmentHomeAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Only the root carried a binding tag, so only appBar has its tag cleared.
        this.appBar.setTag(null);
        // Linking each proxy to this binding lets it bind the layout it inflates with this
        // binding's component. It also makes that child binding reachable through getBinding in
        // executeBindings.
        this.homeBindingHouseLayout.setContainingBinding(this);
        this.homeLoginOrRegLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked. An inflated stub binding with pending work
            // does not make this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the argument is never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change recorded while the stubs are being bound leaves the
            // flag set for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // the stubs only have bindings once they are inflated
        if (homeBindingHouseLayout.getBinding() != null) {
            // executeBindingsOn runs the child binding's pending updates immediately, within this
            // pass.
            executeBindingsOn(homeBindingHouseLayout.getBinding());
        }
        if (homeLoginOrRegLayout.getBinding() != null) {
            executeBindingsOn(homeLoginOrRegLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
