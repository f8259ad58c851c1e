/*
 * Builds the personal info binding from an inflated view tree. It places twelve mapped slots into
 * the base fields and forwards invalidation, pending checks and lifecycle to the head bar include.
 * The tables sIncludes and sViewsWithIds drive mapBindings. The private constructor then casts
 * each slot, registers the head bar as a child, tags the root and calls invalidateAll. There are
 * no variables, so setVariable stores nothing. executeBindings clears mDirtyFlags and runs the
 * head bar's bindings.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 is the included head bar, and 2 to 11 are
        // the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Attaches the include to root view slot 0 and stores the include_layout_activity_head
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Each id goes to a fixed slot. For example, personal_info_save_tv is slot 11 and the
        // avatar is slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_info_head_ll, 2);
        sViewsWithIds.put(R.id.account_avatarImage, 3);
        sViewsWithIds.put(R.id.personal_info_name_et, 4);
        sViewsWithIds.put(R.id.personal_info_name_iv, 5);
        sViewsWithIds.put(R.id.personal_info_sex_view, 6);
        sViewsWithIds.put(R.id.personal_info_birthday_view, 7);
        sViewsWithIds.put(R.id.personal_info_telephone_view, 8);
        sViewsWithIds.put(R.id.personal_info_address_view, 9);
        sViewsWithIds.put(R.id.personal_info_update_mobile_tv, 10);
        sViewsWithIds.put(R.id.personal_info_save_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be at least the highest slot (11) plus one, or mapBindings has no room
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in base parameter order: avatar from 3, head bar 1, address 9,
        // birthday 7, head layout 2, name text 4, name icon 5, save 11, sex 6, telephone 8 and
        // update mobile 10.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[9]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[6]
            , (com.fenritor.app.common.view.GoSelectItemView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the head bar a child so its rebinds and changes are tied to this binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, overwriting the initial all-ones mask. The result stays nonzero
                // until executeBindings runs.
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
        // A pending head bar makes the whole binding pending, even when the local flags are zero.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and always returns true, because this binding holds no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner goes to both the base and the head bar so they observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only tracked local field is 0, the head bar. Other ids fall through to
                // false.
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // BR._all sets bit 0x1 and returns true. Any other field id leaves the
                        // flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the lock before the head bar runs, so bits set during the
            // run survive for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included head bar's pending bindings.
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeadBar
        flag 1 (0x2L): null
    flag mapping end*/
}
