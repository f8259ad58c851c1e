/*
 * Concrete binding for the work order detail layout, which locates the layout's views once, while
 * it is being built, and hands them to the abstract parent's fields. A static table maps each view
 * id to a slot in a 40-slot array. ViewDataBinding.mapBindings walks the root view and fills those
 * slots, with slot 0 holding the root LinearLayout. The constructor then casts each slot into the
 * parent constructor in field order. The rebind hooks carry a single dirty bit because nothing is
 * bound to an expression: invalidateAll sets the bit and requests a rebind, and executeBindings
 * just clears it.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public class WorkOrderDetailLayoutBindingImpl extends WorkOrderDetailLayoutBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids, and values are the slot indices 1 to 39 that mapBindings uses when it
     * stores a found view. Slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Filled once in this static initializer and only read afterwards, so every instance
        // shares the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_state_layout, 1);
        sViewsWithIds.put(R.id.detail_state_tv, 2);
        sViewsWithIds.put(R.id.detail_complain_logo_iv, 3);
        sViewsWithIds.put(R.id.detail_state_hint_tv, 4);
        sViewsWithIds.put(R.id.detail_see_flow_path_tv0, 5);
        sViewsWithIds.put(R.id.detail_hand_info_view, 6);
        sViewsWithIds.put(R.id.detail_evaluate_card_view, 7);
        sViewsWithIds.put(R.id.detail_service_evaluate_hint_tv, 8);
        sViewsWithIds.put(R.id.view_line0, 9);
        sViewsWithIds.put(R.id.detail_evaluate_result_view, 10);
        sViewsWithIds.put(R.id.evaluate_result_tv, 11);
        sViewsWithIds.put(R.id.detail_evaluate_fvg, 12);
        sViewsWithIds.put(R.id.contact_the_butler_hint_tv, 13);
        sViewsWithIds.put(R.id.contact_the_butler_tv, 14);
        sViewsWithIds.put(R.id.contact_the_butler_group, 15);
        sViewsWithIds.put(R.id.detail_content_hint_tv, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.detail_content_tv, 18);
        sViewsWithIds.put(R.id.detail_feedback_tv, 19);
        sViewsWithIds.put(R.id.detail_img_rv, 20);
        sViewsWithIds.put(R.id.fault_address_tv, 21);
        sViewsWithIds.put(R.id.detail_fault_address_tv, 22);
        sViewsWithIds.put(R.id.detail_fault_address_group, 23);
        sViewsWithIds.put(R.id.user_name_tv, 24);
        sViewsWithIds.put(R.id.detail_user_name_tv, 25);
        sViewsWithIds.put(R.id.user_phone_tv, 26);
        sViewsWithIds.put(R.id.detail_user_phone_tv, 27);
        sViewsWithIds.put(R.id.info_group, 28);
        sViewsWithIds.put(R.id.time_tv, 29);
        sViewsWithIds.put(R.id.detail_complain_time_tv, 30);
        sViewsWithIds.put(R.id.order_code_tv, 31);
        sViewsWithIds.put(R.id.detail_complain_order_code, 32);
        sViewsWithIds.put(R.id.copy_line_view, 33);
        sViewsWithIds.put(R.id.detail_complain_copy_tv, 34);
        sViewsWithIds.put(R.id.anonymous_tv, 35);
        sViewsWithIds.put(R.id.detail_complain_anonymous_tv, 36);
        sViewsWithIds.put(R.id.nightservice_tv, 37);
        sViewsWithIds.put(R.id.detail_nightservice_tv, 38);
        sViewsWithIds.put(R.id.detail_go_evaluation_btn, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers slot 0 for the root plus the table indices 1 to 39, so any new id in the table
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled array so the views can be arguments to super, which Java requires
     * to be the first statement.
     */
    private WorkOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. For example,
        // anonymous_tv maps to 35, so the first argument is bindings[35], and detail_state_layout
        // maps to 1, so detailStateLayout receives bindings[1]. Adding a view means changing the
        // table, the count 40 and this list together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.fenritor.app.common.view.FlowViewGroup) bindings[12]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (com.fenritor.app.common.view.WorkOrderHandInfoView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            );
        // The root is kept in a private field rather than a public one, so outside code reaches it
        // through getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag to null once mapBindings has finished reading tags.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first requested rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags here holds this object's monitor, because invalidation and
        // execution of a rebind need not happen on the same thread.
        synchronized(this) {
                // Bit 0 is the only flag, and setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. Until that runs, the flag set above
        // makes hasPendingBindings return true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no observable exists to report a change
        // and a rebind is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag because there is nothing to write into the views. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
