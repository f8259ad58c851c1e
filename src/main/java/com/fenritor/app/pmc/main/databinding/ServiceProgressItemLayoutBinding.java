/*
 * Defines the typed handle for the service_progress_item_layout tree. It holds twenty-four public
 * view references, a nullable TaskProgressVO kept for binding, and static inflate and bind
 * factories keyed to that layout id. The factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass. That subclass supplies every view to
 * the protected constructor and implements setTpModel, which drives the text of
 * serviceProgressStateTv. Callers get an instance from a factory, assign a model and let the
 * scheduled bind update the view.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ServiceProgressItemLayoutBinding extends ViewDataBinding {

    /**
     * Declared as plain View, so only View methods are reachable without a cast; the same holds
     * for iv3, tv2, tv3 and spOrderCodeLineView.
     */
    @NonNull
    public final View iv2;

    @NonNull
    public final View iv3;

    @NonNull
    public final LinearLayout llJd;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ProgressBar serviceProgress;

    @NonNull
    public final ImageFilterView serviceProgressIv1;

    @NonNull
    public final ImageFilterView serviceProgressIv2;

    @NonNull
    public final ImageFilterView serviceProgressIv3;

    @NonNull
    public final ImageFilterView serviceProgressIv4;

    @NonNull
    public final TextView serviceProgressOrderCode;

    @NonNull
    public final TextView serviceProgressOrderCodeTv;

    /**
     * The only view whose content comes from the model: on each bind the subclass sets its text
     * from tpModel's serviceStateName.
     */
    @NonNull
    public final TextView serviceProgressStateTv;

    /**
     * Typed as ImageView, so TextView setters are not available on it.
     */
    @NonNull
    public final ImageView serviceProgressTelephoneTv;

    @NonNull
    public final TextView serviceProgressTipsTv;

    @NonNull
    public final TextView serviceProgressTitle2Tv;

    @NonNull
    public final LinearLayout serviceProgressTitleLayout;

    @NonNull
    public final TextView serviceProgressTitleTv;

    @NonNull
    public final TextView serviceProgressTv1;

    @NonNull
    public final TextView serviceProgressTv2;

    @NonNull
    public final TextView serviceProgressTv3;

    @NonNull
    public final TextView serviceProgressTv4;

    @NonNull
    public final View spOrderCodeLineView;

    @NonNull
    public final View tv2;

    @NonNull
    public final View tv3;

    /**
     * Read by executeBindings in the subclass. Null is allowed and leaves serviceProgressStateTv
     * with null text.
     */
    @Bindable
    protected TaskProgressVO mTpModel;

    /**
     * All twenty-four views arrive already cast by the subclass. The argument order must match the
     * subclass call exactly, because many share a type and a swapped pair would compile but wire
     * the wrong widget.
     */
    protected ServiceProgressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View iv2,
        View iv3, LinearLayout llJd, LinearLayout llTop, ProgressBar serviceProgress,
        ImageFilterView serviceProgressIv1, ImageFilterView serviceProgressIv2, ImageFilterView serviceProgressIv3,
        ImageFilterView serviceProgressIv4, TextView serviceProgressOrderCode, TextView serviceProgressOrderCodeTv,
        TextView serviceProgressStateTv, ImageView serviceProgressTelephoneTv, TextView serviceProgressTipsTv,
        TextView serviceProgressTitle2Tv, LinearLayout serviceProgressTitleLayout, TextView serviceProgressTitleTv,
        TextView serviceProgressTv1, TextView serviceProgressTv2, TextView serviceProgressTv3,
        TextView serviceProgressTv4, View spOrderCodeLineView, View tv2, View tv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.llJd = llJd;
        this.llTop = llTop;
        this.serviceProgress = serviceProgress;
        this.serviceProgressIv1 = serviceProgressIv1;
        this.serviceProgressIv2 = serviceProgressIv2;
        this.serviceProgressIv3 = serviceProgressIv3;
        this.serviceProgressIv4 = serviceProgressIv4;
        this.serviceProgressOrderCode = serviceProgressOrderCode;
        this.serviceProgressOrderCodeTv = serviceProgressOrderCodeTv;
        this.serviceProgressStateTv = serviceProgressStateTv;
        this.serviceProgressTelephoneTv = serviceProgressTelephoneTv;
        this.serviceProgressTipsTv = serviceProgressTipsTv;
        this.serviceProgressTitle2Tv = serviceProgressTitle2Tv;
        this.serviceProgressTitleLayout = serviceProgressTitleLayout;
        this.serviceProgressTitleTv = serviceProgressTitleTv;
        this.serviceProgressTv1 = serviceProgressTv1;
        this.serviceProgressTv2 = serviceProgressTv2;
        this.serviceProgressTv3 = serviceProgressTv3;
        this.serviceProgressTv4 = serviceProgressTv4;
        this.spOrderCodeLineView = spOrderCodeLineView;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    /**
     * The subclass stores the model, sets its dirty bit, notifies BR.tpModel observers and
     * schedules a rebind. The state text therefore changes on the next bind pass, not during this
     * call.
     */
    public abstract void setTpModel(@Nullable TaskProgressVO tpModel);

    @Nullable
    public TaskProgressVO getTpModel() {
        return mTpModel;
    }

    @NonNull
    public static ServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up whatever component DataBindingUtil.setDefaultComponent last installed, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller use a component other than the default for this one inflation.
        return ViewDataBinding.<ServiceProgressItemLayoutBinding>inflateInternal(inflater, R.layout.service_progress_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the tree is created detached, and the caller must add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceProgressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ServiceProgressItemLayoutBinding>inflateInternal(inflater, R.layout.service_progress_item_layout, null, false, component);
    }

    @NonNull
    public static ServiceProgressItemLayoutBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from service_progress_item_layout, such as
        // one made by a plain LayoutInflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceProgressItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast relies on the layout id selecting this binding's concrete subclass.
        return (ServiceProgressItemLayoutBinding)bind(component, view, R.layout.service_progress_item_layout);
    }
}
