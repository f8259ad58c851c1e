/*
 * Fills the notification settings binding from a view tree and forwards invalidation, lifecycle
 * and pending checks to the included head bar. mapBindings fills a seven-slot array from sIncludes
 * and sViewsWithIds. The private constructor casts those slots into the base fields, registers the
 * head bar and calls invalidateAll. setVariable accepts only BR.callBack and forwards it to
 * setCallBack. executeBindings reads neither mCallBack nor any view: it clears mDirtyFlags and
 * runs the head bar's bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityNotiflBindingImpl extends ActivityNotiflBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the head bar include, and 2 to 6 are the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the id table, not field order. For example, iv_switch_order is slot
        // 5 and ll_all is slot 3.
        sViewsWithIds.put(R.id.iv_switch, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.iv_switch_property, 4);
        sViewsWithIds.put(R.id.iv_switch_order, 5);
        sViewsWithIds.put(R.id.iv_switch_system, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotiflBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6 and must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotiflBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base parameters: ivSwitch from slot 2, ivSwitchOrder from 5,
        // ivSwitchProperty from 4, ivSwitchSystem from 6 and llAll from 3.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing any earlier value. Because the result is nonzero,
                // hasPendingBindings reports true.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child head bar too, so both rebind together.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local flags are checked under the lock, and the head bar's flags are checked after
            // it is released.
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
        // BR.callBack is the only id accepted. The value is cast to SettingActivity, so a value of
        // another type throws ClassCastException. Any other id returns false.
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
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mCallBack = CallBack;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the head bar so its LiveData-backed bindings follow this
        // lifecycle.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the head bar. Any other id is ignored and returns false.
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and returns true. Other field ids do not mark anything
            // dirty.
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
            // Clearing first means changes made during executeBindingsOn set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
