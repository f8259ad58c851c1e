/*
 * Concrete binding for the access control layout that slots its eight id-tagged views into the
 * base class fields and does no data work. sViewsWithIds gives each view id a fixed index,
 * mapBindings fills an array by those indexes, and the private constructor reads them back. The
 * dirty flag only records whether a refresh pass is pending; executeBindings clears it because
 * there are no expressions to evaluate.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.R;

public class ActivityMyAccessControlBindingImpl extends ActivityMyAccessControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root ConstraintLayout and indexes 1 to 8 go to the id views,
        // so the array passed to mapBindings needs nine entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tips_login_top_end_bg_iv, 1);
        sViewsWithIds.put(R.id.my_access_control_set_tv, 2);
        sViewsWithIds.put(R.id.my_access_control_tv, 3);
        sViewsWithIds.put(R.id.my_access_control_area_tv, 4);
        sViewsWithIds.put(R.id.my_access_control_code_bg_iv, 5);
        sViewsWithIds.put(R.id.my_access_control_code_iv, 6);
        sViewsWithIds.put(R.id.my_access_control_advertising_gv, 7);
        sViewsWithIds.put(R.id.my_access_control_close_iv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyAccessControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a nine-entry array filled at the
        // indexes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccessControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots. The casts must follow the superclass
        // parameter order, not index order; for example index 7, the gallery view, is the first
        // view argument.
        super(bindingComponent, root, 0
            , (com.fenritor.app.common.view.GalleryView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag records this binding on the
        // root view, which lets a later bind on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flag under the lock is all that makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
