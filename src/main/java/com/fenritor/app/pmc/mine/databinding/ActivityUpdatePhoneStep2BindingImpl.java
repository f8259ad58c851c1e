/*
 * Finds the views of activity_update_phone_step2 once, wires the included head bar as a child
 * binding and keeps a dirty-flag word that tells when a rebind is pending. The static tables tell
 * mapBindings which array slot each view goes into: slot 0 is the root LinearLayout, slot 1 the
 * include, and slots 2 to 5 the views with ids. The layout has no variables, so a rebind only
 * clears the flags and forwards to the head bar. Invalidation, the lifecycle owner and pending
 * checks are passed on to the head bar as well.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityUpdatePhoneStep2BindingImpl extends ActivityUpdatePhoneStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the include and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include in slot 1 sits directly under the view in slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // Ids map to the slots the private constructor casts: 2 for the new phone input, 3 for the
        // code input, 4 for the get-code text and 5 for the button.
        sViewsWithIds.put(R.id.update_phone_new_et, 2);
        sViewsWithIds.put(R.id.update_phone_code_et, 3);
        sViewsWithIds.put(R.id.update_phone_get_code_tv, 4);
        sViewsWithIds.put(R.id.update_phone_complete_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePhoneStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed field, local id 0, which onFieldChange maps to
     * the head bar.
     */
    private ActivityUpdatePhoneStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Registers headBar as a child so its changes reach onFieldChange and its rebinds run
        // inside this binding's pass.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty flags so the views are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind; the assignment drops any earlier bits,
                // including the head bar's 0x1.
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
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is reported as not set.
        boolean variableSet = false;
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
    /**
     * Only a change reported as BR._all sets flag 0; any other field id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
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
            // With no expressions to evaluate, the flags are just cleared before the head bar runs
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
