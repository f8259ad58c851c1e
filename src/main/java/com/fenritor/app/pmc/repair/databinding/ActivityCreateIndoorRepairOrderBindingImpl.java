/*
 * Concrete binding for the indoor repair order layout: it finds the views once, exposes them
 * through the parent's fields, and runs bindings only for the included head bar, since setVariable
 * stores nothing. Two static tables drive the lookup: sIncludes puts the head layout's binding in
 * slot 1, and sViewsWithIds maps each view id to a slot from 2 to 31, with the root in slot 0. The
 * constructor fills a 32-slot array through mapBindings, hands the slots to the parent
 * constructor, and calls invalidateAll to schedule a first pass. mDirtyFlags, guarded by this
 * object's lock, holds bit 0 for a change reported by headBar and bit 1 for a full invalidation.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;

public class ActivityCreateIndoorRepairOrderBindingImpl extends ActivityCreateIndoorRepairOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 32 slots: 0 for the root, 1 for the include, and 2 to 31 for the thirty views with ids,
        // so this count must grow with any new id entry below and with the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits directly under slot 0 and is tagged include_layout_activity_head; its
        // binding goes to slot 1 and is inflated from the common module's layout.
        sIncludes.setIncludes(0, new String[]{"include_layout_activity_head"}, new int[]{1}, new int[]{com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor; for example
        // R.id.room_tv maps to 3, and bindings[3] becomes roomTv.
        sViewsWithIds.put(R.id.ll_room, 2);
        sViewsWithIds.put(R.id.room_tv, 3);
        sViewsWithIds.put(R.id.ll_type, 4);
        sViewsWithIds.put(R.id.repair_type_tv, 5);
        sViewsWithIds.put(R.id.ll_wxfw, 6);
        sViewsWithIds.put(R.id.repair_wxfw_tv, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.subscribe_time_tv, 9);
        sViewsWithIds.put(R.id.complain_type_line, 10);
        sViewsWithIds.put(R.id.complain_content_hint_tv, 11);
        sViewsWithIds.put(R.id.complain_content_hint_iv, 12);
        sViewsWithIds.put(R.id.complain_fast_label_tv, 13);
        sViewsWithIds.put(R.id.complain_fast_label_tv1, 14);
        sViewsWithIds.put(R.id.complain_fast_label_tv2, 15);
        sViewsWithIds.put(R.id.complain_fast_label_tv3, 16);
        sViewsWithIds.put(R.id.complain_content_layout, 17);
        sViewsWithIds.put(R.id.complain_content_et, 18);
        sViewsWithIds.put(R.id.complain_txt_num_tv, 19);
        sViewsWithIds.put(R.id.ll_long_press, 20);
        sViewsWithIds.put(R.id.ll_az, 21);
        sViewsWithIds.put(R.id.tv_bt, 22);
        sViewsWithIds.put(R.id.iv_ca, 23);
        sViewsWithIds.put(R.id.complain_img_rv, 24);
        sViewsWithIds.put(R.id.ll_check, 25);
        sViewsWithIds.put(R.id.name_layout, 26);
        sViewsWithIds.put(R.id.name, 27);
        sViewsWithIds.put(R.id.name_line, 28);
        sViewsWithIds.put(R.id.phone_layout, 29);
        sViewsWithIds.put(R.id.phone, 30);
        sViewsWithIds.put(R.id.submit_btn, 31);
    }

    /**
     * Root LinearLayout from slot 0, kept only here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateIndoorRepairOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an array whose indexes are the slot
        // numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityCreateIndoorRepairOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first,
        // complainContentEt, is bindings[18]. The 1 is the number of observed local fields, with
        // headBar as local field 0.
        super(bindingComponent, root, 1
                , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[10]
                , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[27]
                , (android.widget.LinearLayout) bindings[26]
                , (android.view.View) bindings[28]
                , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[30]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[31]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
        );
        // Registers this binding as headBar's container, so rebind requests from headBar are
        // handed up to this binding instead of scheduling their own pass.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Sets the dirty flags and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which discards bit 0 because executeBindings rebinds
     * headBar in every case; headBar is invalidated too, and requestRebind then schedules
     * executeBindings.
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
     * Reports true while either bit is set or headBar has its own work; right after construction
     * the flags are 0x2, so it returns true until executeBindings runs.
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
     * Forwards the owner so the included head layout observes with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, headBar, is observed; any other id returns false, which means no rebind.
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
     * Only a change to all of headBar (BR._all) sets bit 0 and asks for a rebind; any other
     * fieldId returns false and leaves this binding clean.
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
     * Nothing is stored, and every variableId is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The flags are cleared under the lock before headBar runs, so a change that arrives while
     * headBar binds sets a fresh bit and triggers another pass instead of being lost.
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
