/*
 * Concrete binding for activity_forget_password, a layout with no variables whose only bound child
 * is the included head bar. Two static tables tell mapBindings where each view goes in an 18-slot
 * array: slot 0 is the root constraint layout, slot 1 the include and slots 2 to 17 the views with
 * ids. The private constructor casts those slots into the superclass fields, registers the head
 * bar as contained and requests a first rebind. Pending work is kept in a long mask: bit 0 for a
 * head bar change and bit 1 for a full invalidation. executeBindings only clears the mask and
 * rebinds the head bar.
 */
package com.fenritor.app.pmc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.BR;
import com.fenritor.app.pmc.user.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root, the include and sixteen views with ids, numbered 0 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The head bar include sits inside the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // The slot each id maps to is its position in the array handed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retrieve_verify_tv, 2);
        sViewsWithIds.put(R.id.retrieve_pwd_phone_et, 3);
        sViewsWithIds.put(R.id.retrieve_pwd_phone_clearImg, 4);
        sViewsWithIds.put(R.id.phone_line_view, 5);
        sViewsWithIds.put(R.id.retrieve_pwd_code_et, 6);
        sViewsWithIds.put(R.id.send_code_tv, 7);
        sViewsWithIds.put(R.id.send_code_line_view, 8);
        sViewsWithIds.put(R.id.retrieve_new_pwd_hint_tv, 9);
        sViewsWithIds.put(R.id.retrieve_pwd_reset_et, 10);
        sViewsWithIds.put(R.id.retrieve_pwd_new_clearImg, 11);
        sViewsWithIds.put(R.id.pwd_new_line_view, 12);
        sViewsWithIds.put(R.id.pwd_new_hint_tv, 13);
        sViewsWithIds.put(R.id.retrieve_pwd_reset_confirm_et, 14);
        sViewsWithIds.put(R.id.retrieve_pwd_new_confirm_clearImg, 15);
        sViewsWithIds.put(R.id.pwd_new_confirm_line_view, 16);
        sViewsWithIds.put(R.id.retrieve_pwd_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-entry array by id and include
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 5,
        // phone_line_view, is passed second, while slot 2 comes near the end.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registering headBar as contained ties its binding to this one.
        setContainedBinding(this.headBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping keeps it from being matched again later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is set, since it reaches headBar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L sets only bit 1, the full-invalidation bit; a head bar change then ORs in
                // 0x1, giving 3.
                mDirtyFlags = 2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending work counts as pending for this one.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is ignored and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both react to one lifecycle.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head bar, the single field given to the superclass
                // constructor.
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a BR._all change of the head bar marks bit 0; other field ids report no change.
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
            // Clearing before binding lets changes made during the rebind set new bits.
            mDirtyFlags = 0;
        }
        // With no variables, rebinding only means running the included binding's pending work.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeadBar
        flag 1 (0x2L): null
    flag mapping end*/
}
