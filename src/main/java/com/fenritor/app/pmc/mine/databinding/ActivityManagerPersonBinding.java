/*
 * Gives typed access to the views of the activity_manager_person layout and holds one bindable
 * HouseModel. The static factories either inflate that layout or attach to a view already inflated
 * from it. Every overload ends in inflateInternal or bind with R.layout.activity_manager_person,
 * and uses the default binding component when the caller gives none. A subclass receives the views
 * through the constructor and implements setHouseModel, which is the only route by which a model
 * reaches the text views.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Abstract so that a subclass owns change tracking; callers get instances through the static
 * factories, which return this type.
 */
public abstract class ActivityManagerPersonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addCar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carSpaceList;
    /**
     * Binding of the included head layout rather than a plain view, so its own variables and
     * rebinding are reached through this field.
     */
    @NonNull
    public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTenement;
    @NonNull
    public final android.widget.TextView tvDivideName;
    @NonNull
    public final android.widget.TextView tvHouseName;
    @Bindable
    protected HouseModel mHouseModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding;
     * the concrete subclass passes 1.
     */
    protected ActivityManagerPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addCar
        , androidx.recyclerview.widget.RecyclerView carList
        , androidx.recyclerview.widget.RecyclerView carSpaceList
        , com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar
        , androidx.recyclerview.widget.RecyclerView rvTenement
        , android.widget.TextView tvDivideName
        , android.widget.TextView tvHouseName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCar = addCar;
        this.carList = carList;
        this.carSpaceList = carSpaceList;
        this.headBar = headBar;
        this.rvTenement = rvTenement;
        this.tvDivideName = tvDivideName;
        this.tvHouseName = tvHouseName;
    }
    /**
     * Implementations must both store the model and schedule a rebind, because storing alone would
     * leave the text views unchanged.
     */
    public abstract void setHouseModel(@Nullable HouseModel houseModel);
    @Nullable
    public HouseModel getHouseModel() {
        return mHouseModel;
    }
    @NonNull
    public static ActivityManagerPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityManagerPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_manager_person being bound to this binding type.
        return ((ActivityManagerPersonBinding)inflateInternal(inflater, R.layout.activity_manager_person, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityManagerPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityManagerPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // until it is added to a container.
        return ((ActivityManagerPersonBinding)inflateInternal(inflater, R.layout.activity_manager_person, null, false, component));
    }
    /**
     * The view passed in must be the root of an already inflated activity_manager_person layout;
     * nothing is inflated here.
     */
    public static ActivityManagerPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityManagerPersonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityManagerPersonBinding)bind(component, view, R.layout.activity_manager_person);
    }
}
