/*
 * Concrete binding for item_notice_out: mapBindings fills a four-slot array with the root
 * LinearLayout and the three views listed in sViewsWithIds, and the constructor hands slots 3, 1
 * and 2 to the parent. The notice variable can be set through setVariable with BR.notice or
 * through setNotice, but it is only stored; no dirty bit is raised and executeBindings writes no
 * view from it.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.pmc.notice.BR;
import com.fenritor.app.pmc.notice.R;

public class ItemNoticeOutBindingImpl extends ItemNoticeOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id to slot: horn icon 1, title 2, date 3; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_horn_iv, 1);
        sViewsWithIds.put(R.id.notice_title_tv, 2);
        sViewsWithIds.put(R.id.date_txt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNoticeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoticeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 1, 2 (date, horn, title); each cast fails if the layout's view at that
        // id changes type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.notice (20); the cast throws ClassCastException if the value is
        // not a NoticeModel.
        if (BR.notice == variableId) {
            setNotice((com.fenritor.app.library.member.model.NoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable NoticeModel Notice) {
        // Only stores the model; with no dirty bit and no requestRebind the views stay as they
        // are.
        this.mNotice = Notice;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
