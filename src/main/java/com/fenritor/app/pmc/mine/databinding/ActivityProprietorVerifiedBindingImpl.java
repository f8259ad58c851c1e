/*
 * Binds a layout's views to a HouseModel and a ProprietorVerifiedActivity callback. The
 * constructor maps the tagged views into a 14-slot array and hands them to the parent's fields. It
 * then clears their tags and starts with a full invalidation. Setters store the new value, raise
 * one bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * writes only the affected views, and then binds the included head bar. A click on the right
 * button goes through mCallback5 into _internalCallbackOnClick, which reads the callback at click
 * time.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.BR;

public class ActivityProprietorVerifiedBindingImpl extends ActivityProprietorVerifiedBinding implements com.fenritor.app.pmc.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen view slots in all: the include inside the view in slot 1 fills slot 6 with the
        // shared head-bar binding, which becomes headBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head"},
            new int[] {6},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Views located by plain id rather than by binding tag, each at a fixed slot from 7 to 13;
        // executeBindings writes none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_identity_name, 7);
        sViewsWithIds.put(R.id.ll_relation, 8);
        sViewsWithIds.put(R.id.tv_relation_name, 9);
        sViewsWithIds.put(R.id.line_relation, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.tv_tip_first, 12);
        sViewsWithIds.put(R.id.tv_tip_second, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ActivityProprietorVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array, so every slot number in the
        // static block must match a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProprietorVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the head-bar include, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use; the same is done for each tagged view below.
        this.btnRight.setTag(null);
        // Links the include to this binding so a rebind request from the head bar is routed
        // through here.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.tvDivideName.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenritor.app.pmc.mine.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings attaches the click listener and fills the
        // house texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because the house-text checks test
                // mask 0xa, which contains 0x8.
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
        // Pending work in the included head bar also counts, even when this binding's own flags
        // are zero.
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than houseModel and callBack store nothing and return false; a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (BR.houseModel == variableId) {
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel HouseModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model.
        this.mHouseModel = HouseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseModel);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // No view in executeBindings depends on bit 0x4: the click handler reads mCallBack
            // when the click happens, so a new callback takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so its bindings use the same lifecycle.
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
        // Only a whole-object change of the head bar sets 0x1 and returns true; other field ids
        // mark nothing.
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
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a setter that runs while views are
        // being written raises new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // examine each UI binding exactly once when possible
        com.fenritor.app.library.member.model.HouseModel houseModel = mHouseModel;
        java.lang.String stringValueMembHouseNameAndBuildingNameAndDivideName = null;
        java.lang.String houseModelRelationName = null;
        java.lang.String stringValueMembHouseNameDotAndHouseModelBuildingNameAndHouseModelDivideName = null;
        java.lang.String houseModelDivideName = null;
        com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity callBack = mCallBack;
        java.lang.String houseModelBuildingName = null;
        java.lang.String houseModelHouseName = null;

        // Mask 0xa is houseModel (0x2) or full invalidation (0x8). With divideName "A",
        // buildingName "3" and houseName "101", the combined text is "A3101". With houseModel
        // null, all four reads stay null and string concatenation yields "nullnullnull".
        if ((dirtyFlags & 0xaL) != 0) {



                if (houseModel != null) {
                    // read houseModel.buildingName
                    houseModelBuildingName = houseModel.getBuildingName();
                    // read houseModel.divideName
                    houseModelDivideName = houseModel.getDivideName();
                    // read houseModel.relationName
                    houseModelRelationName = houseModel.getRelationName();
                    // read houseModel.houseName
                    houseModelHouseName = houseModel.getHouseName();
                }


                // read (houseModel.divideName) + (houseModel.buildingName)
                stringValueMembHouseNameAndBuildingNameAndDivideName = houseModelDivideName + houseModelBuildingName;


                // read ((houseModel.divideName) + (houseModel.buildingName)) + (houseModel.houseName)
                stringValueMembHouseNameDotAndHouseModelBuildingNameAndHouseModelDivideName = stringValueMembHouseNameAndBuildingNameAndDivideName + houseModelHouseName;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on full invalidation; the listener object never changes, so later passes skip
            // this.
            this.btnRight.setOnClickListener(mCallback5);
        }
        // Uses the strings computed above under the same mask, so the model is read once per pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, houseModelRelationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDivideName, houseModelDivideName);
            // The combined string goes through MineBindingAdapter.houseName instead of a plain
            // setText.
            com.fenritor.app.pmc.mine.core.MineBindingAdapter.houseName(this.tvHouseName, stringValueMembHouseNameDotAndHouseModelBuildingNameAndHouseModelDivideName);
        }
        // The include is bound on every pass, whatever bits were set, and only after this layout's
        // own views.
        executeBindingsOn(headBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // callBack
        com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity callBack = mCallBack;



        // A null callback makes the click do nothing; sourceId is not checked because this layout
        // has a single listener.
        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {




            callBack.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): houseModel
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
    flag mapping end*/
}
