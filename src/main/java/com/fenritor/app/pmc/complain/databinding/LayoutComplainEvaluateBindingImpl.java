/*
 * Concrete binding for the evaluation layout. A static table assigns each view with an id a slot,
 * and mapBindings fills an array holding those views plus the root at slot 0. The constructor
 * casts the array entries into the parent's fields. All change tracking sits in one dirty-flag
 * word guarded by the instance lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. The repair setter only stores the
 * model; nothing here writes it into a view.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class LayoutComplainEvaluateBindingImpl extends LayoutComplainEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array from mapBindings. Slot 0 is the root, so the ids
        // start at 1, and the size passed to mapBindings must be the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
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

    public LayoutComplainEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10: the root plus the ten ids in sViewsWithIds. For example,
        // rb_solve maps to 2, so bindings[2] is cast to RadioButton and becomes rbSolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutComplainEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false.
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
        // Clears the layout tag on the root view that the runtime used to locate it, since that
        // tag has now been read.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single set bit; any nonzero value
                // keeps hasPendingBindings true. For example, right after construction the flags
                // are 0x2 and hasPendingBindings returns true; after executeBindings they are 0
                // and it returns false.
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
        // Only the repair id is recognised. Any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (BR.repair == variableId) {
            setRepair((com.fenritor.app.library.workorder.model.ComplainDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.fenritor.app.library.workorder.model.ComplainDetailModel Repair) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mRepair = Repair;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so the 64-bit value is never read halfway through a write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
