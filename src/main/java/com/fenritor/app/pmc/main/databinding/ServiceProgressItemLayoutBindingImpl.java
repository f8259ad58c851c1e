/*
 * Builds the concrete binding for service_progress_item_layout. The constructor maps the inflated
 * tree into a 25-slot array, passes twenty-four views to the parent, clears the layout tags and
 * schedules the first bind. Setting a model stores it, sets dirty bit 0x1, notifies observers and
 * requests a rebind. executeBindings later snapshots and clears the bits and, when either bit is
 * set, copies the model's serviceStateName into serviceProgressStateTv. After construction
 * mDirtyFlags is read and written under the object's lock, because both the setter and the bind
 * pass change it.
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

public class ServiceProgressItemLayoutBindingImpl extends ServiceProgressItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 2 to 24. Slot 0 is the root, and slot 1 is serviceProgressStateTv,
        // which has no entry here and is found through the binding tag the layout gives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.service_progress_order_code, 3);
        sViewsWithIds.put(R.id.service_progress_order_code_tv, 4);
        sViewsWithIds.put(R.id.sp_order_code_line_view, 5);
        sViewsWithIds.put(R.id.service_progress_title_layout, 6);
        sViewsWithIds.put(R.id.service_progress_title_tv, 7);
        sViewsWithIds.put(R.id.service_progress_title2_tv, 8);
        sViewsWithIds.put(R.id.service_progress_tips_tv, 9);
        sViewsWithIds.put(R.id.ll_jd, 10);
        sViewsWithIds.put(R.id.service_progress_tv1, 11);
        sViewsWithIds.put(R.id.service_progress_tv2, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.service_progress_tv3, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.service_progress_tv4, 16);
        sViewsWithIds.put(R.id.service_progress, 17);
        sViewsWithIds.put(R.id.service_progress_iv1, 18);
        sViewsWithIds.put(R.id.service_progress_iv2, 19);
        sViewsWithIds.put(R.id.iv2, 20);
        sViewsWithIds.put(R.id.service_progress_iv3, 21);
        sViewsWithIds.put(R.id.iv3, 22);
        sViewsWithIds.put(R.id.service_progress_iv4, 23);
        sViewsWithIds.put(R.id.service_progress_telephone_tv, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServiceProgressItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, the state text view and the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ServiceProgressItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 20 is iv2, slot 10 is
        // llJd and slot 1 is serviceProgressStateTv.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (ImageFilterView) bindings[18]
            , (ImageFilterView) bindings[19]
            , (ImageFilterView) bindings[21]
            , (ImageFilterView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The state text view's binding tag served only for mapping; clearing it leaves the view's
        // tag free for other code.
        this.serviceProgressStateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone also passes the 0x3 mask in executeBindings.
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
        this.mTpModel = TpModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidate (0x2) survives next to the
            // model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tpModel);
        // Only schedules the bind. The text changes when executeBindings runs, or at once if a
        // caller invokes executePendingBindings.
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
            // Copying and then zeroing under the lock means a setTpModel that arrives during this
            // pass sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tpModelServiceStateName = null;
        com.fenritor.app.library.workorder.model.TaskProgressVO tpModel = mTpModel;

        // 0x3 matches either the model bit or the full-invalidate bit. For example, flags are 0x2
        // after construction and setTpModel makes them 0x3; 0x3 & 0x3 is nonzero, so the text is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tpModel != null) {
                    // read tpModel.serviceStateName
                    tpModelServiceStateName = tpModel.getServiceStateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this writes null, which TextView shows as empty; the adapter skips
            // the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProgressStateTv, tpModelServiceStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tpModel
        flag 1 (0x2L): null
        flag mapping end*/
}
