/*
 * Binds the message screen. The constructor scans the view tree into a nineteen-slot array, hands
 * the typed slots to the parent, links two included bindings and schedules a first rebind. A
 * three-bit mask tracks dirty state: 0x1 for header changes, 0x2 for page-state changes and 0x4
 * for full invalidation. Every child-facing call (invalidation, the pending check, the lifecycle
 * owner and the rebind) goes to the header first and then to the page state. No variable is
 * stored, so a rebind consists only of the two children's pending bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside inner containers, not the root. The header sits in the view at
        // slot 1 and lands in slot 3, and the page state sits in slot 2 and lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head"},
            new int[] {3},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_page_state"},
            new int[] {4},
            new int[] {com.fenritor.app.common.R.layout.layout_list_page_state});
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 5 through 18: the three layers come first, then each group's icon,
        // title and count in that order, and finally the divider and the list.
        sViewsWithIds.put(R.id.message_property_notice_layer, 5);
        sViewsWithIds.put(R.id.message_order_notice_layer, 6);
        sViewsWithIds.put(R.id.message_system_notice_layer, 7);
        sViewsWithIds.put(R.id.message_property_notice_iv, 8);
        sViewsWithIds.put(R.id.message_property_notice_tv, 9);
        sViewsWithIds.put(R.id.message_property_notice_num_tv, 10);
        sViewsWithIds.put(R.id.message_order_notice_iv, 11);
        sViewsWithIds.put(R.id.message_order_notice_tv, 12);
        sViewsWithIds.put(R.id.message_order_notice_num_tv, 13);
        sViewsWithIds.put(R.id.message_system_notice_iv, 14);
        sViewsWithIds.put(R.id.message_system_notice_tv, 15);
        sViewsWithIds.put(R.id.message_system_notice_num_tv, 16);
        sViewsWithIds.put(R.id.my_message_line_view, 17);
        sViewsWithIds.put(R.id.my_message_rv, 18);
    }
    /**
     * These inner containers are kept only so their marker tags can be cleared; nothing else in
     * this class reads them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for headBar and 1 for pageState, which matches
        // onFieldChange. The arguments follow the parent's order, not the slot numbers; for
        // example, the first ImageView passed is message_order_notice_iv from slot 11.
        super(bindingComponent, root, 2
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.fenritor.app.common.databinding.LayoutListPageStateBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        setContainedBinding(this.headBar);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Both includes must be linked before the invalidateAll below reaches them.
        setContainedBinding(this.pageState);
        // sw is slot 0, the root, so its marker is cleared here as well.
        this.sw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x4 only, so pending child bits are folded into the
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        headBar.invalidateAll();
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
        // Any id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes so each one uses the same lifecycle owner as this
        // binding.
        pageState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
            case 1 :
                // Slot 1 carries page-state events, and any other slot falls through to false.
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
        // For example, with the mask at 0x4, a whole-object change from the page state ORs in 0x2
        // to give 0x6. A single-field change returns false and leaves the mask at 0x6.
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
            // The mask is cleared before the children run, so a change raised during their rebind
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
        executeBindingsOn(pageState);
    }
    // 0x1L: headBar changed, 0x2L: pageState changed, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
