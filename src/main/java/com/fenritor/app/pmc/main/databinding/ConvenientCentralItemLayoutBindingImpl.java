/*
 * Concrete binding for convenient_central_item_layout; its constructor locates each view by id and
 * hands all of them to the base class. setPModel only stores the AdvertisementInfo, without
 * touching mDirtyFlags or requesting a rebind. executeBindings only clears the flags, so the model
 * is held for getPModel and no view content is set from it.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ConvenientCentralItemLayoutBindingImpl extends ConvenientCentralItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root LinearLayout takes slot 0 and these eight views take slots 1 to 8, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.convenient_item_rental_iv, 2);
        sViewsWithIds.put(R.id.convenient_item_rental_tv, 3);
        sViewsWithIds.put(R.id.ll_2, 4);
        sViewsWithIds.put(R.id.convenient_item_rental_iv1, 5);
        sViewsWithIds.put(R.id.convenient_item_rental_tv2, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.iv, 8);
    }

    public ConvenientCentralItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConvenientCentralItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[7]
        );
        // Only the root's tag is cleared here; the other views are reached through their ids.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 0x2 so hasPendingBindings reports true until the next executeBindings pass
            // resets the word to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than pModel are rejected with false.
        if (BR.pModel == variableId) {
            setPModel((com.fenritor.app.library.workorder.model.AdvertisementInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPModel(@Nullable com.fenritor.app.library.workorder.model.AdvertisementInfo PModel) {
        this.mPModel = PModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
