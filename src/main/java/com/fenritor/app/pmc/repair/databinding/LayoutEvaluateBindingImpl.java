/*
 * Concrete binding for the evaluation card. It walks the inflated view tree once, places each
 * known view in a slot of an Object array, passes the ten typed views to the parent constructor
 * and keeps the root CardView for itself. One long, mDirtyFlags, guarded by synchronized(this),
 * tracks pending work: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view. setVariable routes the repair id to setRepair, which only
 * stores the reference.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class LayoutEvaluateBindingImpl extends LayoutEvaluateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radiogroup, 1);
        sViewsWithIds.put(R.id.rb_solve, 2);
        sViewsWithIds.put(R.id.tv_solve, 3);
        sViewsWithIds.put(R.id.rb_un_solve, 4);
        sViewsWithIds.put(R.id.tv_un_solve, 5);
        sViewsWithIds.put(R.id.rating_service_person, 6);
        sViewsWithIds.put(R.id.tv_service_person, 7);
        sViewsWithIds.put(R.id.rating_service_quality, 8);
        sViewsWithIds.put(R.id.tv_service_quality, 9);
        sViewsWithIds.put(R.id.lt_question_desc, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, lt_question_desc maps to slot 10, so bindings[10] becomes the LimitInput
        // passed first to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[10]
            , (android.widget.RadioGroup) bindings[1]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[6]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag on the root CardView and then calling setRootTag stores this binding on
        // the root view, so the library can look it up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It leaves the
        // flags at 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed in, so any earlier bits are dropped. 0x2 is flag
                // 1, the "null" entry in the mapping below.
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
        // Only BR.repair is accepted. Any other id leaves the state untouched and returns false,
        // which tells the caller this layout has no such variable.
        if (BR.repair == variableId) {
            setRepair((com.fenritor.app.library.workorder.model.ComplainDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.fenritor.app.library.workorder.model.ComplainDetailModel Repair) {
        // Stores the model only: mDirtyFlags is not changed and no rebind is requested.
        this.mRepair = Repair;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received 0 as the local field count, so no observable field is registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty mask is cleared. After this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repair
        flag 1 (0x2L): null
    flag mapping end*/
}
