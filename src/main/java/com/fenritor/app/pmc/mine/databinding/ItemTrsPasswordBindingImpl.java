/*
 * Concrete binding that copies the num string into tvNum. setNum stores the value, sets dirty bit
 * 0x1, notifies BR.num and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under a lock, then updates the text when either bit was set. Both a
 * new num and a full invalidation therefore refresh tvNum.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemTrsPasswordBindingImpl extends ItemTrsPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTrsPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvNum at 1. With no id map, tvNum is found through its
        // binding tag, not a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrsPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: num is a plain String, so no property callbacks are registered on
        // it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvNum's binding tag, as for the root, once the view has been captured.
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Requests a full rebind. Because both bits are in the 0x3 mask, the first pass
                // writes num into tvNum even if setNum was never called.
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
        // Only BR.num is handled; any other id returns false without touching state.
        if (BR.num == variableId) {
            // A null num passes the cast; a non-String object throws ClassCastException.
            setNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 so a full rebind is not lost when num also changes.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-changed callbacks registered on this binding learn that num changed.
        notifyPropertyChanged(BR.num);
        // Schedules executeBindings; without it the new value would wait until some other rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setNum that races this pass either
            // falls in the snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mNum is read after the lock. A value stored after the snapshot is still used here, and
        // its new bit only causes one more identical write.
        java.lang.String num = mNum;
        // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 is nonzero,
        // so the text is set. After setNum("5") they are 0x1, which also writes. With 0 the view
        // is left as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, num);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): null
    flag mapping end*/
}
