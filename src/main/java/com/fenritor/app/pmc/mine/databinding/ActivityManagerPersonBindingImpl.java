/*
 * Fills the manager-person views from a HouseModel and forwards lifecycle, invalidation and
 * rebinding to the included head bar. Pending work is kept in one mDirtyFlags bitmask, guarded by
 * synchronized(this): 0x1 marks the head bar, 0x2 the house model and 0x4 a full refresh. Setters
 * and invalidateAll set bits and request a rebind. executeBindings later takes a snapshot of the
 * mask and clears it, recomputes the texts only when 0x2 or 0x4 is set, and then runs the head
 * bar's bindings on every pass.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.BR;

public class ActivityManagerPersonBindingImpl extends ActivityManagerPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the size passed to mapBindings; slot 0, the root, includes the head
        // layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {3},
            new int[] {R.layout.include_layout_activity_head});
        // Maps view ids that carry no expressions to slots 4 to 7; slots 1 and 2 are the two text
        // views that hold expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.car_list, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.car_space_list, 5);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.rv_tenement, 6);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.add_car, 7);
    }
    /**
     * Root LinearLayout from slot 0, kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagerPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 8-element array laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityManagerPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping: 7 is the button, 4 and 5 the car lists, 3 the head
        // bar, 6 the tenement list, and 1 and 2 the text views. A wrong index gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views while mapping.
        this.mboundView0.setTag(null);
        this.tvDivideName.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which the 0x6 check in
                // executeBindings treats as covering the house-model texts.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included head bar also counts, so a caller waiting for bindings sees
        // it.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.houseModel; a null value with that id still counts as
     * set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.houseModel == variableId) {
            setHouseModel((HouseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseModel(@Nullable HouseModel HouseModel) {
        this.mHouseModel = HouseModel;
        synchronized(this) {
            // OR keeps the other pending bits; listeners are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseModel);
        super.requestRebind();
    }
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the head bar's observers follow the same lifecycle.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head bar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        switch (fieldId) {
            // Only an _all notification marks the head bar dirty; returning true tells the base
            // class that a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseModelBuildingNameDivideNameHouseModelHouseName = null;
        java.lang.String houseModelBuildingName = null;
        HouseModel houseModel = mHouseModel;
        java.lang.String houseModelDivideName = null;
        java.lang.String houseModelHouseName = null;

        // 0x6 covers the model bit 0x2 and the full-refresh bit 0x4, so a change that only sets
        // the head-bar bit 0x1 skips this recomputation.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all three parts stay null.
                if (houseModel != null) {
                    // read houseModel.buildingName
                    houseModelBuildingName = houseModel.getBuildingName();
                    // read houseModel.divideName
                    houseModelDivideName = houseModel.getDivideName();
                    // read houseModel.houseName
                    houseModelHouseName = houseModel.getHouseName();
                }


                // read houseModel.divideName + houseModel.buildingName
                houseModelBuildingNameDivideNameHouseModelHouseName = (houseModelDivideName) + (houseModelBuildingName);
                // read houseModel.divideName + houseModel.buildingName + houseModel.houseName
                houseModelBuildingNameDivideNameHouseModelHouseName = (houseModelBuildingNameDivideNameHouseModelHouseName) + (houseModelHouseName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvDivideName shows only divideName, while tvHouseName gets the combined string
            // through MineBindingAdapter.houseName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDivideName, houseModelDivideName);
            com.fenritor.app.pmc.mine.core.MineBindingAdapter.houseName(this.tvHouseName, houseModelBuildingNameDivideNameHouseModelHouseName);
        }
        // Necessary to ensure that the Header Bar variables are also set.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): houseModel
        flag mapping end*/
}
