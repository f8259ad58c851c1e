/*
 * Connects the inquiry-list layout to its binding fields. Two included layouts and two id-bearing
 * views are mapped into six slots by mapBindings, and the constructor casts them into the fields.
 * Three dirty-flag bits track pending work: bit 0 for the header, bit 1 for the page state and bit
 * 2 for the layout itself. Both child bindings report whole-binding changes through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle both
 * children, header first and page state second.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.inquiry.BR;

public class ActivityInquiryListBindingImpl extends ActivityInquiryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root LinearLayout, which includes the header into
        // slot 2. Slot 1 is an inner LinearLayout, which includes the page-state layout into slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {2},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_page_state"},
            new int[] {3},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take the remaining slots: swipe_refresh is slot 4 and inquiry_list is
        // slot 5.
        sViewsWithIds.put(com.fenritor.app.pmc.inquiry.R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.fenritor.app.pmc.inquiry.R.id.inquiry_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInquiryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of length 6 indexed by these slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field id 0 for the header and id 1 for the page state,
        // matching the cases in onFieldChange. The slots are read in the parent constructor's
        // parameter order, 2, 5, 3, 4, not in numeric order.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Makes this binding the container of the header binding, and of the page-state binding a
        // few lines below.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both LinearLayouts have their tags cleared once mapBindings has used them to locate the
        // slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pageState);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Requests the first bind during construction, so both included layouts are filled without
        // any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4), the layout's own bit, is set. Both children are invalidated
                // directly below rather than through flags 0 and 1.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
        pageState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock that guards every write to them. The header and
            // then the page state are checked only when the flags are 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the header and 1 is the page state, as reserved by the local field count.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                return onChangePageState((com.fenritor.app.common.databinding.LayoutListPageStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // A whole-binding header change sets 0x1, and other field ids are ignored. For example,
        // 0x4 becomes 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(com.fenritor.app.common.databinding.LayoutListPageStateBinding PageState, int fieldId) {
        // A whole-binding page-state change sets 0x2, so with the header also dirty, 0x1 becomes
        // 0x3.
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
            // The field's initial all-ones value is overwritten with 0x4 by the constructor's
            // invalidateAll. Every bit is cleared here before either child runs, so a change
            // raised during the child passes sets a fresh bit.
            mDirtyFlags = 0;
        }
        // None of the layout's own views has a bound value. The only work is running each child's
        // pending bindings, header first and then page state.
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
