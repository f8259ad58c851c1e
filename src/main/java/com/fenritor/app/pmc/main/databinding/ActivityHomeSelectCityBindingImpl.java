/*
 * Concrete binding for activity_home_select_city: it maps the inflated tree into the parent's four
 * view fields and keeps the two bindable variables. mapBindings fills five slots (0 root
 * LinearLayout, 1 head bar, 2 search box, 3 list, 4 side bar). The constructor registers the head
 * bar as contained local field 0 and invalidates everything. setVariable routes BR ids to setModel
 * or setCallBack, which only store the value. executeBindings clears the flags and runs the head
 * bar's bindings; it reads neither variable.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.BR;

public class ActivityHomeSelectCityBindingImpl extends ActivityHomeSelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, one include at slot 1, and three id-mapped views at slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_activity_head"},
            new int[] {1},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.et_search, 2);
        sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.rv, 3);
        sViewsWithIds.put(com.fenritor.app.pmc.main.R.id.side_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's argument order, so slot 2 comes before slot 1.
        super(bindingComponent, root, 1
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[2]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenritor.app.common.ui.widget.WaveSideBar) bindings[4]
            );
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the flags at bit 0x8 alone; any nonzero value counts as pending, and no
                // line in this class tests 0x8 by itself.
                mDirtyFlags = 0x8L;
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
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.model, house) calls setModel and returns true; an unknown id
        // returns false and stores nothing; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.main.core.ui.SelectCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field: no dirty bit is set and no rebind is requested, so the views are not
     * touched by this call.
     */
    public void setModel(@Nullable com.fenritor.app.library.member.model.HouseModel Model) {
        this.mModel = Model;
    }
    public void setCallBack(@Nullable com.fenritor.app.pmc.main.core.ui.SelectCityActivity CallBack) {
        this.mCallBack = CallBack;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included head bar is given the same owner as this binding.
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        // Only BR._all from the head bar sets bit 0x1 and returns true, which lets ViewDataBinding
        // schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock before the head bar runs keeps any bit set during that run,
            // so the change is handled on a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
