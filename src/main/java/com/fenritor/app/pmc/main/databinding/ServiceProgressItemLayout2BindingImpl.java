/*
 * Builds the concrete binding for service_progress_item_layout2. The constructor walks the
 * inflated tree once, collects six views by slot, passes five of them to the parent and schedules
 * a first bind. No view here depends on the model, so executeBindings only clears the dirty bits
 * that invalidateAll set.
 */
package com.fenritor.app.pmc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;

public class ServiceProgressItemLayout2BindingImpl extends ServiceProgressItemLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the
        // five ids take slots 1 to 5 and mapBindings needs an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_progress_tv1, 1);
        sViewsWithIds.put(R.id.service_progress_tv2, 2);
        sViewsWithIds.put(R.id.service_progress_iv1, 3);
        sViewsWithIds.put(R.id.service_progress_pb, 4);
        sViewsWithIds.put(R.id.service_progress_iv2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceProgressItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceProgressItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 3 becomes
        // serviceProgressIv1 and slot 1 becomes serviceProgressTv1. A local field count of 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[3]
            , (ImageFilterView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the layout put on the root. setRootTag then records this binding on the
        // root so DataBindingUtil.getBinding can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; requestRebind then
                // schedules executeBindings.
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
        // Unknown ids return false, so a caller that sets variables generically can tell this
        // layout lacks them.
        if (BR.tpModel == variableId) {
            setTpModel((com.fenritor.app.library.workorder.model.TaskProgressVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTpModel(@Nullable com.fenritor.app.library.workorder.model.TaskProgressVO TpModel) {
        // Only stores the value. It sets no dirty bit and sends no BR.tpModel notification, so
        // assigning a model schedules no rebind.
        this.mTpModel = TpModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no view, so the pass just marks the binding clean, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tpModel
        flag 1 (0x2L): null
        flag mapping end*/
}
