/*
 * Declares the typed view holder for home_top_item_layout. It holds twelve final references,
 * forming four groups of a LinearLayout, an ImageView and a TextView, plus a bindable
 * HomeTopIconModel slot whose setter subclasses supply. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with that layout id, and each casts the result to
 * this type. When the caller gives no component, DataBindingUtil's default component is used.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.model.HomeTopIconModel;

public abstract class HomeTopItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeItemIv1;
    @NonNull
    public final ImageView homeItemIv2;
    @NonNull
    public final ImageView homeItemIv3;
    @NonNull
    public final ImageView homeItemIv4;
    @NonNull
    public final LinearLayout homeItemTop1;
    @NonNull
    public final LinearLayout homeItemTop2;
    @NonNull
    public final LinearLayout homeItemTop3;
    @NonNull
    public final LinearLayout homeItemTop4;
    @NonNull
    public final TextView homeItemTv1;
    @NonNull
    public final TextView homeItemTv2;
    @NonNull
    public final TextView homeItemTv3;
    @NonNull
    public final TextView homeItemTv4;
    /**
     * Holds whatever the subclass setter last stored, and is null until a model is set.
     */
    @Bindable
    protected HomeTopIconModel mHomeTopIconModel;
    /**
     * The view arguments arrive already cast by the subclass, which locates them in the inflated
     * hierarchy. _localFieldCount goes to the base class to size its tracking of observed fields.
     */
    protected HomeTopItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView homeItemIv1, ImageView homeItemIv2, ImageView homeItemIv3,
        ImageView homeItemIv4, LinearLayout homeItemTop1, LinearLayout homeItemTop2,
        LinearLayout homeItemTop3, LinearLayout homeItemTop4, TextView homeItemTv1,
        TextView homeItemTv2, TextView homeItemTv3, TextView homeItemTv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeItemIv1 = homeItemIv1;
        this.homeItemIv2 = homeItemIv2;
        this.homeItemIv3 = homeItemIv3;
        this.homeItemIv4 = homeItemIv4;
        this.homeItemTop1 = homeItemTop1;
        this.homeItemTop2 = homeItemTop2;
        this.homeItemTop3 = homeItemTop3;
        this.homeItemTop4 = homeItemTop4;
        this.homeItemTv1 = homeItemTv1;
        this.homeItemTv2 = homeItemTv2;
        this.homeItemTv3 = homeItemTv3;
        this.homeItemTv4 = homeItemTv4;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setHomeTopIconModel(@Nullable HomeTopIconModel HomeTopIconModel);

    @Nullable
    public HomeTopIconModel getHomeTopIconModel() {
        return mHomeTopIconModel;
    }

    @NonNull
    public static HomeTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeTopItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_top_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HomeTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (HomeTopItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_top_item_layout, null, false, component);
    }
    public static HomeTopItemLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated home_top_item_layout, because the binding is
        // built against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeTopItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeTopItemLayoutBinding)bind(component, view, R.layout.home_top_item_layout);
    }
}
