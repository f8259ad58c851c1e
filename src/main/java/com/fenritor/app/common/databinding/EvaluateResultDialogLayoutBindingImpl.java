/*
 * Concrete binding for evaluate_result_dialog_layout. It locates the nine views registered in
 * sViewsWithIds in one pass over the inflated tree and passes them up, reordered to match the
 * parent constructor. With no variables and no observed fields, its rebind cycle is a single dirty
 * bit: invalidateAll sets it and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reads it.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public class EvaluateResultDialogLayoutBindingImpl extends EvaluateResultDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot in the bindings array, with 0 kept for the root. For example,
     * bottom_space takes slot 8, and the constructor passes bindings[8] first as the Space
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.evaluate_title_tv, 1);
        sViewsWithIds.put(R.id.evaluate_close_iv, 2);
        sViewsWithIds.put(R.id.evaluate_ok_iv, 3);
        sViewsWithIds.put(R.id.evaluate_ok_tv, 4);
        sViewsWithIds.put(R.id.evaluate_result_hint_tv, 5);
        sViewsWithIds.put(R.id.evaluate_result_again_tv, 6);
        sViewsWithIds.put(R.id.evaluate_result_cancel_tv, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.evaluate_result_group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EvaluateResultDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root slot plus the nine ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvaluateResultDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's existing tag, then setRootTag stores this binding on the root so later
        // lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the state dirty. The lock pairs these writes with the reads
                // and resets in the other two methods.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing anything, since no variables exist here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observable fields passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so executing bindings only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
