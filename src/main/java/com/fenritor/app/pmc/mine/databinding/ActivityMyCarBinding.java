/*
 * Gives typed access to the views of the activity_my_car layout: an add button, a car list, a
 * parking list, two text views and the included head bar. It declares no bindable variables, so
 * apart from its constructor it only hands out these views. Every inflate and bind overload ends
 * in inflateInternal or bind with R.layout.activity_my_car, and uses the default binding component
 * when none is given.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

/**
 * Abstract; instances come from the static factories, which return this type.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addCar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carList;
    /**
     * Binding of the included head layout, so its own variables are set through this field and not
     * through a plain view.
     */
    @NonNull
    public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHouseParking;
    @NonNull
    public final android.widget.TextView tvCarNum;
    @NonNull
    public final android.widget.TextView tvHouseParking;

    /**
     * _localFieldCount is passed straight to the base class, which sizes its observed slots from
     * it.
     */
    protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addCar
        , androidx.recyclerview.widget.RecyclerView carList
        , com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar
        , androidx.recyclerview.widget.RecyclerView rvHouseParking
        , android.widget.TextView tvCarNum
        , android.widget.TextView tvHouseParking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCar = addCar;
        this.carList = carList;
        this.headBar = headBar;
        this.rvHouseParking = rvHouseParking;
        this.tvCarNum = tvCarNum;
        this.tvHouseParking = tvHouseParking;
    }
    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_my_car being bound to this binding type.
        return ((ActivityMyCarBinding)inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityMyCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters until it is added to
        // a container.
        return ((ActivityMyCarBinding)inflateInternal(inflater, R.layout.activity_my_car, null, false, component));
    }
    /**
     * The view must be the root of an already inflated activity_my_car layout; nothing is inflated
     * here.
     */
    public static ActivityMyCarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMyCarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
    }
}
