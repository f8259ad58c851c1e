/*
 * Abstract binding for the activity_update_phone layout, exposing the included head bar and the
 * layout's id-carrying views as twelve final fields; it declares no bindable variables. The
 * subclass's constructor supplies the views out of its mapBindings array. The static factories all
 * resolve to that one layout id: the overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed ones, which call inflateInternal or
 * ViewDataBinding.bind and return the result typed as this class.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUpdatePhoneBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the binding of the included head layout rather than a view; its own fields reach the
     * head bar's views.
     */
    @NonNull
    public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;
    /**
     * One of the two EditText fields; the other is updatePhoneOldEt.
     */
    @NonNull
    public final android.widget.EditText updatePhoneCodeEt;
    @NonNull
    public final android.widget.TextView updatePhoneCodeHintTv;
    /**
     * Typed as LinearLayout, so code reading it gets LinearLayout methods without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout updatePhoneCodeLayout;
    /**
     * Typed as a plain View, like updatePhoneLineView, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View updatePhoneCodeLineView;
    @NonNull
    public final android.widget.TextView updatePhoneGetCodeTv;
    @NonNull
    public final android.widget.TextView updatePhoneHintTv;
    @NonNull
    public final android.view.View updatePhoneLineView;
    /**
     * Declared as a TextView even though its name ends in Btn, so click handling goes through the
     * View listener methods.
     */
    @NonNull
    public final android.widget.TextView updatePhoneNextBtn;
    @NonNull
    public final android.widget.EditText updatePhoneOldEt;
    @NonNull
    public final android.widget.TextView updatePhoneSafeVerifyTv;
    /**
     * HorizontalAxisView is a custom view from the common module.
     */
    @NonNull
    public final com.fenritor.app.common.view.HorizontalAxisView updatePhoneStepView;

    /**
     * _localFieldCount is the number of fields the subclass observes; the views arrive in
     * alphabetical field order, not in layout slot order.
     */
    protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar,
        android.widget.EditText updatePhoneCodeEt,
        android.widget.TextView updatePhoneCodeHintTv,
        android.widget.LinearLayout updatePhoneCodeLayout,
        android.view.View updatePhoneCodeLineView,
        android.widget.TextView updatePhoneGetCodeTv,
        android.widget.TextView updatePhoneHintTv,
        android.view.View updatePhoneLineView,
        android.widget.TextView updatePhoneNextBtn,
        android.widget.EditText updatePhoneOldEt,
        android.widget.TextView updatePhoneSafeVerifyTv,
        com.fenritor.app.common.view.HorizontalAxisView updatePhoneStepView) {
        // The superclass has to be set up before the fields are assigned, and each field is final,
        // so this is its only assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.headBar = headBar;
        this.updatePhoneCodeEt = updatePhoneCodeEt;
        this.updatePhoneCodeHintTv = updatePhoneCodeHintTv;
        this.updatePhoneCodeLayout = updatePhoneCodeLayout;
        this.updatePhoneCodeLineView = updatePhoneCodeLineView;
        this.updatePhoneGetCodeTv = updatePhoneGetCodeTv;
        this.updatePhoneHintTv = updatePhoneHintTv;
        this.updatePhoneLineView = updatePhoneLineView;
        this.updatePhoneNextBtn = updatePhoneNextBtn;
        this.updatePhoneOldEt = updatePhoneOldEt;
        this.updatePhoneSafeVerifyTv = updatePhoneSafeVerifyTv;
        this.updatePhoneStepView = updatePhoneStepView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_phone, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_update_phone and returns the binding the library creates for it.
        return androidx.databinding.ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, com.fenritor.app.pmc.mine.R.layout.activity_update_phone, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching to one.
     */
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_phone, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityUpdatePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, com.fenritor.app.pmc.mine.R.layout.activity_update_phone, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_update_phone, to get its binding without
     * inflating again.
     */
    @NonNull
    public static ActivityUpdatePhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityUpdatePhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id makes the library create this binding type, and that choice is what the
        // cast relies on.
        return (ActivityUpdatePhoneBinding)bind(component, view, com.fenritor.app.pmc.mine.R.layout.activity_update_phone);
    }
}
