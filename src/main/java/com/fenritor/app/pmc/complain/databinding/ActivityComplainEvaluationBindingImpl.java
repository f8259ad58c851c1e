/*
 * Concrete binding for the evaluation layout: mapBindings splits the inflated tree into fifteen
 * slots, and the private constructor hands those slots to the parent in its parameter order. The
 * included head binding is the only observed field. Its whole-object changes set a bit in
 * mDirtyFlags, and so do invalidateAll and the field's initial value. executeBindings clears the
 * word and runs the head binding's pending work, because the layout binds no expressions of its
 * own. Reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class ActivityComplainEvaluationBindingImpl extends ActivityComplainEvaluationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 is the head binding included under view 0,
        // and 2 through 14 are the views registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Each id gets its own slot number; the constructor reads the same numbers to pick the
        // view for each field, so changing a number here requires the matching change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.tv_niming, 3);
        sViewsWithIds.put(R.id.radiogroup, 4);
        sViewsWithIds.put(R.id.rb_solve, 5);
        sViewsWithIds.put(R.id.tv_solve, 6);
        sViewsWithIds.put(R.id.rb_un_solve, 7);
        sViewsWithIds.put(R.id.tv_un_solve, 8);
        sViewsWithIds.put(R.id.rating_service_person, 9);
        sViewsWithIds.put(R.id.tv_service_person, 10);
        sViewsWithIds.put(R.id.rating_service_quality, 11);
        sViewsWithIds.put(R.id.tv_service_quality, 12);
        sViewsWithIds.put(R.id.lt_question_desc, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplainEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[15] laid out as the two static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityComplainEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not in slot order. For
        // example, lt_question_desc sits in slot 13 but is the third view argument, and submit in
        // slot 14 comes before tv_niming in slot 3. The count of 1 is headBar, which
        // setContainedBinding registers as local field 0.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.fenritor.app.common.ui.component.limit.LimitInput) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[9]
            , (com.fenritor.app.common.ui.component.rating.RatingBar) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass, so the head layout is bound even without an explicit
        // executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it. Setting it keeps hasPendingBindings true until
                // executeBindings runs, and headBar is invalidated too.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts here too: own flags of 0 with a dirty headBar
        // still returns true.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, headBar, is observed; any other id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a change to a specific field id is ignored.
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
            // Cleared before the nested pass, so a change that arrives while it runs sets a bit
            // again instead of being dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id, without keeping the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
