/*
 * Concrete binding for the scanner screen. It turns clicks on the back icon and on a LinearLayout
 * into calls on the ScannerActivity held in mCallBack. mapBindings fills a five-slot array, and
 * the constructor builds two click listeners that both report back to _internalCallbackOnClick
 * with a source id. executeBindings attaches those listeners only when a full invalidation is
 * pending, and setCallBack just swaps the target that the listeners read at click time.
 */
package com.fenritor.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.common.BR;
import com.fenritor.app.common.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding implements com.fenritor.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: 0 root RelativeLayout, 1 ivBack, 2 a LinearLayout, 3 scannerView, 4 tv_qrcode;
        // slots 0 to 2 are found by tags rather than by id, and there are no includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scannerView, 3);
        sViewsWithIds.put(R.id.tv_qrcode, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener holds this binding and a fixed source id (1 for ivBack, 2 for mboundView2), so
     * one switch handles both clicks.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new callback and bit 0x2 a full invalidation; -1L sets both before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (me.dm7.barcodescanner.zxing.ZXingScannerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so they are not looked up
        // again.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenritor.app.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenritor.app.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only BR.callBack is accepted; the value is cast to ScannerActivity, and any other id
        // returns false without storing anything.
        if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.common.zxing.ScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallBack(@Nullable com.fenritor.app.common.zxing.ScannerActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // Sets bit 0x1 only, so the next rebind attaches no listeners again; a new callback
            // still takes effect because the listeners read mCallBack when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.common.zxing.ScannerActivity callBack = mCallBack;
        // Example: the constructor leaves flags at 2, so the first rebind attaches both listeners;
        // a later setCallBack leaves flags at 1, and 1 & 0x2 is 0, so the views are left
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // 1: back button closes the scanner, 2: pick an image to decode
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // reference; a click with no callback set does nothing.
                com.fenritor.app.common.zxing.ScannerActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.finish();
                }
                break;
            }
            case 2: {
                com.fenritor.app.common.zxing.ScannerActivity callBack = mCallBack;
                if (callBack != null) {
                    callBack.selectPng();
                }
                break;
            }
        }
    }
}
