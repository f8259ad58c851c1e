/*
 * Concrete binding built by the data-binding runtime. A static table maps each view id in the row
 * layout to a slot in a 15-element array, which mapBindings fills from the root view. The private
 * constructor casts those slots to their types and hands them to the abstract parent, with slot 0
 * holding the root LinearLayout, which has no id entry. A long of dirty flags records pending work
 * and is guarded by synchronizing on this binding; invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. No view is written from the model here, so setMatter only stores
 * it.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class HomeMyMatterItemLayoutBindingImpl extends HomeMyMatterItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the private constructor; for
        // example, my_matter_item_time_tv2 goes to slot 14, which is cast to TextView and passed
        // as myMatterItemTimeTv2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_matter_item_layout, 1);
        sViewsWithIds.put(R.id.my_matter_item_title_tv, 2);
        sViewsWithIds.put(R.id.my_matter_item_type_tv, 3);
        sViewsWithIds.put(R.id.my_matter_item_time_tv, 4);
        sViewsWithIds.put(R.id.my_matter_item_line, 5);
        sViewsWithIds.put(R.id.my_matter_item_layout1, 6);
        sViewsWithIds.put(R.id.my_matter_item_title_tv1, 7);
        sViewsWithIds.put(R.id.my_matter_item_type_tv1, 8);
        sViewsWithIds.put(R.id.my_matter_item_time_tv1, 9);
        sViewsWithIds.put(R.id.my_matter_item_line1, 10);
        sViewsWithIds.put(R.id.my_matter_item_layout2, 11);
        sViewsWithIds.put(R.id.my_matter_item_title_tv2, 12);
        sViewsWithIds.put(R.id.my_matter_item_type_tv2, 13);
        sViewsWithIds.put(R.id.my_matter_item_time_tv2, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeMyMatterItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots means index 0 for the root plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeMyMatterItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the view
        // can later be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces them with the
        // single 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class; assigning rather than
                // OR-ing drops any other bits that were set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still due; the read happens inside the lock so it
            // sees writes made by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable is not on this layout; for
        // matter, a value of another type throws ClassCastException, while null passes.
        if (BR.matter == variableId) {
            setMatter((HomeMyMatterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatter(@Nullable HomeMyMatterModel Matter) {
        // Sets no dirty flag and requests no rebind.
        this.mMatter = Matter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matter
        flag 1 (0x2L): null
    flag mapping end*/
}
