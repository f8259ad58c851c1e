/*
 * Binds the WeChat binding screen's layout to the parent binding class. At construction the root
 * view tree is scanned once, and the views whose ids appear in the static id table are gathered
 * into an object array; each slot is then cast and passed to the parent constructor. A callback
 * activity can be set through setVariable or setCallBack. A dirty-flag field tracks whether a
 * rebind is pending, and executeBindings clears it.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenritor.app.pmc.user.BR;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;

public class ActivityWechatBindingBindingImpl extends ActivityWechatBindingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array that mapBindings fills. Slot 0 is
        // kept for the root, so the registered ids use slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_wechat_name, 2);
        sViewsWithIds.put(R.id.login_phone_layout, 3);
        sViewsWithIds.put(R.id.bind_phone, 4);
        sViewsWithIds.put(R.id.login_account_clearImg, 5);
        sViewsWithIds.put(R.id.login_pwd_layout, 6);
        sViewsWithIds.put(R.id.bind_code, 7);
        sViewsWithIds.put(R.id.send_code_tv, 8);
        sViewsWithIds.put(R.id.bind_btn, 9);
        sViewsWithIds.put(R.id.iv_wechat, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWechatBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 plus the ten registered ids, so it must grow if an id with a
        // higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWechatBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. The slots follow the order of the parent
        // constructor's view parameters, not slot order: for example, slot 9 (bind_btn) comes
        // first. Reordering them would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[7]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root layout's tag and then tagging the root lets later binding lookups on
        // this view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point. This call replaces its all-ones
        // value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callBack id is accepted, and any other id returns false. A value that is not a
        // LoginViewModelActivity throws ClassCastException.
        if (BR.callBack == variableId) {
            setCallBack((LoginViewModelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable LoginViewModelActivity CallBack) {
        // The value is only stored: no dirty bit is set and no rebind is requested.
        this.mCallBack = CallBack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag is the whole rebind step, so hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
