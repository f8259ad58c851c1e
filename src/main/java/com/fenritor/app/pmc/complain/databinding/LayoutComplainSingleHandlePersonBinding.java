/*
 * Exposes two views of the single-handler complaint layout, a LinearLayout and a TextView, plus
 * two bindable variables: the complaint detail model and the ComplainDetailActivity. The static
 * inflate and bind overloads pass layout_complain_single_handle_person to the data binding
 * runtime, which builds the subclass and supplies the views to the protected constructor. The
 * subclass implements both setters. Callers read callPhone and handleUser directly and set the
 * variables through the setters or setVariable.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity;

public abstract class LayoutComplainSingleHandlePersonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout callPhone;

    @NonNull
    public final TextView handleUser;

    /**
     * Null until setRepair stores a model; getRepair returns the value stored last.
     */
    @Bindable
    protected ComplainDetailModel mRepair;

    /**
     * Stores whatever setActivity was given, and is null before any call.
     */
    @Bindable
    protected ComplainDetailActivity mActivity;

    /**
     * Arguments come as callPhone and then handleUser; their types differ, so passing them in the
     * wrong order fails to compile.
     */
    protected LayoutComplainSingleHandlePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout callPhone, TextView handleUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPhone = callPhone;
        this.handleUser = handleUser;
    }

    public abstract void setRepair(@Nullable ComplainDetailModel repair);

    @Nullable
    public ComplainDetailModel getRepair() {
        return mRepair;
    }

    public abstract void setActivity(@Nullable ComplainDetailActivity activity);

    @Nullable
    public ComplainDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the cast relies on the
        // runtime producing this type for this layout id.
        return (LayoutComplainSingleHandlePersonBinding)ViewDataBinding.<LayoutComplainSingleHandlePersonBinding>inflateInternal(inflater, R.layout.layout_complain_single_handle_person, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainSingleHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the result is a detached view with no parent layout
        // params.
        return (LayoutComplainSingleHandlePersonBinding)ViewDataBinding.<LayoutComplainSingleHandlePersonBinding>inflateInternal(inflater, R.layout.layout_complain_single_handle_person, null, false, component);
    }

    public static LayoutComplainSingleHandlePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComplainSingleHandlePersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than creating one.
        return (LayoutComplainSingleHandlePersonBinding)bind(component, view, R.layout.layout_complain_single_handle_person);
    }
}
