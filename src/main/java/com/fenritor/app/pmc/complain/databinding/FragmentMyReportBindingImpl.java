/*
 * Binds the report fragment's layout: a root LinearLayout holding a FrameLayout that includes the
 * shared list page-state layout, plus a swipe-refresh container and a RecyclerView found by id.
 * Construction maps the view tree into a five-slot array, hands the list, the included page-state
 * binding and the refresh layout to the superclass, then marks everything dirty so the first
 * rebind runs. The page-state binding is tracked as local field 0, so its whole-object changes set
 * dirty bit 0x1. executeBindings evaluates no expressions of its own and only drives the included
 * binding.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.complain.BR;
import com.fenritor.app.pmc.complain.R;

public class FragmentMyReportBindingImpl extends FragmentMyReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots cover indexes 0 to 4; slot 1 (the FrameLayout) holds the include, and the
        // included binding's root lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {2},
            new int[] { com.fenritor.app.common.R.layout.layout_list_page_state});
        // Views with ids but no expressions still need fixed slots: swipe_refresh takes index 3
        // and my_report_list index 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.my_report_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 5-element array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the page-state binding, as field 0,
        // is tracked.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            , (com.fenritor.app.common.view.MySwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included page-state binding to this one as its container.
        setContainedBinding(this.pageState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable and forces one rebind even with nothing changed;
                // the included binding is invalidated separately because these flags do not cover
                // its state.
                mDirtyFlags = 0x2L;
        }
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's own flags or in the included
            // page-state binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // Only an all-properties change on the page-state binding sets bit 0x1; a single-property
        // change returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no expression here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): null
    flag mapping end*/
}
