/*
 * Concrete binding for evaluate_dialog_layout. It walks the inflated tree once and collects the
 * views listed in sViewsWithIds into an array. It then hands them to the parent constructor in
 * that class's parameter order. There are no variables or observed fields, so the rebind cycle
 * tracks a single dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public class EvaluateDialogLayoutBindingImpl extends EvaluateDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings returns, with slot 0 kept for the
     * root. For example, evaluate_dialog_title_tv goes to slot 1, and the constructor casts
     * bindings[1] into evaluateDialogTitleTv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.evaluate_dialog_title_tv, 1);
        sViewsWithIds.put(R.id.evaluate_close_iv, 2);
        sViewsWithIds.put(R.id.evaluate_service_star_tv0, 3);
        sViewsWithIds.put(R.id.evaluate_service_star_tv1, 4);
        sViewsWithIds.put(R.id.evaluate_star_view, 5);
        sViewsWithIds.put(R.id.evaluate_grid_view, 6);
        sViewsWithIds.put(R.id.contact_the_butler_hint_tv, 7);
        sViewsWithIds.put(R.id.evaluate_contact_the_butler_tv, 8);
        sViewsWithIds.put(R.id.contact_the_butler_group, 9);
        sViewsWithIds.put(R.id.evaluate_submit_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EvaluateDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root slot plus the ten ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EvaluateDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.GridView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fenritor.app.common.ui.component.rating.StarBar) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view,
        // so a later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance lock keeps flag writes here consistent with the reads in
                // hasPendingBindings and the reset in executeBindings, even when the calls come
                // from different threads.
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
            // Accepts any variable id and stores nothing, because this binding has no variables to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are pushed into views, so a pass only resets the dirty state that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
