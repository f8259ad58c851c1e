/*
 * Builds the concrete detail-screen binding by mapping the inflated view tree into an indexed slot
 * array and handing each slot to the parent constructor as a typed field. The slot layout is set
 * by the static tables: slot 0 is the root LinearLayout, slot 1 the included header binding, and
 * slots 2 to 10 views found by id. The layout has no variables of its own, so its dirty-flag cycle
 * (invalidateAll, hasPendingBindings, executeBindings) mostly forwards to the header binding. A
 * change in the header reaches this binding through onFieldChange and sets bit 0x1.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.BR;
import com.fenritor.app.pmc.notice.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots passed to mapBindings. The include tagged
        // include_layout_activity_head inside slot 0 is placed in slot 1 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Maps each view id to its slot index. For example, R.id.iv_bad_evaultion goes to slot 6,
        // which the private constructor casts to ImageView for ivBadEvaultion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.notice_detail_share_iv, 4);
        sViewsWithIds.put(R.id.ll_bad_evaultion, 5);
        sViewsWithIds.put(R.id.iv_bad_evaultion, 6);
        sViewsWithIds.put(R.id.tv_bad_evaultion, 7);
        sViewsWithIds.put(R.id.ll_good_evaultion, 8);
        sViewsWithIds.put(R.id.iv_good_evaultion, 9);
        sViewsWithIds.put(R.id.tv_good_evaultion, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[11] from sIncludes and sViewsWithIds before
        // the private constructor reads any index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for headBar, observed as local field id 0. Slot indexes must
        // match the static tables or the casts fail.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        // Registers headBar as a child so its changes come back through onFieldChange with id 0.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        this.mboundView0.setTag(null);
        // Links this binding to root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2L instead of OR-ing a bit in. That bit is not the
                // headBar bit, and it keeps hasPendingBindings true until executeBindings sets the
                // flags to 0. The constructor's call also overwrites the all-ones initial value.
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
        // The header binding is checked too, so pending work in the include counts even when this
        // binding's own flags are 0.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header binding so that its lifecycle-aware bindings follow
        // this screen.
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
        // Only BR._all marks bit 0x1. Any other field id returns false and marks nothing.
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
            // Flags are cleared under the lock before the header runs, so a change that arrives
            // during executeBindingsOn sets new bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
    flag mapping end*/
}
