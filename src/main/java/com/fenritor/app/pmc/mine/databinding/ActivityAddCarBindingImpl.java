/*
 * Concrete binding for the add-car screen. It fills five array slots from the view tree, copies
 * them into the parent's fields and treats the header as a child binding. A dirty-bit long governs
 * rebinding. Because the layout has no expressions, executeBindings only clears the bits and runs
 * the header's bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivityAddCarBindingImpl extends ActivityAddCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included header, and 2 to 4 the car-number
        // field, the submit button and the keyboard.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor; for example,
        // keyboard_view maps to 4 and is read from bindings[4] as a KeyboardView.
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.car_num, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.submit, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.keyboard_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the button comes from slot 3 but is
        // passed last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.inputmethodservice.KeyboardView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the new binding fully dirty, so the first frame runs executeBindings and, through
        // it, the header's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well means an invalidateAll on this screen also refreshes the
        // included layout.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner so that its observers follow the same
        // screen lifecycle.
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
        if (fieldId == BR._all) {
            // Bit 0x1 is the header's bit in the flag mapping below; it is set only for BR._all,
            // and true then tells the library a rebind is needed.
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
            mDirtyFlags = 0;
        }
        // The header is the only child to rebind, since this layout binds no values of its own.
        executeBindingsOn(headBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
        flag mapping end*/
}
