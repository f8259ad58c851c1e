/*
 * Declares the typed view holder for the home app bar layout, exposing twenty-six views. These are
 * the AppBarLayout and CollapsingToolbarLayout, two Toolbars and two parallel sets of city
 * selector layout, area text, city icon, message icon and notice text. The title section has
 * greeting, head image, name, description and consultation views plus a TabLayout, and there is
 * also a message Group. Two ViewStubProxy wrappers cover layouts that are inflated only when
 * asked. The layout declares no binding variables, so the class offers only fields and the static
 * inflate and bind factories. Those factories resolve to ViewDataBinding.inflateInternal or bind
 * with include_fragment_home_appbar, using DataBindingUtil's default component when none is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenritor.app.pmc.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class IncludeFragmentHomeAppbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Wraps a ViewStub: the stubbed layout exists only after the stub is inflated. Until then the
     * proxy's view and binding are null, and isInflated tells whether inflation has happened.
     */
    @NonNull
    public final ViewStubProxy homeBindingHouseLayout;
    /**
     * Handled the same way as homeBindingHouseLayout; the two stubs inflate independently of each
     * other.
     */
    @NonNull
    public final ViewStubProxy homeLoginOrRegLayout;
    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references at once.
     */
    @NonNull
    public final Group homeMessageGroup1;
    @NonNull
    public final ImageView homeMessageIv;
    @NonNull
    public final ImageView homeMessageIv1;
    @NonNull
    public final ConstraintLayout homeNormalLayout;
    @NonNull
    public final TextView homeNoticeTv1;
    @NonNull
    public final TextView homeTitleConsultationTv;
    @NonNull
    public final TextView homeTitleDescribeTv;
    @NonNull
    public final TextView homeTitleGreetTv;
    @NonNull
    public final ImageView homeTitleHeadIv;
    @NonNull
    public final TabLayout homeTitleLabelTabLayout;
    @NonNull
    public final TextView homeTitleNameTv;
    @NonNull
    public final LinearLayout llSelectedCity;
    @NonNull
    public final LinearLayout llSelectedCity1;
    @NonNull
    public final ConstraintLayout llToolbarClose;
    @NonNull
    public final ConstraintLayout llToolbarOpen;
    @NonNull
    public final TextView mineNoticeTv;
    @NonNull
    public final ImageView selectCityIv;
    @NonNull
    public final ImageView selectCityIv1;
    @NonNull
    public final Toolbar tlHomeCloseTop;
    @NonNull
    public final Toolbar tlHomeOpenTop;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvSelectedArea;
    @NonNull
    public final TextView tvSelectedArea1;
    /**
     * Receives every view already located and cast by the subclass, with the two stubs already
     * wrapped in proxies. _localFieldCount is passed to the base class to size its tracking of
     * observable fields.
     */
    protected IncludeFragmentHomeAppbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, ViewStubProxy homeBindingHouseLayout,
        ViewStubProxy homeLoginOrRegLayout, Group homeMessageGroup1, ImageView homeMessageIv,
        ImageView homeMessageIv1, ConstraintLayout homeNormalLayout, TextView homeNoticeTv1,
        TextView homeTitleConsultationTv, TextView homeTitleDescribeTv, TextView homeTitleGreetTv,
        ImageView homeTitleHeadIv, TabLayout homeTitleLabelTabLayout, TextView homeTitleNameTv,
        LinearLayout llSelectedCity, LinearLayout llSelectedCity1, ConstraintLayout llToolbarClose,
        ConstraintLayout llToolbarOpen, TextView mineNoticeTv, ImageView selectCityIv,
        ImageView selectCityIv1, Toolbar tlHomeCloseTop, Toolbar tlHomeOpenTop,
        CollapsingToolbarLayout toolbarLayout, TextView tvSelectedArea, TextView tvSelectedArea1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.homeBindingHouseLayout = homeBindingHouseLayout;
        this.homeLoginOrRegLayout = homeLoginOrRegLayout;
        this.homeMessageGroup1 = homeMessageGroup1;
        this.homeMessageIv = homeMessageIv;
        this.homeMessageIv1 = homeMessageIv1;
        this.homeNormalLayout = homeNormalLayout;
        this.homeNoticeTv1 = homeNoticeTv1;
        this.homeTitleConsultationTv = homeTitleConsultationTv;
        this.homeTitleDescribeTv = homeTitleDescribeTv;
        this.homeTitleGreetTv = homeTitleGreetTv;
        this.homeTitleHeadIv = homeTitleHeadIv;
        this.homeTitleLabelTabLayout = homeTitleLabelTabLayout;
        this.homeTitleNameTv = homeTitleNameTv;
        this.llSelectedCity = llSelectedCity;
        this.llSelectedCity1 = llSelectedCity1;
        this.llToolbarClose = llToolbarClose;
        this.llToolbarOpen = llToolbarOpen;
        this.mineNoticeTv = mineNoticeTv;
        this.selectCityIv = selectCityIv;
        this.selectCityIv1 = selectCityIv1;
        this.tlHomeCloseTop = tlHomeCloseTop;
        this.tlHomeOpenTop = tlHomeOpenTop;
        this.toolbarLayout = toolbarLayout;
        this.tvSelectedArea = tvSelectedArea;
        this.tvSelectedArea1 = tvSelectedArea1;
    }

    @NonNull
    public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated AppBarLayout to root at once; false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeFragmentHomeAppbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_fragment_home_appbar, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root AppBarLayout gets no layout parameters and is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeFragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (IncludeFragmentHomeAppbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_fragment_home_appbar, null, false, component);
    }
    public static IncludeFragmentHomeAppbarBinding bind(@NonNull View view) {
        // The view must be the root of an inflated include_fragment_home_appbar, since binding
        // resolves its views against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeFragmentHomeAppbarBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding created for this layout id is an
        // IncludeFragmentHomeAppbarBinding subclass.
        return (IncludeFragmentHomeAppbarBinding)bind(component, view, R.layout.include_fragment_home_appbar);
    }
}
