/*
 * Wires the my_matter layout into the base fields and treats the header and page-state includes as
 * child bindings folded into this one. sIncludes tells mapBindings which include to place at which
 * index and under which parent. sViewsWithIds places the swipe container and list. The constructor
 * then registers both children. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children, so refreshing or scheduling the parent reaches
 * them as well. Dirty bit 0x1 tracks the header, 0x2 tracks the page state and 0x8 marks a full
 * refresh.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ActivityMyMatterBindingImpl extends ActivityMyMatterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The index layout is: 0 the root LinearLayout, 1 the inner LinearLayout, 2 the header
        // include, 3 the page-state include, 4 the swipe container, 5 the list. setIncludes(0,
        // ...) puts the header under index 0 at index 2. setIncludes(1, ...) puts the page state
        // under index 1 at index 3. Six entries cover indexes 0 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {3},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.matter_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyMatterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the highest index, 5, plus one; a smaller size would leave a view with no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyMatterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slots 0 and 1 for the two child bindings, which
        // onFieldChange later tells apart by that number.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Registers this binding as the header binding's container, so the child's rebinding is
        // driven from this parent.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pageState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x8 rather than ORing in the child bits, because the
                // children are invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        headBar.invalidateAll();
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are asked outside it, and
            // any one pending source is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the complainList id is handled; any other id returns false so the caller knows the
        // layout has no such variable.
        if (BR.complainList == variableId) {
            setComplainList((com.fenritor.app.library.workorder.model.WorkOrderRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplainList(@Nullable com.fenritor.app.library.workorder.model.WorkOrderRecordModel ComplainList) {
        // Only assigns the field; no dirty bit is set and no rebind is requested by this call.
        this.mComplainList = ComplainList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner as the parent, so LiveData observed inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header binding and slot 1 is the page-state binding, the two slots
        // reserved by the constructor's count of 2.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1 and reports a change. Any specific
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes that arrive while they execute
            // raise new bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
