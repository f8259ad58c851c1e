/*
 * Concrete binding for the step layout. A static table maps each of the nine view ids to a slot,
 * mapBindings collects those views with the root LinearLayout at slot 0, and the constructor casts
 * each slot into a parent field. With no variables, the class only keeps a lock-guarded dirty-flag
 * word: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.R;

public class LayoutComplainStepBindingImpl extends LayoutComplainStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots alternate rect and round in this order: rect1 is 1, round2 is 2, rect2 is 3, and
        // so on. Rects therefore sit at the odd slots 1, 3, 5 and 7, rounds at the even slots 2,
        // 4, 6 and 8, and txt4 at slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rect1, 1);
        sViewsWithIds.put(R.id.round2, 2);
        sViewsWithIds.put(R.id.rect2, 3);
        sViewsWithIds.put(R.id.round3, 4);
        sViewsWithIds.put(R.id.rect3, 5);
        sViewsWithIds.put(R.id.round4, 6);
        sViewsWithIds.put(R.id.rect4, 7);
        sViewsWithIds.put(R.id.round5, 8);
        sViewsWithIds.put(R.id.txt4, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutComplainStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root at slot 0 plus the nine id'd views at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutComplainStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id above. For example, rect3 is slot 5 and round4
        // is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, the flags go from all ones to 0x1, so hasPendingBindings returns
                // true until executeBindings brings them to 0.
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
        // There is no variable to match against, and true is returned for any id.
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
            // Cleared under the lock shared with invalidateAll and hasPendingBindings, so a reader
            // never sees a partly written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
