/*
 * Implements the home top item binding by locating its twelve views and its root in a single
 * mapBindings pass and passing them to the base constructor. The HomeTopIconModel setter only
 * records the reference, and executeBindings only clears the dirty flags, so no view content is
 * written from the model here. A rebind still runs once after construction because the constructor
 * invalidates everything.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class HomeTopItemLayoutBindingImpl extends HomeTopItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_item_top_1, 1);
        sViewsWithIds.put(R.id.home_item_iv_1, 2);
        sViewsWithIds.put(R.id.home_item_tv_1, 3);
        sViewsWithIds.put(R.id.home_item_top_2, 4);
        sViewsWithIds.put(R.id.home_item_iv_2, 5);
        sViewsWithIds.put(R.id.home_item_tv_2, 6);
        sViewsWithIds.put(R.id.home_item_top_3, 7);
        sViewsWithIds.put(R.id.home_item_iv_3, 8);
        sViewsWithIds.put(R.id.home_item_tv_3, 9);
        sViewsWithIds.put(R.id.home_item_top_4, 10);
        sViewsWithIds.put(R.id.home_item_iv_4, 11);
        sViewsWithIds.put(R.id.home_item_tv_4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeTopItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeTopItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each run of three consecutive slots, such as 1, 2 and 3, is one LinearLayout, ImageView
        // and TextView. The arguments are reordered to match the base constructor, which takes the
        // four images first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no bits, so this value matters only as nonzero:
                // hasPendingBindings reports true until the next pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id. A value that is not a HomeTopIconModel throws
        // ClassCastException at the cast.
        if (BR.HomeTopIconModel == variableId) {
            setHomeTopIconModel((com.fenritor.app.pmc.main.core.model.HomeTopIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeTopIconModel(@Nullable com.fenritor.app.pmc.main.core.model.HomeTopIconModel HomeTopIconModel) {
        // No dirty bit is set and no rebind is requested, so this changes no view on its own.
        this.mHomeTopIconModel = HomeTopIconModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending state without touching any view, which lets hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
