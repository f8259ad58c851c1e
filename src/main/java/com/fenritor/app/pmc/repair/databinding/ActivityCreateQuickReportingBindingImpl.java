/*
 * Concrete binding for the quick reporting layout, built on a 22-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included head bar's binding, and slots 2 to 21 the twenty views with
 * ids. The constructor fills the slots through mapBindings, passes them to the parent constructor,
 * and calls invalidateAll so a first pass is scheduled. mDirtyFlags, guarded by this object's
 * lock, holds bit 0 for a reported headBar change and bit 1 for a full invalidation.
 * executeBindings clears the flags and rebinds headBar, which is the only bound content, since
 * setVariable stores nothing.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ActivityCreateQuickReportingBindingImpl extends ActivityCreateQuickReportingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 22 is the root slot plus the include slot plus 20 id slots; adding an id entry below
        // means raising this count and the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include is a direct child of slot 0, tagged include_layout_activity_head, with its
        // binding in slot 1 and its layout taken from the common module.
        sIncludes.setIncludes(0, new String[]{"include_layout_activity_head"}, new int[]{1}, new int[]{com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index read in the private constructor; for example
        // R.id.content_et maps to 5, and bindings[5] becomes contentEt.
        sViewsWithIds.put(R.id.complain_content_hint_tv, 2);
        sViewsWithIds.put(R.id.complain_content_hint_iv, 3);
        sViewsWithIds.put(R.id.complain_content_layout, 4);
        sViewsWithIds.put(R.id.content_et, 5);
        sViewsWithIds.put(R.id.complain_txt_num_tv, 6);
        sViewsWithIds.put(R.id.ll_long_press, 7);
        sViewsWithIds.put(R.id.ll_az, 8);
        sViewsWithIds.put(R.id.tv_bt, 9);
        sViewsWithIds.put(R.id.iv_ca, 10);
        sViewsWithIds.put(R.id.img_rv, 11);
        sViewsWithIds.put(R.id.ll_check, 12);
        sViewsWithIds.put(R.id.name_layout, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.name_line, 15);
        sViewsWithIds.put(R.id.phone_layout, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.phone_line, 18);
        sViewsWithIds.put(R.id.anonymous_submit_tv, 19);
        sViewsWithIds.put(R.id.cb_notification, 20);
        sViewsWithIds.put(R.id.submit_btn, 21);
    }

    /**
     * Root LinearLayout from slot 0; the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateQuickReportingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree under root once and returns the views indexed by the
        // slots set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityCreateQuickReportingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: anonymousSubmitTv comes
        // first, as bindings[19]. The 1 is the count of observed local fields, with headBar as
        // field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[19]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[5]
                , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.view.View) bindings[15]
                , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.Button) bindings[21]
                , (android.widget.TextView) bindings[9]
        );
        // Makes this binding headBar's container, so headBar's rebind requests are passed up here
        // rather than scheduled separately.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so looking up the binding from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, dropping bit 0 since executeBindings rebinds headBar anyway,
     * then invalidates headBar, and requestRebind schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any flag is set or headBar has pending work; after construction the value 0x2
     * keeps it true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the included head layout the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is headBar; other ids return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks bit 0 and asks for a rebind; other field ids from headBar leave this
     * binding clean.
     */
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is kept, and every variableId is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clearing the flags under the lock before binding headBar means a change during that call
     * sets a new bit and schedules another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): null
    flag mapping end*/
}
