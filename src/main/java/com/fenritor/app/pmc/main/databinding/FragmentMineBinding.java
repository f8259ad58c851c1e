/*
 * Declares the typed view fields of the fragment_mine layout and the static factories that inflate
 * or bind that layout. The protected constructor receives each view already resolved and stores it
 * in a public final field. FragmentMineBindingImpl supplies those views from slots of the array
 * that mapBindings fills, with the root ZoomScrollView going to pzView. One bindable variable,
 * mFragment, is held here; it is readable through getFragment and set only through the abstract
 * setFragment. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which hand R.layout.fragment_mine to ViewDataBinding's helpers.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment;

/**
 * Subclasses must implement setFragment. Every view field is final, so it is assigned once in the
 * constructor and never replaced.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Fields are ordered alphabetically by name, not by slot. FragmentMineBindingImpl maps each
     * field to its slot, e.g. headIcon comes from bindings[6] and ivBg from bindings[1].
     */
    @NonNull
    public final com.lzy.widget.CircleImageView headIcon;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivLqzx;
    @NonNull
    public final android.widget.TextView mineLogingTv;
    @NonNull
    public final android.widget.TextView mineNicknameTv;
    @NonNull
    public final android.widget.ImageView mineNoticeIv;
    /**
     * A ConstraintLayout Layer helper, which treats the views it references as one unit for
     * transforms such as translation and scale.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer mineNoticeLayer;
    @NonNull
    public final android.widget.TextView mineNoticeTv;
    @NonNull
    public final android.widget.TextView minePhoneTv;
    @NonNull
    public final android.widget.TextView mineTouristModeTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mineUserInfoCLayout;
    @NonNull
    public final com.fenritor.app.common.view.GoSelectItemView myAboutAppView;
    @NonNull
    public final android.widget.LinearLayout myBorrowingNumLayout;
    @NonNull
    public final android.widget.TextView myBorrowingNumTv;
    @NonNull
    public final android.widget.LinearLayout myCardNumLayout;
    @NonNull
    public final com.fenritor.app.common.view.GoSelectItemView myCommonSetView;
    @NonNull
    public final android.widget.LinearLayout myCouponLayout;
    @NonNull
    public final android.widget.LinearLayout myCouponNumLayout;
    @NonNull
    public final android.widget.LinearLayout myExtremelyOrderLayout;
    @NonNull
    public final com.fenritor.app.common.view.GoSelectItemView myFeedbackAppView;
    /**
     * A ConstraintLayout Flow helper, which positions the views it references as a row or wrapping
     * chain instead of holding them as children.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow myFlow;
    @NonNull
    public final com.fenritor.app.common.view.GoSelectItemView myHelpServiceView;
    @NonNull
    public final android.widget.LinearLayout myHouseNumLayout;
    @NonNull
    public final android.widget.TextView myHouseNumTv;
    @NonNull
    public final android.widget.LinearLayout myMatchOrderLayout;
    @NonNull
    public final android.widget.LinearLayout myReportNumLayout;
    @NonNull
    public final android.widget.TextView myReportNumTv;
    @NonNull
    public final android.widget.LinearLayout myServeOrderLayout;
    @NonNull
    public final com.fenritor.app.common.view.GoSelectItemView myServiceOrderView;
    /**
     * The layout's root view: FragmentMineBindingImpl passes bindings[0] here and clears its tag,
     * so this is the same object as getRoot().
     */
    @NonNull
    public final com.fenritor.app.common.ui.widget.ZoomScrollView pzView;
    /**
     * Stays null until setFragment or setVariable with BR.fragment assigns it;
     * FragmentMineBindingImpl's executeBindings does not read it.
     */
    @Bindable
    protected MineViewModelFragment mFragment;

    /**
     * Views arrive already cast, in field order. _localFieldCount is passed through to
     * ViewDataBinding, and the implementation passes 0.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lzy.widget.CircleImageView headIcon
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivLqzx
        , android.widget.TextView mineLogingTv
        , android.widget.TextView mineNicknameTv
        , android.widget.ImageView mineNoticeIv
        , androidx.constraintlayout.helper.widget.Layer mineNoticeLayer
        , android.widget.TextView mineNoticeTv
        , android.widget.TextView minePhoneTv
        , android.widget.TextView mineTouristModeTv
        , androidx.constraintlayout.widget.ConstraintLayout mineUserInfoCLayout
        , com.fenritor.app.common.view.GoSelectItemView myAboutAppView
        , android.widget.LinearLayout myBorrowingNumLayout
        , android.widget.TextView myBorrowingNumTv
        , android.widget.LinearLayout myCardNumLayout
        , com.fenritor.app.common.view.GoSelectItemView myCommonSetView
        , android.widget.LinearLayout myCouponLayout
        , android.widget.LinearLayout myCouponNumLayout
        , android.widget.LinearLayout myExtremelyOrderLayout
        , com.fenritor.app.common.view.GoSelectItemView myFeedbackAppView
        , androidx.constraintlayout.helper.widget.Flow myFlow
        , com.fenritor.app.common.view.GoSelectItemView myHelpServiceView
        , android.widget.LinearLayout myHouseNumLayout
        , android.widget.TextView myHouseNumTv
        , android.widget.LinearLayout myMatchOrderLayout
        , android.widget.LinearLayout myReportNumLayout
        , android.widget.TextView myReportNumTv
        , android.widget.LinearLayout myServeOrderLayout
        , com.fenritor.app.common.view.GoSelectItemView myServiceOrderView
        , com.fenritor.app.common.ui.widget.ZoomScrollView pzView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIcon = headIcon;
        this.ivBg = ivBg;
        this.ivLqzx = ivLqzx;
        this.mineLogingTv = mineLogingTv;
        this.mineNicknameTv = mineNicknameTv;
        this.mineNoticeIv = mineNoticeIv;
        this.mineNoticeLayer = mineNoticeLayer;
        this.mineNoticeTv = mineNoticeTv;
        this.minePhoneTv = minePhoneTv;
        this.mineTouristModeTv = mineTouristModeTv;
        this.mineUserInfoCLayout = mineUserInfoCLayout;
        this.myAboutAppView = myAboutAppView;
        this.myBorrowingNumLayout = myBorrowingNumLayout;
        this.myBorrowingNumTv = myBorrowingNumTv;
        this.myCardNumLayout = myCardNumLayout;
        this.myCommonSetView = myCommonSetView;
        this.myCouponLayout = myCouponLayout;
        this.myCouponNumLayout = myCouponNumLayout;
        this.myExtremelyOrderLayout = myExtremelyOrderLayout;
        this.myFeedbackAppView = myFeedbackAppView;
        this.myFlow = myFlow;
        this.myHelpServiceView = myHelpServiceView;
        this.myHouseNumLayout = myHouseNumLayout;
        this.myHouseNumTv = myHouseNumTv;
        this.myMatchOrderLayout = myMatchOrderLayout;
        this.myReportNumLayout = myReportNumLayout;
        this.myReportNumTv = myReportNumTv;
        this.myServeOrderLayout = myServeOrderLayout;
        this.myServiceOrderView = myServiceOrderView;
        this.pzView = pzView;
    }

    /**
     * Implemented by FragmentMineBindingImpl, which only stores the value in mFragment.
     */
    public abstract void setFragment(@Nullable com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment Fragment);
    @Nullable
    public com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_mine and returns its binding; the explicit type argument types the
        // result as FragmentMineBinding without a cast.
        return androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.fragment_mine being a
        // FragmentMineBinding.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
