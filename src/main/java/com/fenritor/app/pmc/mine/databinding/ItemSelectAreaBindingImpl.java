/*
 * Concrete binding for item_select_area that copies DivideModel.getDivName() into tvName.
 * setDivideModel stores the model, raises its dirty bit, notifies listeners and requests a rebind.
 * executeBindings later takes the flags under the lock, clears them and, when the model bit or the
 * full-invalidate bit is set, pushes the name, or null when there is no model, into the text view.
 * The text therefore changes only on a rebind pass, never inside the setter.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemSelectAreaBindingImpl extends ItemSelectAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll is looked up by id, at slot 2; tvName has no entry here, and mapBindings fills
        // slot 1 from the view's tag instead.
        sViewsWithIds.put(R.id.ll, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root, tvName and ll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that was used to locate tvName once mapping is done.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; a full pass must refresh tvName even if the
                // model was never set.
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
        // Returns true only for BR.divideModel, and false for every other id. A non-null value of
        // the wrong type throws ClassCastException.
        if (BR.divideModel == variableId) {
            setDivideModel((com.fenritor.app.library.member.model.DivideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDivideModel(@Nullable com.fenritor.app.library.member.model.DivideModel DivideModel) {
        this.mDivideModel = DivideModel;
        // The bit is set under the lock so that a concurrent executeBindings, which copies and
        // clears the flags, cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, while tvName is updated only by the rebind
        // requested next.
        notifyPropertyChanged(BR.divideModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags in one locked step. A setter that runs during this pass
        // raises a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.DivideModel divideModel = mDivideModel;
        java.lang.String divideModelDivName = null;
        // The mask 0x3 combines the divideModel bit 0x1 with the full-invalidate bit 0x2. For
        // example, after only setDivideModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name
        // is read; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the name stays null.
                if (divideModel != null) {
                    divideModelDivName = divideModel.getDivName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name leaves tvName empty. The mask test is repeated so that the read and the
            // write stay under the same condition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, divideModelDivName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divideModel
        flag 1 (0x2L): null
    flag mapping end*/
}
