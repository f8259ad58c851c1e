/*
 * Connects the common notice layout to its views and to two included bindings: the shared header
 * and the list page-state block. A static table maps views to slots, and the constructor unpacks
 * them once. A single dirty-flag word tracks both includes, with bit 0 for the header, bit 1 for
 * the page state and bit 2 for the whole binding. Invalidation, pending checks, the lifecycle
 * owner and rebinding all go to both includes in the same order, header first.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivityCommonNoticeBindingImpl extends ActivityCommonNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 and 3 the included header
        // and page state, and 4 and 5 the views keyed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // R here is the common module's class, so the layouts of both includes resolve there. The
        // ids of this screen's own views are written with the module's fully qualified R.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {2},
            new int[] {R.layout.include_layout_activity_head});
        // Index 1 means the page-state layout is included inside the RelativeLayout in slot 1, not
        // directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {3},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.sw, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.notice_rv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCommonNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommonNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, headBar as 0 and pageState as 1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both containers have their tags cleared after mapping. They are kept as private fields
        // and not exposed.
        this.mboundView1.setTag(null);
        // Registered after the containers so pageState reports through local field 1. headBar was
        // registered earlier as field 0.
        setContainedBinding(this.pageState);
        setRootTag(root);
        // Runs last because it invalidates both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks the whole binding. The include bits are not set here because each
                // include is invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any of the three sources has work: first its own flags, then
            // the header, then the page state.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // As with the header, only BR._all sets a bit, and narrower field changes are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes are rebound, so a change made during their rebind is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
    flag mapping end*/
}
