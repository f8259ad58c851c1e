/*
 * Abstract binding for the activity_start_select_area layout, holding its ten id-carrying views as
 * final fields and declaring no bindable variables. The subclass's constructor fills those fields
 * from the slots that mapBindings produces. The static factories all use that single layout id:
 * the overloads without a component pass DataBindingUtil's default component to the deprecated
 * Object-typed ones, which call inflateInternal or ViewDataBinding.bind and return the result
 * typed as this class.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityStartSelectAreaBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Flow is a ConstraintLayout helper that lays out the views it references as a chain or
     * wrapping row; it is not a drawn view itself.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow selectAreaCityFlow;
    @NonNull
    public final android.widget.ImageView selectAreaCityGoIv;
    /**
     * Layer is a ConstraintLayout helper that groups referenced views so that they can be moved,
     * rotated or hidden as one.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer selectAreaCityLayer;
    @NonNull
    public final android.widget.ImageView selectAreaCityLocIv;
    /**
     * This Space comes from androidx.legacy rather than from android.widget, so code that reads
     * the field needs this exact type.
     */
    @NonNull
    public final androidx.legacy.widget.Space selectAreaCitySpace;
    @NonNull
    public final android.widget.TextView selectAreaCityTv;
    @NonNull
    public final android.widget.TextView selectAreaCompleteTv;
    /**
     * GoSelectItemView is a custom view from the common module, filled from slot 9.
     */
    @NonNull
    public final com.fenritor.app.common.view.GoSelectItemView selectAreaGsIv;
    @NonNull
    public final android.widget.TextView selectAreaHintTv;
    @NonNull
    public final android.widget.TextView selectCityHintTv;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0 because nothing
     * here is observed; the views arrive in alphabetical field order, not in slot order.
     */
    protected ActivityStartSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.helper.widget.Flow selectAreaCityFlow,
        android.widget.ImageView selectAreaCityGoIv,
        androidx.constraintlayout.helper.widget.Layer selectAreaCityLayer,
        android.widget.ImageView selectAreaCityLocIv,
        androidx.legacy.widget.Space selectAreaCitySpace,
        android.widget.TextView selectAreaCityTv,
        android.widget.TextView selectAreaCompleteTv,
        com.fenritor.app.common.view.GoSelectItemView selectAreaGsIv,
        android.widget.TextView selectAreaHintTv,
        android.widget.TextView selectCityHintTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAreaCityFlow = selectAreaCityFlow;
        this.selectAreaCityGoIv = selectAreaCityGoIv;
        this.selectAreaCityLayer = selectAreaCityLayer;
        this.selectAreaCityLocIv = selectAreaCityLocIv;
        this.selectAreaCitySpace = selectAreaCitySpace;
        this.selectAreaCityTv = selectAreaCityTv;
        this.selectAreaCompleteTv = selectAreaCompleteTv;
        this.selectAreaGsIv = selectAreaGsIv;
        this.selectAreaHintTv = selectAreaHintTv;
        this.selectCityHintTv = selectCityHintTv;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityStartSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_start_select_area, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityStartSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_start_select_area and returns the binding the library creates for it.
        return androidx.databinding.ViewDataBinding.<ActivityStartSelectAreaBinding>inflateInternal(inflater, com.fenritor.app.pmc.mine.R.layout.activity_start_select_area, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching to one.
     */
    @NonNull
    public static ActivityStartSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_start_select_area, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityStartSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityStartSelectAreaBinding>inflateInternal(inflater, com.fenritor.app.pmc.mine.R.layout.activity_start_select_area, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_start_select_area, to get its binding
     * without inflating again.
     */
    @NonNull
    public static ActivityStartSelectAreaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityStartSelectAreaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id makes the library create this binding type, and that choice is what the
        // cast relies on.
        return (ActivityStartSelectAreaBinding)bind(component, view, com.fenritor.app.pmc.mine.R.layout.activity_start_select_area);
    }
}
