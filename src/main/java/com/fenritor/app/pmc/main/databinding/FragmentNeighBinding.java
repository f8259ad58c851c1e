/*
 * Declares the typed view fields of the fragment_neigh layout and the static factories that
 * inflate or bind it, with no bindable variables. The protected constructor stores each view in a
 * public final field, along with a nested LayoutListPageStateBinding. The class is abstract, so
 * instances come only from a subclass. Overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass R.layout.fragment_neigh to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class FragmentNeighBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView neighActivityRv;
    @NonNull
    public final android.widget.TextView neighGoLoginTv;
    @NonNull
    public final android.widget.TextView neighLoginContentTipTv;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group neighLoginGroup;
    @NonNull
    public final android.widget.TextView neighLoginTitleTipTv;
    @NonNull
    public final android.widget.ImageView neighNotLoginIv;
    @NonNull
    public final com.fenritor.app.common.ui.widget.GSwipeRefreshLayout neighRefreshLayout;
    @NonNull
    public final android.widget.ImageView neighTitleIv;
    /**
     * Holds the binding of a nested layout rather than a view, so the nested views are reached
     * through this object.
     */
    @NonNull
    public final com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    /**
     * Receives the views already resolved and cast, in field order; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentNeighBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.recyclerview.widget.RecyclerView neighActivityRv
        , android.widget.TextView neighGoLoginTv
        , android.widget.TextView neighLoginContentTipTv
        , androidx.constraintlayout.widget.Group neighLoginGroup
        , android.widget.TextView neighLoginTitleTipTv
        , android.widget.ImageView neighNotLoginIv
        , com.fenritor.app.common.ui.widget.GSwipeRefreshLayout neighRefreshLayout
        , android.widget.ImageView neighTitleIv
        , com.fenritor.app.common.databinding.LayoutListPageStateBinding pageState
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.neighActivityRv = neighActivityRv;
        this.neighGoLoginTv = neighGoLoginTv;
        this.neighLoginContentTipTv = neighLoginContentTipTv;
        this.neighLoginGroup = neighLoginGroup;
        this.neighLoginTitleTipTv = neighLoginTitleTipTv;
        this.neighNotLoginIv = neighNotLoginIv;
        this.neighRefreshLayout = neighRefreshLayout;
        this.neighTitleIv = neighTitleIv;
        this.pageState = pageState;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static FragmentNeighBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeighBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNeighBinding>inflateInternal(inflater, R.layout.fragment_neigh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNeighBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeighBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentNeighBinding>inflateInternal(inflater, R.layout.fragment_neigh, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNeighBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeighBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.fragment_neigh being a
        // FragmentNeighBinding.
        return (FragmentNeighBinding)bind(bindingComponent, view, R.layout.fragment_neigh);
    }
}
