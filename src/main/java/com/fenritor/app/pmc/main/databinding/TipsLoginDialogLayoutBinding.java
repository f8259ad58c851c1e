/*
 * Defines the typed handle for the tips_login_dialog_layout tree: six public view references plus
 * static inflate and bind factories for that layout id. The class holds no model and only exposes
 * widgets. The concrete subclass built by ViewDataBinding.inflateInternal or bind supplies them
 * through the protected constructor.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class TipsLoginDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tipsLoginCancel;

    @NonNull
    public final ImageView tipsLoginCloseIv;

    @NonNull
    public final TextView tipsLoginGoTv;

    @NonNull
    public final ImageView tipsLoginHeadIv;

    @NonNull
    public final ImageView tipsLoginTopEndBgIv;

    @NonNull
    public final TextView tipsLoginWelcomeTv;

    /**
     * The order of the six views must match the subclass call; three are TextViews and three
     * ImageViews, so a swap within a type would still compile.
     */
    protected TipsLoginDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tipsLoginCancel, ImageView tipsLoginCloseIv, TextView tipsLoginGoTv, ImageView tipsLoginHeadIv,
        ImageView tipsLoginTopEndBgIv, TextView tipsLoginWelcomeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsLoginCancel = tipsLoginCancel;
        this.tipsLoginCloseIv = tipsLoginCloseIv;
        this.tipsLoginGoTv = tipsLoginGoTv;
        this.tipsLoginHeadIv = tipsLoginHeadIv;
        this.tipsLoginTopEndBgIv = tipsLoginTopEndBgIv;
        this.tipsLoginWelcomeTv = tipsLoginWelcomeTv;
    }

    @NonNull
    public static TipsLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With a non-null root and attachToRoot true,
        // the new tree is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipsLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TipsLoginDialogLayoutBinding>inflateInternal(inflater, R.layout.tips_login_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TipsLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so it starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipsLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TipsLoginDialogLayoutBinding>inflateInternal(inflater, R.layout.tips_login_dialog_layout, null, false, component);
    }

    @NonNull
    public static TipsLoginDialogLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from tips_login_dialog_layout; the downcast depends on that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipsLoginDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TipsLoginDialogLayoutBinding)bind(component, view, R.layout.tips_login_dialog_layout);
    }
}
