/*
 * Abstract binding for the activity_select_area layout, exposing its search field, included head
 * bar, list and side bar as final fields, plus a bindable callBack variable whose setter a
 * subclass supplies. All the static factories resolve to that one layout id. The overloads that
 * take no component pass DataBindingUtil's default component on to the deprecated Object-typed
 * ones, which in turn call inflateInternal or ViewDataBinding.bind and return the result typed as
 * this class.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity;

public abstract class ActivitySelectAreaBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.fenritor.app.common.ui.widget.ForbidEmojiEditText etSearch;
    @NonNull
    public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.fenritor.app.common.ui.widget.WaveSideBar sideBar;
    @Bindable
    protected SelectAreaActivity mCallBack;

    /**
     * The subclass supplies the views out of its mapBindings array and _localFieldCount as the
     * number of fields it observes, which is 1 there, for the head bar.
     */
    protected ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.fenritor.app.common.ui.widget.ForbidEmojiEditText etSearch,
        com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar,
        androidx.recyclerview.widget.RecyclerView rv,
        com.fenritor.app.common.ui.widget.WaveSideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.headBar = headBar;
        this.rv = rv;
        this.sideBar = sideBar;
    }

    /**
     * The subclass implements this by storing the reference in mCallBack.
     */
    public abstract void setCallBack(@Nullable SelectAreaActivity callBack);

    @Nullable
    public SelectAreaActivity getCallBack() {
        return mCallBack;
    }

    /**
     * The root and attachToRoot arguments behave as in LayoutInflater.inflate: when attachToRoot
     * is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_area, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_select_area and returns the binding the library creates for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenritor.app.pmc.mine.R.layout.activity_select_area, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching to one.
     */
    @NonNull
    public static ActivitySelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_area, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivitySelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySelectAreaBinding>inflateInternal(inflater, com.fenritor.app.pmc.mine.R.layout.activity_select_area, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_select_area, to get its binding without
     * inflating again.
     */
    @NonNull
    public static ActivitySelectAreaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivitySelectAreaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id makes the library pick this binding type, and that choice is what the cast
        // relies on.
        return (ActivitySelectAreaBinding)bind(component, view, com.fenritor.app.pmc.mine.R.layout.activity_select_area);
    }
}
