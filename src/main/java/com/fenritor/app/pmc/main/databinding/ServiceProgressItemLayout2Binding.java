/*
 * Defines the typed handle for the service_progress_item_layout2 view tree. It holds five public
 * view references fixed at construction, a nullable TaskProgressVO read through getTpModel, and
 * static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which builds the concrete subclass that fills the
 * fields and implements setTpModel. Callers get instances from these factories, not from the
 * protected constructor.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.TaskProgressVO;
import com.fenritor.app.pmc.main.R;

public abstract class ServiceProgressItemLayout2Binding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView serviceProgressIv1;

    @NonNull
    public final ImageFilterView serviceProgressIv2;

    @NonNull
    public final ProgressBar serviceProgressPb;

    @NonNull
    public final TextView serviceProgressTv1;

    @NonNull
    public final TextView serviceProgressTv2;

    @Bindable
    protected TaskProgressVO mTpModel;

    /**
     * Each view argument must already be the matching widget from the inflated tree. The fields
     * are final, so they cannot be re-pointed after construction.
     */
    protected ServiceProgressItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageFilterView serviceProgressIv1, ImageFilterView serviceProgressIv2, ProgressBar serviceProgressPb,
        TextView serviceProgressTv1, TextView serviceProgressTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceProgressIv1 = serviceProgressIv1;
        this.serviceProgressIv2 = serviceProgressIv2;
        this.serviceProgressPb = serviceProgressPb;
        this.serviceProgressTv1 = serviceProgressTv1;
        this.serviceProgressTv2 = serviceProgressTv2;
    }

    public abstract void setTpModel(@Nullable TaskProgressVO tpModel);

    @Nullable
    public TaskProgressVO getTpModel() {
        return mTpModel;
    }

    @NonNull
    public static ServiceProgressItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. With a non-null root and
        // attachToRoot true, the new tree is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceProgressItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceProgressItemLayout2Binding>inflateInternal(inflater, R.layout.service_progress_item_layout2, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceProgressItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new tree is detached and its root gets no LayoutParams
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceProgressItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ServiceProgressItemLayout2Binding>inflateInternal(inflater, R.layout.service_progress_item_layout2, null, false, component);
    }

    @NonNull
    public static ServiceProgressItemLayout2Binding bind(@NonNull View view) {
        // Wraps a view already inflated from service_progress_item_layout2; the downcast in the
        // two-argument form depends on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceProgressItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ServiceProgressItemLayout2Binding)bind(component, view, R.layout.service_progress_item_layout2);
    }
}
