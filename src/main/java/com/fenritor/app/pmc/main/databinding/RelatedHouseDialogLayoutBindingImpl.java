/*
 * Binds related_house_dialog_layout, a LinearLayout root with twelve mapped children: three
 * ImageViews, eight TextViews and one androidx.legacy Space. sViewsWithIds assigns each id a slot
 * from 1 to 12, and mapBindings fills a 13-slot array. The private constructor casts each slot to
 * its view type and passes them to the parent in slot order while keeping the root from slot 0.
 * invalidateAll then sets the dirty bit and requests a rebind; executeBindings only clears it
 * because the layout has no variables or observed fields.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.R;

/**
 * Binding for related_house_dialog_layout: the relate-house prompt.
 */
public class RelatedHouseDialogLayoutBindingImpl extends RelatedHouseDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here run 1 to 12 with no gap; each one is the bindings index the
        // constructor reads for that view.
        sViewsWithIds.put(R.id.home_relate_house_address_iv, 1);
        sViewsWithIds.put(R.id.home_relate_house_close_iv, 2);
        sViewsWithIds.put(R.id.home_relate_house_hint_tv, 3);
        sViewsWithIds.put(R.id.home_relate_house_hint_tv1, 4);
        sViewsWithIds.put(R.id.home_relate_house_hint_tv11, 5);
        sViewsWithIds.put(R.id.home_relate_house_hint_tv2, 6);
        sViewsWithIds.put(R.id.home_relate_house_hint_tv2_content, 7);
        sViewsWithIds.put(R.id.home_relate_house_title_tv, 8);
        sViewsWithIds.put(R.id.home_relate_house_top_end_bg_iv, 9);
        sViewsWithIds.put(R.id.home_relate_switch_area_tv, 10);
        sViewsWithIds.put(R.id.home_relate_switch_space, 11);
        sViewsWithIds.put(R.id.home_related_house_ok_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RelatedHouseDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the 12 ids above, whose largest index is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RelatedHouseDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 9 must be ImageViews, slot 11 a Space and the rest TextViews, or the
        // matching cast throws ClassCastException; the argument order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping, leaving the root untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Cuts mDirtyFlags from all 64 bits to bit 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variableId.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
