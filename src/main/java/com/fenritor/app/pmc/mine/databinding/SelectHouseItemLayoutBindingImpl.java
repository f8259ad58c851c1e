/*
 * Concrete binding for select_house_item_layout. A static id map assigns eight views to slots 1 to
 * 8 of a nine-slot array, with the LinearLayout root at 0, and the private constructor passes them
 * to SelectHouseItemLayoutBinding in its parameter order. A houseModel given through setVariable
 * or setHouseModel is only stored; no view reads it. executeBindings therefore just clears the
 * flags that invalidateAll set to 0x2.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class SelectHouseItemLayoutBindingImpl extends SelectHouseItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the views are registered, and the private constructor
        // reads the same indexes, so the two must change together.
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.house_code, 4);
        sViewsWithIds.put(R.id.tv_current, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.ll_setting, 7);
        sViewsWithIds.put(R.id.tv_turn_down, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectHouseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectHouseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: house code (4), type image (2), settings layout (7), background (1), current (5),
        // turn-down (8), type text (3), line (6). Swapping two TextView slots would go unnoticed,
        // while a wrong widget type fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then associates this binding
        // with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; 0x1 belongs to houseModel per the map below.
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
        // Only BR.houseModel is accepted; other ids return false and leave the binding unchanged.
        if (BR.houseModel == variableId) {
            // A null variable passes the cast; a non-HouseModel object throws ClassCastException.
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel HouseModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mHouseModel = HouseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads houseModel, so the pass resets the flags and ends.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseModel
        flag 1 (0x2L): null
    flag mapping end*/
}
