/*
 * Builds the fragment_mine binding from an inflated view tree and carries out the binding
 * lifecycle for it. A static table gives 29 view ids slots 1 to 29, and mapBindings fills a
 * 30-slot array from the tree. The constructor casts each slot into the base-class constructor,
 * with slot 0, the root ZoomScrollView, becoming pzView. State is a single dirty-flag long guarded
 * by synchronized(this): invalidateAll marks it and schedules a rebind, hasPendingBindings reads
 * it, and executeBindings only clears it, since no view is updated from the fragment variable.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.mine_notice_layer, 2);
        sViewsWithIds.put(R.id.mine_notice_iv, 3);
        sViewsWithIds.put(R.id.mine_notice_tv, 4);
        sViewsWithIds.put(R.id.mine_user_info_c_layout, 5);
        sViewsWithIds.put(R.id.head_icon, 6);
        sViewsWithIds.put(R.id.mine_nickname_tv, 7);
        sViewsWithIds.put(R.id.mine_tourist_mode_tv, 8);
        sViewsWithIds.put(R.id.mine_loging_tv, 9);
        sViewsWithIds.put(R.id.mine_phone_tv, 10);
        sViewsWithIds.put(R.id.my_flow, 11);
        sViewsWithIds.put(R.id.my_house_num_layout, 12);
        sViewsWithIds.put(R.id.my_house_num_tv, 13);
        sViewsWithIds.put(R.id.my_borrowing_num_layout, 14);
        sViewsWithIds.put(R.id.my_borrowing_num_tv, 15);
        sViewsWithIds.put(R.id.my_report_num_layout, 16);
        sViewsWithIds.put(R.id.my_report_num_tv, 17);
        sViewsWithIds.put(R.id.my_match_order_layout, 18);
        sViewsWithIds.put(R.id.my_extremely_order_layout, 19);
        sViewsWithIds.put(R.id.my_serve_order_layout, 20);
        sViewsWithIds.put(R.id.my_coupon_num_layout, 21);
        sViewsWithIds.put(R.id.my_coupon_layout, 22);
        sViewsWithIds.put(R.id.my_card_num_layout, 23);
        sViewsWithIds.put(R.id.iv_lqzx, 24);
        sViewsWithIds.put(R.id.my_service_order_view, 25);
        sViewsWithIds.put(R.id.my_common_set_view, 26);
        sViewsWithIds.put(R.id.my_help_service_view, 27);
        sViewsWithIds.put(R.id.my_about_app_view, 28);
        sViewsWithIds.put(R.id.my_feedback_app_view, 29);
    }
    /**
     * All bits are set at construction, then replaced by 0x2L in invalidateAll; zero means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 is one slot for the root at index 0 plus the 29 ids at 1 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot numbers. The 0 tells
        // the base class that no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.lzy.widget.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[29]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[25]
            , (com.fenritor.app.common.ui.widget.ZoomScrollView) bindings[0]
            );
        // Clears the layout marker tag on the root, which mapBindings used to place it in slot 0,
        // before setRootTag stores this binding on it.
        this.pzView.setTag(null);
        setRootTag(root);
        // Ensures a first executeBindings pass is scheduled, and that pass clears the flags.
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
        if (BR.fragment == variableId) {
            setFragment((com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MineViewModelFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
