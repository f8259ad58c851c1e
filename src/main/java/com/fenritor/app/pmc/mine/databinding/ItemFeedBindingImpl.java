/*
 * Binds one feed entry into three text views found by their binding tags: content in the first,
 * create time in the second and state name in the third. setFeed, or setVariable with BR.feed,
 * stores the model, sets flag 0 and schedules a rebind; invalidateAll sets flag 1. On each pass
 * executeBindings takes and clears the flags under the lock. When either flag is set, it reads the
 * three strings from the model and writes them all.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;

public class ItemFeedBindingImpl extends ItemFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; mapBindings places all four views by their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three text views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the model is read, not observed, so changes inside it show only after
        // another setFeed or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full rebind; the assignment drops any pending 0x1.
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
        // Only BR.feed is handled; other ids are reported as not set.
        if (BR.feed == variableId) {
            setFeed((com.fenritor.app.library.uc.user.model.FeedBackListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is: store the model, mark flag 0 under the lock, notify listeners of the feed
     * property, then schedule the rebind that reads mFeed.
     */
    public void setFeed(@Nullable com.fenritor.app.library.uc.user.model.FeedBackListModel Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setFeed during the pass raises a new flag for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.uc.user.model.FeedBackListModel feed = mFeed;
        java.lang.String feedContent = null;
        java.lang.String feedCreateTime = null;
        java.lang.String feedStateName = null;
        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so all three strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null feed leaves all three strings null, which then clears the three texts.
                if (feed != null) {
                    feedContent = feed.getContent();
                    feedCreateTime = feed.getCreateTime();
                    feedStateName = feed.getStateName();
                }
        }
        // The three texts are written together; none is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedStateName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
