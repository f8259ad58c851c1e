/*
 * Concrete binding for the about-us screen. Static tables map each view id and the header include
 * to a slot in the array that mapBindings fills. The constructor reads those slots into the
 * parent's fields and attaches the header binding as a child. A long of dirty bits then drives
 * rebinding. The layout has no expressions of its own, so a rebind clears the bits and forwards
 * the work to the header binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root LinearLayout, slot 1 the included header, and slots 2 to 9
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 0 and its binding is stored in slot 1, which
        // the constructor casts to IncludeLayoutActivityHeadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the array index that the private constructor later reads, so a
        // changed index here must match the cast there.
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_up, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.about_us_app_name_tv, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.about_us_app_version_tv, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_bah, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_service, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_privacy, 7);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_licence_info, 8);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_three_sdk_description, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the header, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[8]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[7]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[6]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registering the header as a contained binding makes the library treat it as a child of
        // this binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the library placed on the root view to find it
        // during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit the flag mapping lists as null, and leaves the header
                // bit clear because the header is invalidated directly on the next line.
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
        // The screen still counts as pending when only the header has work left, even if this
        // binding's own flags are 0.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only a whole-object change of the header, BR._all, marks it dirty; any other field id
        // returns false and triggers no rebind.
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
            // Flags are cleared under the same lock that setters use, so a change arriving after
            // this point sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
        flag mapping end*/
}
