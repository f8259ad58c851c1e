/*
 * Copies a MenuModel into three child views: two TextViews for module name and description, and an
 * ImageView filled by MenuAdapter.typeImg. setMenu stores the model, raises the menu dirty bit and
 * requests a rebind. executeBindings then snapshots and clears mDirtyFlags under the lock, reads
 * the model and pushes the values out. Because the constructor calls invalidateAll, the first pass
 * runs even without setMenu and leaves both texts null.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;

public class ItemMainListBindingImpl extends ItemMainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at index 0 and the three bound children at indexes 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the invalidate-all bit, is set. executeBindings tests the mask 0x3,
                // so this bit alone refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menu == variableId) {
            setMenu((com.fenritor.app.library.member.model.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable com.fenritor.app.library.member.model.MenuModel Menu) {
        this.mMenu = Menu;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags, so a change cannot be wiped out unseen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        // requestRebind schedules executeBindings instead of running it, so several set calls
        // before the next frame produce a single pass.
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
            // Copy and clear happen in one locked step, and a bit set after this point schedules
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.MenuModel menu = mMenu;
        java.lang.String menuModuleDesc = null;
        java.lang.String menuModuleName = null;

        // Example: after the constructor dirtyFlags is 0x2, and after setMenu alone it is 0x1.
        // Both give a nonzero result with 0x3, so the model is read in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // When menu is null, both strings stay null, so the TextViews receive null and
                // typeImg receives null.
                if (menu != null) {
                    // read menu.moduleDesc
                    menuModuleDesc = menu.getModuleDesc();
                    // read menu.moduleName
                    menuModuleName = menu.getModuleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menuModuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuModuleDesc);
            // typeImg is given the model itself, null included, rather than a field derived from
            // it.
            com.fenritor.app.common.ui.binding.MenuAdapter.typeImg(this.mboundView3, menu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
