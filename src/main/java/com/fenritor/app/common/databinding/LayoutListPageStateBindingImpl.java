/*
 * Data binding for a layout whose root LinearLayout includes layout_list_page: it keeps the
 * pageState variable, hands its int value with the root view to
 * PageUIStateAdapter.page_list_state, and passes invalidation, pending-binding checks and the
 * lifecycle owner on to the included page binding. mDirtyFlags records what must be bound again:
 * 0x1 for a change of the page binding, 0x2 for pageState, 0x4 for a full invalidate.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.common.BR;

public class LayoutListPageStateBindingImpl extends LayoutListPageStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for two bound views: the root at index 0 includes layout_list_page, whose binding
        // is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_page"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutListPageStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree; the private constructor reads
        // slot 0 as the root and slot 1 as the included page binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutListPageStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the page binding is field 0, which is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.LayoutListPageBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers page as a child so its own changes reach onFieldChange and its bindings run
        // with this one.
        setContainedBinding(this.page);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier flag with 0x4 alone; that bit lies in the 0x6 mask, so
                // the next executeBindings still calls the state adapter.
                mDirtyFlags = 0x4L;
        }
        page.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (page.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // pageState is the only variable taken; any other id returns false and leaves nothing
        // marked.
        if (BR.pageState == variableId) {
            setPageState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable java.lang.Integer PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        page.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((com.fenritor.app.common.databinding.LayoutListPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePage(com.fenritor.app.common.databinding.LayoutListPageBinding Page, int fieldId) {
        // Only a full change of page (BR._all) sets 0x1; other field ids return false. 0x1 is
        // outside the 0x6 mask, so it never reruns the adapter.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while binding sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageState = mPageState;
        // A null pageState reaches the adapter as 0.
        int pageStateGetValue = 0;

        // 0x6 covers pageState and a full invalidate. After setPageState(2), dirtyFlags is 0x2,
        // 0x2 & 0x6 is 2, and the adapter gets 2.
        if ((dirtyFlags & 0x6L) != 0) {

            
            if (pageState != null) {
                // read pageState.intValue()
                pageStateGetValue = pageState.intValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenritor.app.common.ui.binding.PageUIStateAdapter.page_list_state(this.mboundView0, pageStateGetValue);
        }
        // The included page binds after this layout's own step.
        executeBindingsOn(page);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): pageState
        flag 2 (0x4L): null
    flag mapping end*/
}
