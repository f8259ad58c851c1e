/*
 * Concrete binding for the single-handler layout. A static id-to-slot table lets mapBindings
 * gather the root at slot 0 and two views at slots 1 and 2, and the constructor casts them into
 * the parent fields. A lock-guarded dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings resets it. The setters store
 * their arguments without touching the flags.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class LayoutComplainSingleHandlePersonBindingImpl extends LayoutComplainSingleHandlePersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.handle_user, 1);
        sViewsWithIds.put(R.id.call_phone, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutComplainSingleHandlePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two id'd views. handle_user is slot 1, so bindings[1] becomes
        // handleUser; call_phone is slot 2 and becomes callPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutComplainSingleHandlePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, the flags go from all ones to 0x4, so hasPendingBindings returns
                // true until executeBindings sets them to 0.
                mDirtyFlags = 0x4L;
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
        // repair is tested before activity; any other id leaves both fields as they were and
        // returns false.
        if (BR.repair == variableId) {
            setRepair((com.fenritor.app.library.workorder.model.ComplainDetailModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepair(@Nullable com.fenritor.app.library.workorder.model.ComplainDetailModel Repair) {
        // Stores the reference only; no dirty bit and no rebind request follow.
        this.mRepair = Repair;
    }

    public void setActivity(@Nullable com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity Activity) {
        this.mActivity = Activity;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets under the lock shared with invalidateAll and hasPendingBindings, so readers
            // never see a partly written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
