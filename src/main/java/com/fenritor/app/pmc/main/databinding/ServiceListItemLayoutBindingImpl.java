/*
 * Fills the text views of one service row from a ShopServiceModel. setSsModel stores the model,
 * sets dirty bit 0x1 and schedules a rebind, and executeBindings later copies the name and
 * description into the two text views. A dirty mask guarded by this object's lock records what
 * changed. Bit 0x2 asks for a full rebind, and the constructor requests one through invalidateAll.
 * The image view is only looked up, never written.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

/**
 * Binding for service_list_item_layout: image, name and description of one shop service.
 */
public class ServiceListItemLayoutBindingImpl extends ServiceListItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view takes index 1 of the bindings array. The root is 0, and the two text
        // views, found through their expressions, are 2 and 3.
        sViewsWithIds.put(R.id.service_list_item_head_iv, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ServiceListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full rebind covers whatever bits were
                // already set.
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
        // Only the ssModel id is accepted and any other id returns false. A value of any other
        // type throws ClassCastException on the cast.
        if (BR.ssModel == variableId) {
            setSsModel((com.fenritor.app.library.ssyun.model.ShopServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSsModel(@Nullable com.fenritor.app.library.ssyun.model.ShopServiceModel SsModel) {
        this.mSsModel = SsModel;
        synchronized(this) {
            // Set under the lock, so a concurrent snapshot in executeBindings either sees this bit
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ssModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change made while the views are being written
            // then sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.ssyun.model.ShopServiceModel ssModel = mSsModel;
        java.lang.String ssModelText2 = null;
        // The mask 0x3 covers a new model (0x1) or a full rebind (0x2). Example: after setSsModel
        // the mask is 0x1, and 0x1 & 0x3 = 1, so both texts are rewritten. With a null model both
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ssModel != null) {
                ssModelText2 = ssModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ssModelText2);
        }
        java.lang.String ssModelText3 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (ssModel != null) {
                ssModelText3 = ssModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ssModelText3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ssModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
