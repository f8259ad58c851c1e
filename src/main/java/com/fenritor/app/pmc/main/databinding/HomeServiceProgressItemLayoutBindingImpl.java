/*
 * Binds the home service-progress item layout to a single TaskProgressVO variable. setProModel
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then asks the base
 * class to schedule a rebind. When executeBindings runs, it snapshots and clears the bits under
 * the instance lock. If either bit was set, it copies the model's serviceStateName into
 * serviceProgressStateTv, the only view written here. The other nineteen views are located once
 * through the id table and handed to the base constructor so callers can use them directly.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class HomeServiceProgressItemLayoutBindingImpl extends HomeServiceProgressItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.service_progress_title_tv, 2);
        sViewsWithIds.put(R.id.service_progress_title2_tv, 3);
        sViewsWithIds.put(R.id.service_progress_barrier, 4);
        sViewsWithIds.put(R.id.service_progress_tips_tv, 5);
        sViewsWithIds.put(R.id.ll_jd, 6);
        sViewsWithIds.put(R.id.service_progress_tv1, 7);
        sViewsWithIds.put(R.id.service_progress_tv2, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.service_progress_tv3, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.service_progress_tv4, 12);
        sViewsWithIds.put(R.id.service_progress, 13);
        sViewsWithIds.put(R.id.service_progress_iv1, 14);
        sViewsWithIds.put(R.id.service_progress_iv2, 15);
        sViewsWithIds.put(R.id.iv2, 16);
        sViewsWithIds.put(R.id.service_progress_iv3, 17);
        sViewsWithIds.put(R.id.iv3, 18);
        sViewsWithIds.put(R.id.service_progress_iv4, 19);
        sViewsWithIds.put(R.id.service_progress_telephone_tv, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeServiceProgressItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, one more than the highest index in sViewsWithIds (20), so every
        // mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeServiceProgressItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, so onFieldChange
        // never has work to do. Each slot is cast to the view type the base constructor takes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that mapBindings relied on, now that both views are held in
        // fields. setRootTag then tags the root with this binding so later lookups on the view
        // find it.
        this.mboundView0.setTag(null);
        this.serviceProgressStateTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the state text even before any model
        // is set. With a null model the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value, leaving only bit
                // 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since there are no included layouts to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the proModel id is accepted; any other id leaves state untouched and returns false.
        // A value of the wrong type for proModel fails the cast with ClassCastException.
        if (BR.proModel == variableId) {
            setProModel((com.fenritor.app.library.workorder.model.TaskProgressVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProModel(@Nullable com.fenritor.app.library.workorder.model.TaskProgressVO ProModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new model. notifyPropertyChanged then tells listeners on this binding that proModel
        // changed.
        this.mProModel = ProModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proModel);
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
            // Reading and clearing under one lock means a setProModel that arrives while views are
            // being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proModelServiceStateName = null;
        com.fenritor.app.library.workorder.model.TaskProgressVO proModel = mProModel;

        // Example: after setProModel on an idle binding the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the name is read. A null model leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (proModel != null) {
                    // read proModel.serviceStateName
                    proModelServiceStateName = proModel.getServiceStateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProgressStateTv, proModelServiceStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proModel
        flag 1 (0x2L): null
    flag mapping end*/
}
