/*
 * Binds the safe-update-phone screen's views to the final fields of ActivitySafeUpdatePhoneBinding
 * and keeps the included head bar binding in step with this one. The static tables tell
 * mapBindings which slot of a 13-entry array each view lands in, and the private constructor
 * passes those slots to the superclass in its parameter order. A long of dirty bits records
 * pending work: invalidateAll sets 0x2, a whole-object change reported by the head bar sets 0x1,
 * and executeBindings clears them and then runs the head bar's own bindings. No bound variables
 * exist, so a rebind only reaches the head bar.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivitySafeUpdatePhoneBindingImpl extends ActivitySafeUpdatePhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the included head layout and slots 2 to 12
        // the views with ids, so 13 is the total slot count and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits under the view in slot 0 and its binding fills slot 1, which the
        // constructor casts to IncludeLayoutActivityHeadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Maps each view id to its slot index; mapBindings looks a view's id up here to decide
        // where to store it, for example update_phone_step2_view goes to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_phone_step2_view, 2);
        sViewsWithIds.put(R.id.safe_update_problem1, 3);
        sViewsWithIds.put(R.id.safe_update_answer1_hint_tv, 4);
        sViewsWithIds.put(R.id.safe_update_answer1_et, 5);
        sViewsWithIds.put(R.id.safe_update_problem2, 6);
        sViewsWithIds.put(R.id.safe_update_answer2_hint_tv, 7);
        sViewsWithIds.put(R.id.safe_update_answer2_et, 8);
        sViewsWithIds.put(R.id.safe_update_problem3, 9);
        sViewsWithIds.put(R.id.safe_update_answer3_hint_tv, 10);
        sViewsWithIds.put(R.id.safe_update_answer3_et, 11);
        sViewsWithIds.put(R.id.safe_update_phone_next_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySafeUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySafeUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, which is only the head bar; it is local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[3]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[6]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[9]
            , (com.fenritor.app.common.view.HorizontalAxisView) bindings[2]
            );
        // Links the head bar's binding to this one so that the two rebind together.
        setContainedBinding(this.headBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view, and setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with the single
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The head bar keeps its own dirty state, so it has to be invalidated separately.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head bar counts as pending work here.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change marks the head bar bit and returns true; any other field id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the run sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the included head bar has pending.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
