/*
 * Implements CommonSelectDialogLayoutBinding by mapping the inflated tree into a nine-slot array
 * and handing the slots to the parent constructor. The static tables record where the included
 * page-state layout sits and which view ids fill which slot. A dirty-flag field tracks pending
 * work under synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the nested pageState binding, so the child stays in step with
 * this one. The layout has no variables of its own.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.BR;

public class CommonSelectDialogLayoutBindingImpl extends CommonSelectDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root CardView, 1 is the ConstraintLayout, 2 is the included
        // binding, and 3 to 8 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains an include of layout_list_page_state, and that include's
        // binding is stored in slot 2; the parent constructor then reads that slot as pageState.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        // Maps each view id to its slot, for example common_select_rv to 7. These numbers must
        // match the casts in the private constructor, or a view lands in the wrong field or fails
        // its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.common.R.id.common_select_close_iv, 3);
        sViewsWithIds.put(com.fenritor.app.common.R.id.common_top_end_bg_iv, 4);
        sViewsWithIds.put(com.fenritor.app.common.R.id.common_select_title_tv, 5);
        sViewsWithIds.put(com.fenritor.app.common.R.id.common_switch_area_tv, 6);
        sViewsWithIds.put(com.fenritor.app.common.R.id.common_select_rv, 7);
        sViewsWithIds.put(com.fenritor.app.common.R.id.common_select_save_tv, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CommonSelectDialogLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a nine-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonSelectDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves field id 0 for pageState, which onFieldChange handles.
        // The casts follow the parent's parameter order, not slot order: slot 3 is the close
        // image, slot 7 the RecyclerView, slot 2 pageState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that marked the root for mapping, now that mapBindings has finished with
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers pageState as a child binding, so a change in it reports back through
        // onFieldChange with local id 0.
        setContainedBinding(this.pageState);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the value written by
        // invalidateAll replaces the all-ones start value and a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is separate from the pageState bit 0x1. The flags become
                // non-zero, so hasPendingBindings reports true until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here, even when this
        // binding's own flags are zero.
        if (pageState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the pageState registered in the constructor, is handled; any other id
        // returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // Only a change reported with BR._all marks pageState dirty (bit 0x1) and returns true to
        // request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running bindings, so a change that arrives during the pass
            // sets new flags and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; the only work is to run the included
        // pageState binding's pending bindings.
        executeBindingsOn(pageState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
    flag mapping end*/
}
