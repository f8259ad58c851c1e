/*
 * Implements ComplainAgainDialogLayoutBinding by mapping the inflated tree into an eight-slot
 * array and passing the seven id'd views to the parent constructor. The layout has no variables,
 * observed fields or includes. The dirty-flag methods therefore only set, test and clear one long:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without changing any view.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComplainAgainDialogLayoutBindingImpl extends ComplainAgainDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Slot numbers run from 1 to 7 because slot 0 is the root ConstraintLayout; each number
        // must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_dialog_title_tv, 1);
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_dialog_close_iv, 2);
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_content_hint_tv, 3);
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_content_et, 4);
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_txt_num_tv, 5);
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_img_rv, 6);
        sViewsWithIds.put(com.fenritor.app.common.R.id.complain_again_submit_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComplainAgainDialogLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views with ids. mapBindings fills them in one walk
        // of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComplainAgainDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 means no observed fields, which matches onFieldChange always
        // returning false. The casts follow the parent's parameter order, for example slot 4 for
        // the content input and slot 7 for the submit button.
        super(bindingComponent, root, 0
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping, once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set before this constructor body runs; this
                // overwrites it with 0x1, so the flag is non-zero and a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value; every call reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field id is registered, so every change is refused and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
