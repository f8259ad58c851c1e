/*
 * Holds the typed views of a layout rooted in a RelativeLayout that contains one included header
 * layout and 18 views with ids, and forwards binding work to that header. The public constructor
 * walks the existing view tree with mapBindings into a 20-slot array. The private constructor
 * casts each slot to its view type and then marks everything dirty. Dirty bit 0x1 records a change
 * inside headBar, and 0x4 records a full refresh. executeBindings clears the bits and runs only
 * the header's bindings, while callBack is stored without ever causing a rebind.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity;

public class ActivityAddHousePersonBindingImpl extends ActivityAddHousePersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots: 0 is the root RelativeLayout, 1 is the included header, and 2 to
        // 19 are the views listed below. The count must match the 20 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root (slot 0) includes a single layout, include_layout_activity_head, and its
        // binding is placed in slot 1, which becomes headBar.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Maps each view id to its slot in the bindings array. The private constructor casts by
        // slot, so moving an id to another slot needs the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.et_cy, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.ll_phone2, 5);
        sViewsWithIds.put(R.id.et_phone2, 6);
        sViewsWithIds.put(R.id.ll_phone3, 7);
        sViewsWithIds.put(R.id.et_phone3, 8);
        sViewsWithIds.put(R.id.ll_add, 9);
        sViewsWithIds.put(R.id.ll_js, 10);
        sViewsWithIds.put(R.id.iv_js, 11);
        sViewsWithIds.put(R.id.ll_zk, 12);
        sViewsWithIds.put(R.id.iv_zk, 13);
        sViewsWithIds.put(R.id.ll_tiem, 14);
        sViewsWithIds.put(R.id.tv_tiem, 15);
        sViewsWithIds.put(R.id.tv_sbmit, 16);
        sViewsWithIds.put(R.id.ll_eit, 17);
        sViewsWithIds.put(R.id.tv_sc, 18);
        sViewsWithIds.put(R.id.tv_bc, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddHousePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings only reads the view tree that already exists; it inflates nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddHousePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observed local fields, and the only one is headBar. The
        // arguments are not in slot order (for example, slot 17 comes right after slot 9), so
        // check each cast against the type of its slot.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[3]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[4]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[6]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[8]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Makes headBar a child of this binding so that this binding can drive it.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root so that a later
        // bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first pass will run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it, which replaces any pending bits with the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so its views refresh in the same pass.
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
        // A pending change inside headBar also counts, even when this binding's own bits are zero.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.callBack. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable AddHousePersonActivity CallBack) {
        // Only keeps the reference. No dirty bit is set and no rebind is requested.
        this.mCallBack = CallBack;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down, so the header observes under the same lifecycle.
        this.headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is headBar, the single field declared by the count of 1 in the
                // constructor.
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Every other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before any work, so a change that arrives while
            // the header binds sets a fresh bit.
            mDirtyFlags = 0;
        }
        // This is the only binding work: headBar's pending bindings run, and no other view
        // receives a bound value here.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
