/*
 * Shows a MenuModel as an icon in an ImageView and the module name in a TextView under a root
 * LinearLayout. setMenu records the model and raises dirty bit 0 before asking for a rebind.
 * executeBindings copies and clears the flags under the lock, reads the name from the model and
 * updates both views. The constructor's invalidateAll makes the first pass run with whatever menu
 * is set by then.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;

public class ItemMenuSevenBindingImpl extends ItemMenuSevenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMenuSevenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: root LinearLayout, ImageView and TextView, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the invalidate-all bit 0x2, which on its own makes executeBindings
                // refresh both views.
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
        // Only BR.menu returns true, and a value of the wrong type fails the MenuModel cast.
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
        // The lock matches executeBindings, so this OR cannot be lost between its read and its
        // reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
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
            dirtyFlags = mDirtyFlags;
            // The flags are reset before the views are updated, so a setMenu during the update
            // raises a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.MenuModel menu = mMenu;
        java.lang.String menuModuleName = null;

        // Example: mask 0x3 accepts 0x1 from setMenu and 0x2 from invalidateAll, since 0x1 & 0x3 =
        // 0x1 and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null menu leaves menuModuleName null, so the TextView is set to null text.
                if (menu != null) {
                    // read menu.moduleName
                    menuModuleName = menu.getModuleName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenritor.app.common.ui.binding.MenuAdapter.typeImg(this.mboundView1, menu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuModuleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
