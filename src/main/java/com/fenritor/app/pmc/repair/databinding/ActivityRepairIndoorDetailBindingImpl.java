/*
 * Turns the inflated activity_repair_indoor_detail tree into the parent's view fields in a single
 * mapping pass, then keeps the rebind bookkeeping for a layout whose only bound part is the
 * included head bar. mapBindings fills a 47-slot array from the include table and the id-to-slot
 * table built once in the static block, and the private constructor casts each slot into the
 * matching parent parameter. After that, mDirtyFlags, guarded by synchronized(this), records
 * pending work, and invalidation, pending checks, lifecycle owner and execution are each passed on
 * to headBar.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ActivityRepairIndoorDetailBindingImpl extends ActivityRepairIndoorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 slots: slot 0 is the root LinearLayout, slot 1 the head include, and slots 2 to 46
        // the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        String[] includeLayoutActivityHead0_setIncludes = new String[] {"include_layout_activity_head"};
        int[] includeLayoutActivityHead0_includesIds = new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head};
        // The include sits under the view in slot 0 and its binding goes to slot 1; its layout id
        // comes from the common module's R, not this module's.
        sIncludes.setIncludes(0, includeLayoutActivityHead0_setIncludes, new int[] { 1 }, includeLayoutActivityHead0_includesIds);
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties an id to a slot; for example R.id.detail_state_layout goes to slot 2,
        // which the constructor casts to ConstraintLayout and passes as detailStateLayout.
        sViewsWithIds.put(R.id.detail_state_layout, 2);
        sViewsWithIds.put(R.id.detail_state_tv, 3);
        sViewsWithIds.put(R.id.detail_complain_logo_iv, 4);
        sViewsWithIds.put(R.id.detail_state_hint_tv, 5);
        sViewsWithIds.put(R.id.detail_see_flow_path_tv0, 6);
        sViewsWithIds.put(R.id.detail_hand_info_view, 7);
        sViewsWithIds.put(R.id.detail_evaluate_card_view, 8);
        sViewsWithIds.put(R.id.detail_service_evaluate_hint_tv, 9);
        sViewsWithIds.put(R.id.view_line0, 10);
        sViewsWithIds.put(R.id.detail_evaluate_result_view, 11);
        sViewsWithIds.put(R.id.evaluate_result_tv, 12);
        sViewsWithIds.put(R.id.detail_evaluate_fvg, 13);
        sViewsWithIds.put(R.id.contact_the_butler_hint_tv, 14);
        sViewsWithIds.put(R.id.contact_the_butler_tv, 15);
        sViewsWithIds.put(R.id.contact_the_butler_group, 16);
        sViewsWithIds.put(R.id.detail_content_hint_tv, 17);
        sViewsWithIds.put(R.id.view_line1, 18);
        sViewsWithIds.put(R.id.detail_content_tv, 19);
        sViewsWithIds.put(R.id.detail_feedback_tv, 20);
        sViewsWithIds.put(R.id.detail_img_rv, 21);
        sViewsWithIds.put(R.id.pay, 22);
        sViewsWithIds.put(R.id.fwf_tv, 23);
        sViewsWithIds.put(R.id.rc_cl, 24);
        sViewsWithIds.put(R.id.tv_hjfy, 25);
        sViewsWithIds.put(R.id.fault_address_tv, 26);
        sViewsWithIds.put(R.id.detail_fault_address_tv, 27);
        sViewsWithIds.put(R.id.detail_fault_address_group, 28);
        sViewsWithIds.put(R.id.user_name_tv, 29);
        sViewsWithIds.put(R.id.detail_user_name_tv, 30);
        sViewsWithIds.put(R.id.user_phone_tv, 31);
        sViewsWithIds.put(R.id.detail_user_phone_tv, 32);
        sViewsWithIds.put(R.id.info_group, 33);
        sViewsWithIds.put(R.id.time_tv, 34);
        sViewsWithIds.put(R.id.detail_complain_time_tv, 35);
        sViewsWithIds.put(R.id.order_code_tv, 36);
        sViewsWithIds.put(R.id.detail_complain_order_code, 37);
        sViewsWithIds.put(R.id.copy_line_view, 38);
        sViewsWithIds.put(R.id.detail_complain_copy_tv, 39);
        sViewsWithIds.put(R.id.nightservice_tv, 40);
        sViewsWithIds.put(R.id.detail_nightservice_tv, 41);
        sViewsWithIds.put(R.id.ll_wxfw, 42);
        sViewsWithIds.put(R.id.wxfw_tv1, 43);
        sViewsWithIds.put(R.id.wxfw_tv2, 44);
        sViewsWithIds.put(R.id.detail_go_evaluation_btn, 45);
        // The highest slot is 46, one below the 47 given to IncludedLayouts and mapBindings; a new
        // id needs the next slot and a larger count in both places.
        sViewsWithIds.put(R.id.detail_go_zf_btn, 46);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 means the head bar reported a whole change, and bit 0x2 means invalidateAll ran;
     * starting at all ones keeps the binding pending until the constructor's invalidateAll sets
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRepairIndoorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 47 must match the IncludedLayouts size, because mapBindings returns an array of
        // that length for the constructor to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityRepairIndoorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so indices jump: the first
        // argument, contactTheButlerGroup, is slot 16, and headBar is slot 1. A wrong index
        // holding another view type fails with ClassCastException here; one holding the same type
        // binds the wrong view without error.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (com.fenritor.app.common.view.FlowViewGroup) bindings[13]
                , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (com.fenritor.app.common.view.WorkOrderHandInfoView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[33]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
        );
        // Links headBar to this binding so the child's rebind requests go through this one.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then tags the root with this
        // binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind requested, so executeBindings runs on a later
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into the full invalidation.
            mDirtyFlags = 0x2L;
        }
        // The head bar keeps its own flags, so it is invalidated separately.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers; the head bar is asked only when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding so that it observes under the same owner.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the head bar, the one field counted by the 1 passed to super; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and reports a change, and a specific field id returns
            // false. Example: flags at 0x2 after invalidateAll become 0x3.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the head bar runs, so bits set during its pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a value here; the whole pass is the head bar's own
        // execution.
        executeBindingsOn(headBar);
    }
}
