/*
 * Concrete binding for the handler layout. sViewsWithIds gives each view with an id a slot, and
 * mapBindings returns those views in an array with the root at slot 0. The private constructor
 * casts each slot into a parent field. A dirty-flag word guarded by the instance lock records
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it. Both setters only store their argument.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class LayoutComplainHandlePersonBindingImpl extends LayoutComplainHandlePersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these puts sets the slots; the constructor below must read the same
        // numbers.
        sViewsWithIds.put(R.id.handle_user, 1);
        sViewsWithIds.put(R.id.call_phone, 2);
        sViewsWithIds.put(R.id.tv_handle_result, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutComplainHandlePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root at slot 0 plus slots 1 to 3. For example, call_phone is slot 2, so
        // bindings[2] is cast to LinearLayout and becomes callPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutComplainHandlePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Drops the root's layout tag now that mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, the flags drop from all ones to 0x4 here, hasPendingBindings then
                // returns true, and executeBindings brings them to 0.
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
        // Ids are checked as repair first, then activity; an unknown id changes nothing and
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
        // Only keeps the reference; it neither marks the binding dirty nor requests a rebind.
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
            // Cleared under the lock shared with invalidateAll, so hasPendingBindings sees either
            // the old value or 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
