/*
 * Binds the proprietor-binding screen's views to a HouseModel and a ProprietorBindingActivity
 * callback, and tracks which inputs changed in a bitmask of dirty flags. Setters and invalidateAll
 * set bits and ask for a rebind. executeBindings later takes a copy of the bits and clears them
 * under the instance lock, then refreshes only the views whose inputs changed. Click listeners are
 * built once in the constructor, each tagged with a source id, and all of them lead into
 * _internalCallbackOnClick, which calls the current callback. The included head bar is a nested
 * binding; its invalidation, pending state, lifecycle owner and execution follow this binding's.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenritor.app.pmc.mine.BR;

/**
 * Implements the Listener interface so that every click listener in this layout reports back here
 * with an integer source id.
 */
public class ActivityProprietorBindingBindingImpl extends ActivityProprietorBindingBinding implements com.fenritor.app.pmc.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes a 30-slot bindings array in which slot 1 is the container of the included head
        // layout, and that included layout's binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_activity_head"},
            new int[] {8},
            new int[] {com.fenritor.app.common.R.layout.include_layout_activity_head});
        // Maps view ids that have no binding expressions to their slots, 9 through 29, so that
        // mapBindings can place those views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_house_iv, 9);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.name, 10);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.tv_identity_name, 11);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.go_iv, 12);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_relation, 13);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.tv_relation_name, 14);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.go_iv1, 15);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.line_relation, 16);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.pb_phone_tv0, 17);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.pb_phone_hint_tv, 18);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_tv0, 19);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_tv1, 20);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_tv2, 21);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_tv3, 22);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_tv4, 23);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_et, 24);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.proprietor_phone_tv5, 25);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.line_auth_code, 26);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.ll_auth_code, 27);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.sms, 28);
        sViewsWithIds.put(com.fenritor.app.pmc.mine.R.id.get_sms, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These layout roots are kept so their tags can be cleared; mboundView4 and mboundView5 also
     * get click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries a source id from 1 to 4. Ids 1 and 2 go to mboundView4 and
     * mboundView5, id 3 goes to the phone-select icon, and id 4 goes to btnRight.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so nothing is treated as clean before the first invalidateAll;
     * the flag mapping at the end of the class lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public ActivityProprietorBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 30-element array using sIncludes and
        // sViewsWithIds, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProprietorBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields, and slot 0 is the head bar, handled
        // in onFieldChange. Views are passed by slot index, so changing the slot maps above would
        // hand the wrong view to each field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) bindings[8]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fenritor.app.common.ui.widget.ForbidEmojiEditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to find the bound views during mapping.
        this.btnRight.setTag(null);
        // Links the head bar to this binding as its containing binding.
        setContainedBinding(this.headBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.proprietorSelectPhoneIv.setTag(null);
        this.tvBuildingName.setTag(null);
        this.tvHouseName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenritor.app.pmc.mine.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.fenritor.app.pmc.mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenritor.app.pmc.mine.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fenritor.app.pmc.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8. The text refresh tests mask 0xa, which includes 0x8, so a full
     * invalidation also refreshes both text views. The head bar is invalidated as well before the
     * rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is still set here, or if the head bar has pending
     * bindings of its own; the lock covers only the read of mDirtyFlags.
     */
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

    /**
     * Dispatches on the BR id and returns false for any id this layout does not declare, which
     * tells the caller that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.houseModel == variableId) {
            setHouseModel((com.fenritor.app.library.member.model.HouseModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass refreshes only the building and house text views;
     * notifyPropertyChanged tells observers of this binding that houseModel changed.
     */
    public void setHouseModel(@Nullable com.fenritor.app.library.member.model.HouseModel HouseModel) {
        this.mHouseModel = HouseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 and asks for a rebind. No binding expression tests 0x4, because the click
     * handlers read mCallBack at click time rather than at bind time.
     */
    public void setCallBack(@Nullable com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the head bar, so the included layout observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the head bar; any other id is not observed and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole head bar changed, sets bit 0x1, and returning true signals
     * that a rebind is needed. No expression here reads 0x1, so its effect is to schedule a pass
     * that ends in executeBindingsOn(headBar).
     */
    private boolean onChangeHeadBar(com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding HeadBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so any change that arrives during this
        // pass stays recorded for the next one; both variables are then read once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritor.app.library.member.model.HouseModel houseModel = mHouseModel;
        com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
        java.lang.String houseModelGetBuildingNameHouseModelGetDivideName = null;
        java.lang.String houseModelGetHouseName = null;
        java.lang.String houseModelGetBuildingName = null;
        java.lang.String houseModelGetDivideName = null;

        // Mask 0xa covers houseModel (0x2) and the full pass (0x8). For example, after only
        // setHouseModel, dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so the texts update, while 0x2 &
        // 0x8 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0xaL) != 0) {
                if(houseModel != null) {
                    // read houseModel.getHouseName()
                    houseModelGetHouseName = houseModel.getHouseName();
                    // read houseModel.getBuildingName()
                    houseModelGetBuildingName = houseModel.getBuildingName();
                    // read houseModel.getDivideName()
                    houseModelGetDivideName = houseModel.getDivideName();
                }
                // read houseModel.getDivideName() + houseModel.getBuildingName()
                houseModelGetBuildingNameHouseModelGetDivideName = ((houseModelGetDivideName) + (houseModelGetBuildingName));
        }
        // Listeners are attached only on the full pass; they keep working afterwards because each
        // one reads mCallBack when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRight.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.proprietorSelectPhoneIv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The building line shows the divide name followed directly by the building name, with
            // no separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildingName, houseModelGetBuildingNameHouseModelGetDivideName);
            // The house name goes through a project binding adapter instead of plain setText.
            com.fenritor.app.pmc.mine.core.MineBindingAdapter.houseName(this.tvHouseName, houseModelGetHouseName);
        }
        // Runs the head bar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(headBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mCallBack into a local once and does nothing if it is null, so a click
        // before setCallBack is ignored. The ids map as follows: 1 to selectIdentity, 2 to
        // selectRelation, 3 to onSelectPhone and 4 to submit.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // callBack
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;



                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


                    callBack.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callBack
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;



                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


                    callBack.selectRelation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callBack
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;



                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


                    callBack.onSelectPhone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callBack
                com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity callBack = mCallBack;
                // callBack != null
                boolean callBackJavaLangObjectNull = false;



                callBackJavaLangObjectNull = (callBack) != (null);
                if (callBackJavaLangObjectNull) {


    
                    callBack.selectIdentity();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): headBar
        flag 1 (0x2L): houseModel
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
    flag mapping end*/
}
