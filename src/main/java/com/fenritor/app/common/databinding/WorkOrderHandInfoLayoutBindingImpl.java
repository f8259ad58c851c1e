/*
 * Concrete binding for the hand info layout, which locates its views once, while it is being
 * built. ViewDataBinding.mapBindings fills a 24-slot array using the static id table, with slot 0
 * being the root CardView. The private constructor then casts each slot into the parent
 * constructor in field order. Nothing is bound to an expression, so the dirty flag has a single
 * bit that invalidateAll sets and executeBindings clears.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public class WorkOrderHandInfoLayoutBindingImpl extends WorkOrderHandInfoLayoutBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids, and values are the slot indices 1 to 23 used by mapBindings. Slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_tip_tv0, 1);
        sViewsWithIds.put(R.id.detail_see_flow_path_tv, 2);
        sViewsWithIds.put(R.id.view_info_line, 3);
        sViewsWithIds.put(R.id.detail_create_iv, 4);
        sViewsWithIds.put(R.id.create_view_line, 5);
        sViewsWithIds.put(R.id.detail_create_tv, 6);
        sViewsWithIds.put(R.id.detail_handle_iv, 7);
        sViewsWithIds.put(R.id.handle_view_line, 8);
        sViewsWithIds.put(R.id.detail_handle_tv, 9);
        sViewsWithIds.put(R.id.detail_eva_iv, 10);
        sViewsWithIds.put(R.id.detail_view_line, 11);
        sViewsWithIds.put(R.id.detail_eva_tv, 12);
        sViewsWithIds.put(R.id.detail_complete_iv, 13);
        sViewsWithIds.put(R.id.detail_complete_tv, 14);
        sViewsWithIds.put(R.id.detail_tip_tv1, 15);
        sViewsWithIds.put(R.id.detail_result_tv, 16);
        sViewsWithIds.put(R.id.result_group, 17);
        sViewsWithIds.put(R.id.detail_current_handler_hint_tv, 18);
        sViewsWithIds.put(R.id.detail_current_handler_call_layout, 19);
        sViewsWithIds.put(R.id.detail_current_handler_call_iv, 20);
        sViewsWithIds.put(R.id.detail_current_handler_name_tv, 21);
        sViewsWithIds.put(R.id.detail_current_handler_job_tv, 22);
        sViewsWithIds.put(R.id.detail_current_handler_group, 23);
    }

    public WorkOrderHandInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root's slot plus the 23 ids in the table, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array so the views can be arguments to super, which has to be the first
     * statement.
     */
    private WorkOrderHandInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order. The root CardView from
        // slot 0 comes first. detail_tip_tv0 maps to 1, so detailTipTv0, the nineteenth argument,
        // receives bindings[1].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[3]
            );
        // Resets the root's plain tag once mapBindings has read it. Here the root is the public
        // CardView field, not a private one.
        this.complainProcessingInformationCv.setTag(null);
        // Records this binding on the root, so a later lookup of that view's binding returns this
        // instance.
        setRootTag(root);
        // Runs last, once every field is set, to mark the binding dirty and request the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this object's monitor, and bit 0 replaces the all-ones
        // starting value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until that runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting value.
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
        // No observable fields were registered, since the count passed was 0, so there is never a
        // change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag because there is nothing to write into the views.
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
