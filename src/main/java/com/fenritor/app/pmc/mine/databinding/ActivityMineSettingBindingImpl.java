/*
 * Binds the settings screen. The constructor scans the inflated view tree into an eight-slot
 * array, passes each typed slot to the parent, links the included header and schedules a first
 * rebind. Dirty state lives in one bit mask, where 0x1 marks a header change and 0x4 a full
 * invalidation. A rebind only clears the mask and runs the header's pending bindings. The callback
 * variable is stored when set through setVariable or setCallBack, but executeBindings never reads
 * it.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is the header included inside it,
        // and 2 through 7 are the rows and the sign-out text found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_pwd_ll, 2);
        sViewsWithIds.put(R.id.set_update_phone_ll, 3);
        sViewsWithIds.put(R.id.set_safe_problem_ll, 4);
        sViewsWithIds.put(R.id.set_notify_ll, 5);
        sViewsWithIds.put(R.id.set_cancel_ll, 6);
        sViewsWithIds.put(R.id.sign_out_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: set_cancel_ll is slot 6,
        // set_notify_ll 5, set_pwd_ll 2, set_safe_problem_ll 4, set_update_phone_ll 3 and
        // sign_out_tv 7.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root so a later bind or lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is reset to the full-rebind bit 0x4 alone, and then the header is
                // invalidated too so both rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first and then the header; a pending header alone is enough
            // to return true.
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
        boolean variableSet = true;
        // Any id other than callBack returns false, so the caller can tell the variable was not
        // taken. A non-null value of another type fails the cast.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.SettingActivity CallBack) {
        // This only stores the reference; no dirty bit is set and no rebind is requested.
        this.mCallBack = CallBack;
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
        // For example, the mask is 0x4 after invalidateAll, a whole-header change ORs in 0x1 to
        // give 0x5, and executeBindings then resets it to 0.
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
            // The mask is cleared under the lock before the header runs, so a change during that
            // run leaves a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // 0x1L: headBar changed, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
