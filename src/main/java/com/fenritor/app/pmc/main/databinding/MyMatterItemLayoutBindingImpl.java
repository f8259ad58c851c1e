/*
 * Fills in MyMatterItemLayoutBinding by mapping the inflated view tree into a 14-slot array and
 * passing each slot to the superclass constructor. The layout has no variables or expressions, so
 * the dirty flag only records whether a rebind was requested. invalidateAll sets it,
 * executeBindings clears it, and nothing is ever written to the views.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public class MyMatterItemLayoutBindingImpl extends MyMatterItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 13, and mapBindings is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matter_item_type_tv, 1);
        sViewsWithIds.put(R.id.matter_item_order_code_tv, 2);
        sViewsWithIds.put(R.id.matter_item_state_tv, 3);
        sViewsWithIds.put(R.id.matter_item_line_view, 4);
        sViewsWithIds.put(R.id.community_info_tv, 5);
        sViewsWithIds.put(R.id.matter_item_community_info_tv, 6);
        sViewsWithIds.put(R.id.house_info_tv, 7);
        sViewsWithIds.put(R.id.matter_item_house_info_tv, 8);
        sViewsWithIds.put(R.id.house_group, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.matter_item_time_tv, 11);
        sViewsWithIds.put(R.id.content_tv, 12);
        sViewsWithIds.put(R.id.matter_item_content_tv, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public MyMatterItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyMatterItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Slots match the id map: for example, communityInfoTv is bindings[5] because
        // R.id.community_info_tv maps to 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the CardView root. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on the root so it can be found again from the view.
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind. requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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

    /**
     * The binding holds no variables, so the value is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * This starts with every bit set. The initializer runs as soon as super() returns, before the
     * constructor body, so the later invalidateAll call narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
