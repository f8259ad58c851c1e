/*
 * Concrete binding for activity_bind_account, which declares no variables and only forwards work
 * to its included head bar. Static tables give mapBindings the slot for each view: slot 0 is the
 * root, slot 1 the include and slots 2 to 6 the views with ids. A long bitmask records pending
 * work: bit 0 for a head bar change and bit 1 for a full invalidation. executeBindings clears the
 * mask and then rebinds the head bar.
 */
package com.fenritor.app.pmc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.BR;
import com.fenritor.app.pmc.user.R;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the included head bar and five views with ids, numbered 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root view (slot 0) and gets slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; the constructor casts those slots into the
        // superclass fields.
        sViewsWithIds.put(R.id.bind_phone, 2);
        sViewsWithIds.put(R.id.clear_all, 3);
        sViewsWithIds.put(R.id.bind_check_num, 4);
        sViewsWithIds.put(R.id.bind_get_check_num, 5);
        sViewsWithIds.put(R.id.bind_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of seven entries using the
        // two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the head bar, as local field id 0, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            );
        // Registering headBar as contained ties its binding to this one.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping keeps it from being matched again later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L sets only bit 1, the full-invalidation bit; a later head bar change ORs in
                // 0x1, giving 3.
                mDirtyFlags = 2L;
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
        // Work queued in the included binding counts as pending here too.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is ignored and reported as handled.
        return true;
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
        // Only a BR._all change of the head bar marks bit 0; any other field id reports no change.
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
            // Flags are cleared under the lock before binding, so changes arriving during the
            // rebind set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeadBar
        flag 1 (0x2L): null
    flag mapping end*/
}
