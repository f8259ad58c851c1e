/*
 * Finds every view of work_order_layout by slot number and tracks whether a rebind is pending. A
 * static table maps each view id to a slot from 1 to 41, and mapBindings walks the inflated tree
 * into a 42-element array whose slot 0 is the root. The private constructor casts each slot and
 * hands the views to the parent. The class holds no variables or observed fields, so its rebind
 * cycle only sets and clears a dirty flag.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.common.R;

public class WorkOrderLayoutBindingImpl extends WorkOrderLayoutBinding  {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot numbers must stay
     * unique and below the 42 passed to mapBindings, and the private constructor reads the same
     * numbers. Example: R.id.phone maps to 37, so mapBindings stores that view in bindings[37],
     * and the constructor casts it to ForbidEmojiEditText and passes it as the phone argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.complain_type_hint_tv, 1);
        sViewsWithIds.put(R.id.complain_type_hint_iv, 2);
        sViewsWithIds.put(R.id.complain_type_rg, 3);
        sViewsWithIds.put(R.id.complain_property_services_rb, 4);
        sViewsWithIds.put(R.id.complain_property_personnel_rb, 5);
        sViewsWithIds.put(R.id.complain_type_line, 6);
        sViewsWithIds.put(R.id.complain_fault_address_tv, 7);
        sViewsWithIds.put(R.id.complain_fault_address_required_tv, 8);
        sViewsWithIds.put(R.id.complain_fault_address_et, 9);
        sViewsWithIds.put(R.id.complain_select_property_personnel_view, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.complain_fault_line, 12);
        sViewsWithIds.put(R.id.complain_fault_address_group, 13);
        sViewsWithIds.put(R.id.complain_content_hint_tv, 14);
        sViewsWithIds.put(R.id.complain_content_hint_iv, 15);
        sViewsWithIds.put(R.id.complain_fast_label_tv, 16);
        sViewsWithIds.put(R.id.complain_label_flow, 17);
        sViewsWithIds.put(R.id.complain_fast_label_tv1, 18);
        sViewsWithIds.put(R.id.complain_fast_label_tv2, 19);
        sViewsWithIds.put(R.id.complain_fast_label_tv3, 20);
        sViewsWithIds.put(R.id.complain_fast_label_group, 21);
        sViewsWithIds.put(R.id.complain_content_layout, 22);
        sViewsWithIds.put(R.id.complain_content_et, 23);
        sViewsWithIds.put(R.id.complain_txt_num_tv, 24);
        sViewsWithIds.put(R.id.ll_long_press, 25);
        sViewsWithIds.put(R.id.ll_az, 26);
        sViewsWithIds.put(R.id.tv_bt, 27);
        sViewsWithIds.put(R.id.iv_ca, 28);
        sViewsWithIds.put(R.id.complain_img_rv, 29);
        sViewsWithIds.put(R.id.subscribe_time_cv, 30);
        sViewsWithIds.put(R.id.subscribe_time_tv, 31);
        sViewsWithIds.put(R.id.ll_check, 32);
        sViewsWithIds.put(R.id.name_layout, 33);
        sViewsWithIds.put(R.id.name, 34);
        sViewsWithIds.put(R.id.name_line, 35);
        sViewsWithIds.put(R.id.phone_layout, 36);
        sViewsWithIds.put(R.id.phone, 37);
        sViewsWithIds.put(R.id.phone_line, 38);
        sViewsWithIds.put(R.id.anonymous_submit_tv, 39);
        sViewsWithIds.put(R.id.cb_notification, 40);
        sViewsWithIds.put(R.id.submit_btn, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The array has 42 slots: one for the root plus one for each of the 41 ids in sViewsWithIds.
     */
    public WorkOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private WorkOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then each slot cast to its parameter's type, in the parent's
        // alphabetical order rather than slot order. A wrong slot number or type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.CheckBox) bindings[40]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[35]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.Button) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the inflated root carried for view lookup now that mapBindings is
        // done with it. setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call lowers it to 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag under this object's lock, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id; the class has no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Returns false because no observable fields are registered, so no field change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running the bindings only clears the dirty flag, and
     * hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
