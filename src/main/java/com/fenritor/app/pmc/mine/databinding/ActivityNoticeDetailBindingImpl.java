/*
 * Fills the notice detail binding from an inflated view tree and keeps it in step with its
 * included head bar. mapBindings walks the root using the include table and the id table and fills
 * a six-slot array. The private constructor casts those slots into the base fields, registers the
 * head bar as a child binding and calls invalidateAll. The dirty bitmask mDirtyFlags is read and
 * written only inside synchronized(this). The binding declares no variables, so executeBindings
 * only clears the flags and runs the head bar's bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the included head bar, and 2 to 5 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to the view in slot 0 (the root) and puts its inflated
        // include_layout_activity_head binding into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Maps each view id to its slot. For example, notice_detail_content_tv goes to slot 4,
        // which becomes noticeDetailContentTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_detail_state_tv, 2);
        sViewsWithIds.put(R.id.notice_detail_date_tv, 3);
        sViewsWithIds.put(R.id.notice_detail_content_tv, 4);
        sViewsWithIds.put(R.id.tv_link, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal one more than the highest slot used (5). Otherwise the array is
        // too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, id 0, which is the head bar that
        // onFieldChange handles. The casts follow the base parameter order: content comes from
        // slot 4, date from 3, state from 2 and link from 5.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers headBar as a child binding so its changes reach this binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces the initial all-ones value with only bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // The head bar is invalidated as well, so one call rebinds both bindings.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local flags under the lock and the head bar's state outside it. Either
            // one being pending makes the result true.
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
        // Accepts any variable id and returns true without storing anything, since this binding
        // keeps no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head bar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and reports a change. Every other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs. A change during the run then sets new
            // bits instead of being lost.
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
