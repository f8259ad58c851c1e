/*
 * Implements NeighItemLayoutBinding by mapping the inflated tree into nine slots and writing two
 * texts from the ActivityModel. State is a dirty-flag word guarded by synchronized(this):
 * setActModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. If either bit was set, it copies timeStatus into neighDateTv and wxName
 * into neighItemNameTv. Changes therefore reach the views at the next scheduled rebind, not at the
 * moment of the call.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class NeighItemLayoutBindingImpl extends NeighItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 have no entry here. They hold neighItemNameTv and neighDateTv, the two
        // views with bound text, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neigh_item_head_iv, 3);
        sViewsWithIds.put(R.id.neigh_share_iv, 4);
        sViewsWithIds.put(R.id.neigh_type_tv, 5);
        sViewsWithIds.put(R.id.neigh_content_tv, 6);
        sViewsWithIds.put(R.id.neigh_img_gv, 7);
        sViewsWithIds.put(R.id.neigh_state_tv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public NeighItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NeighItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map: for example, neighContentTv is bindings[6] because
        // R.id.neigh_content_tv maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.fenritor.app.common.view.ImgGridView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The tags that located the two bound views are cleared once mapping is done.
        this.neighDateTv.setTag(null);
        this.neighItemNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is separate from the actModel bit, and the
                // 0x3 mask in executeBindings catches both.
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
        // Only BR.actModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.actModel == variableId) {
            setActModel((com.fenritor.app.library.ssyun.model.ActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActModel(@Nullable com.fenritor.app.library.ssyun.model.ActivityModel ActModel) {
        this.mActModel = ActModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding learn that actModel changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.actModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting the flags in one locked step means a setActModel call made
        // during the view updates sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.ssyun.model.ActivityModel actModel = mActModel;
        java.lang.String actModelWxName = null;
        java.lang.String actModelTimeStatus = null;

        // For example, after setActModel(m) the snapshot is 0x1, 0x1 & 0x3 is nonzero, and both
        // getters are read. With a null model, both strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (actModel != null) {
                    // read actModel.timeStatus
                    actModelTimeStatus = actModel.getTimeStatus();
                    // read actModel.wxName
                    actModelWxName = actModel.getWxName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neighDateTv, actModelTimeStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neighItemNameTv, actModelWxName);
        }
    }
    /**
     * This starts with all bits set. It runs before the constructor body, so invalidateAll there
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): actModel
        flag 1 (0x2L): null
    flag mapping end*/
}
