/*
 * Declares the binding for the convenient_central_item_layout resource. It holds nine final view
 * references, set once by the constructor, and an AdvertisementInfo slot that subclasses fill
 * through setPModel. The static inflate and bind overloads with no component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or bind the layout and return the typed binding.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.main.R;

public abstract class ConvenientCentralItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView convenientItemRentalIv;
    @NonNull
    public final ImageView convenientItemRentalIv1;
    @NonNull
    public final TextView convenientItemRentalTv;
    @NonNull
    public final TextView convenientItemRentalTv2;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final View vLine;
    /**
     * Stays null until a subclass's setPModel assigns it; getPModel returns it unchanged.
     */
    @Bindable
    protected AdvertisementInfo mPModel;

    protected ConvenientCentralItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView convenientItemRentalIv
            , ImageView convenientItemRentalIv1
            , TextView convenientItemRentalTv
            , TextView convenientItemRentalTv2
            , ImageView iv
            , LinearLayout ll
            , LinearLayout ll1
            , LinearLayout ll2
            , View vLine
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the
        // implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.convenientItemRentalIv = convenientItemRentalIv;
        this.convenientItemRentalIv1 = convenientItemRentalIv1;
        this.convenientItemRentalTv = convenientItemRentalTv;
        this.convenientItemRentalTv2 = convenientItemRentalTv2;
        this.iv = iv;
        this.ll = ll;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.vLine = vLine;
    }

    public abstract void setPModel(@Nullable AdvertisementInfo PModel);

    @Nullable
    public AdvertisementInfo getPModel() {
        return mPModel;
    }

    @NonNull
    public static ConvenientCentralItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false the inflated view is detached; with a non-null
        // root and attachToRoot true it is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConvenientCentralItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConvenientCentralItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_central_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConvenientCentralItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConvenientCentralItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned binding's root view is not in
        // any view hierarchy.
        return androidx.databinding.ViewDataBinding.<ConvenientCentralItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_central_item_layout, null, false, component);
    }

    @NonNull
    public static ConvenientCentralItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConvenientCentralItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which generated binding to create for the view, and
        // the result is cast to this type.
        return (ConvenientCentralItemLayoutBinding)bind(component, view, R.layout.convenient_central_item_layout);
    }
}
