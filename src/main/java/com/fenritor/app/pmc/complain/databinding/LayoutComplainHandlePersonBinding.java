/*
 * Exposes three views of the complaint handler layout, one LinearLayout and two TextViews,
 * together with two bindable variables: the complaint detail model and the ComplainDetailActivity.
 * The static factories pass layout_complain_handle_person to the data binding runtime. The runtime
 * creates the subclass, finds the views and hands them to the protected constructor, and the
 * subclass also supplies the bodies of both setters. Callers read the view fields directly and set
 * the variables either through these setters or through setVariable.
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

public abstract class LayoutComplainHandlePersonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout callPhone;

    @NonNull
    public final TextView handleUser;

    @NonNull
    public final TextView tvHandleResult;

    /**
     * Stays null until setRepair stores a model; getRepair returns the value stored last.
     */
    @Bindable
    protected ComplainDetailModel mRepair;

    /**
     * Holds the activity passed to setActivity, and is null before that call.
     */
    @Bindable
    protected ComplainDetailActivity mActivity;

    /**
     * Arguments arrive in the order callPhone, handleUser, tvHandleResult. The two TextViews share
     * a type, so swapping them compiles but fills the wrong fields.
     */
    protected LayoutComplainHandlePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout callPhone, TextView handleUser, TextView tvHandleResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callPhone = callPhone;
        this.handleUser = handleUser;
        this.tvHandleResult = tvHandleResult;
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
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only if attachToRoot is true; the cast relies
        // on the runtime creating this type for this layout id.
        return (LayoutComplainHandlePersonBinding)ViewDataBinding.<LayoutComplainHandlePersonBinding>inflateInternal(inflater, R.layout.layout_complain_handle_person, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the root view gets no layout params from a parent.
        return (LayoutComplainHandlePersonBinding)ViewDataBinding.<LayoutComplainHandlePersonBinding>inflateInternal(inflater, R.layout.layout_complain_handle_person, null, false, component);
    }

    public static LayoutComplainHandlePersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComplainHandlePersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (LayoutComplainHandlePersonBinding)bind(component, view, R.layout.layout_complain_handle_person);
    }
}
