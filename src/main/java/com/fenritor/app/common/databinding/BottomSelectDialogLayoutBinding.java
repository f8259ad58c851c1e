/*
 * Binds the bottom_select_dialog_layout view tree and exposes its close image, confirm text, title
 * text and WheelView list as typed, final fields. Two paths produce a binding: the inflate
 * overloads create a new tree, and bind attaches to a tree that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * resolves the four views and hands them to the protected constructor.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.fenritor.app.common.R;

public abstract class BottomSelectDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectDialogCloseIv;

    @NonNull
    public final TextView selectDialogConfirmBtn;

    @NonNull
    public final WheelView selectDialogListWv;

    @NonNull
    public final TextView selectDialogTitleTv;

    /**
     * Arguments are assigned by position. selectDialogConfirmBtn and selectDialogTitleTv are both
     * TextView, so if a subclass swaps them the code still compiles, but the confirm and title
     * fields end up pointing at each other's views.
     */
    protected BottomSelectDialogLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView selectDialogCloseIv, TextView selectDialogConfirmBtn,
        WheelView selectDialogListWv, TextView selectDialogTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectDialogCloseIv = selectDialogCloseIv;
        this.selectDialogConfirmBtn = selectDialogConfirmBtn;
        this.selectDialogListWv = selectDialogListWv;
        this.selectDialogTitleTv = selectDialogTitleTv;
    }

    @NonNull
    public static BottomSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BottomSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation of bottom_select_dialog_layout to the library. With attachToRoot
        // true the tree is added to root; with false, root only contributes layout parameters.
        return ViewDataBinding.<BottomSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_select_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BottomSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated tree detached, so the caller has
        // to place binding.getRoot(), for example as the dialog's content, before it is shown.
        return ViewDataBinding.<BottomSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_select_dialog_layout, null, false, component);
    }

    public static BottomSelectDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BottomSelectDialogLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to a view already inflated from bottom_select_dialog_layout and casts the
        // library's generic result to this binding type.
        return (BottomSelectDialogLayoutBinding)bind(component, view, R.layout.bottom_select_dialog_layout);
    }
}
