/*
 * Connects the house-management screen's view tree to typed fields. The constructor scans the
 * inflated layout once into a nine-slot array, hands each slot to the parent class, and then
 * tracks rebinding with a bit mask. The one included header binding is handled as a child:
 * invalidation, pending checks, the lifecycle owner and rebinding all pass down to it, and a
 * whole-object change reported by it sets bit 0x1. No variable is stored, so a rebind only runs
 * the header's pending bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityManagerHouseBindingImpl extends ActivityManagerHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the include inside it lands in slot 1 with the
        // common module's header layout. That leaves slots 2 through 8 for the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot the constructor later reads, so the view with id card ends
        // up as bindings[2] and is cast to CardView.
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.tv_Building_Name, 3);
        sViewsWithIds.put(R.id.tv_current, 4);
        sViewsWithIds.put(R.id.tv_house_name, 5);
        sViewsWithIds.put(R.id.tv_identity_name, 6);
        sViewsWithIds.put(R.id.add_person, 7);
        sViewsWithIds.put(R.id.rv_member, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagerHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManagerHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange routes to headBar. Argument
        // order must match the parent constructor, not the slot numbers: add_person (slot 7) comes
        // first, then card (2), the header (1), the list (8) and the four text views (3 to 6).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout scan relied on, which leaves the root's
        // tag free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the header is already linked and the first rebind covers it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed, so any earlier 0x1 bit is dropped
                // because the full rebind covers it.
                mDirtyFlags = 0x2L;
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
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only whole-object changes count; any single-field id returns false and leaves the mask
        // alone. For example, after invalidateAll the mask is 0x2, and a header change makes it
        // 0x3.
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
            // The flags are cleared before the header runs, so a change that arrives during that
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // 0x1L: headBar changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
