/*
 * Binds a ConvenientInfoModel to a list-item layout by copying its name, address and phone strings
 * into three TextViews. setInfoModel or invalidateAll sets a bit in mDirtyFlags and asks the base
 * class to rebind. executeBindings later takes and clears those bits under the object lock. If
 * either known bit was set, it rereads the model and writes all three texts.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ConvenienceinfoItemLayoutBindingImpl extends ConvenienceinfoItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with no binding expression are found by id and stored in slots 4 to 7 of the
        // bindings array; slots 0 to 3 hold the root and the three bound TextViews.
        sViewsWithIds.put(R.id.convenience_info_item_head_ifv, 4);
        sViewsWithIds.put(R.id.convenience_info_item_telephone_iv, 5);
        sViewsWithIds.put(R.id.convenience_info_item_telephone_layer, 6);
        sViewsWithIds.put(R.id.convenience_info_item_telephone_group, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConvenienceinfoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings is the array size: one slot for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConvenienceinfoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Once mapBindings has filled the array these tags are cleared, and setRootTag then links
        // the root view to this binding.
        this.convenienceInfoItemAddressTv.setTag(null);
        this.convenienceInfoItemNameTv.setTag(null);
        this.convenienceInfoItemTelephoneTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending model bit, but 0x2 alone still passes
            // the 0x3 mask in executeBindings, so all three texts are rewritten from the current
            // model.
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
        // Any id other than infoModel is ignored and reported as false.
        if (BR.infoModel == variableId) {
            setInfoModel((com.fenritor.app.library.member.model.ConvenientInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoModel(@Nullable com.fenritor.app.library.member.model.ConvenientInfoModel InfoModel) {
        this.mInfoModel = InfoModel;
        synchronized (this) {
            // Flag 0x1 marks the model as changed; with a pending 0x2 the word becomes 0x3, and
            // either value makes the next pass refresh the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.ConvenientInfoModel InfoModel = mInfoModel;
        java.lang.String address = null;
        java.lang.String convenientName = null;
        java.lang.String phone = null;

        // With a null model the three strings stay null, so the TextViews are set to null text
        // rather than left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (InfoModel != null) {
                    phone = InfoModel.getPhone();
                    address = InfoModel.getAddress();
                    convenientName = InfoModel.getConvenientName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceInfoItemAddressTv, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceInfoItemNameTv, convenientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convenienceInfoItemTelephoneTv, phone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
