/*
 * Gives typed access to the views of the complaint evaluation layout and holds one bindable
 * variable, the ComplainDetailModel, for it. Every static inflate and bind overload hands
 * layout_complain_evaluate to the data binding runtime. The runtime builds the concrete subclass,
 * looks up each view and passes the views to the protected constructor. Callers then read the
 * public view fields directly and set the model through setRepair, whose body the subclass
 * supplies. Overloads without a component argument fall back to the app-wide default component.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.component.limit.LimitInput;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.complain.R;

public abstract class LayoutComplainEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final LimitInput ltQuestionDesc;

    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final RatingBar ratingServicePerson;

    @NonNull
    public final RatingBar ratingServiceQuality;

    @NonNull
    public final RadioButton rbSolve;

    @NonNull
    public final RadioButton rbUnSolve;

    @NonNull
    public final TextView tvServicePerson;

    @NonNull
    public final TextView tvServiceQuality;

    @NonNull
    public final TextView tvSolve;

    @NonNull
    public final TextView tvUnSolve;

    /**
     * Written only through the subclass setter, or through setVariable, which calls that setter;
     * it stays null until then, and getRepair returns whatever was stored last.
     */
    @Bindable
    protected ComplainDetailModel mRepair;

    /**
     * Receives views the subclass has already looked up, in exactly this parameter order. Several
     * parameters share a type, such as the two RatingBars, the two RadioButtons and the four
     * TextViews, so swapping two of them still compiles but wires the wrong view to a field.
     */
    protected LayoutComplainEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LimitInput ltQuestionDesc, RadioGroup radiogroup, RatingBar ratingServicePerson,
        RatingBar ratingServiceQuality, RadioButton rbSolve, RadioButton rbUnSolve, TextView tvServicePerson,
        TextView tvServiceQuality, TextView tvSolve, TextView tvUnSolve) {
        // _localFieldCount tells the base class how many observable fields it has to keep
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.ltQuestionDesc = ltQuestionDesc;
        this.radiogroup = radiogroup;
        this.ratingServicePerson = ratingServicePerson;
        this.ratingServiceQuality = ratingServiceQuality;
        this.rbSolve = rbSolve;
        this.rbUnSolve = rbUnSolve;
        this.tvServicePerson = tvServicePerson;
        this.tvServiceQuality = tvServiceQuality;
        this.tvSolve = tvSolve;
        this.tvUnSolve = tvUnSolve;
    }

    public abstract void setRepair(@Nullable ComplainDetailModel repair);

    @Nullable
    public ComplainDetailModel getRepair() {
        return mRepair;
    }

    @NonNull
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching only when attachToRoot is
        // true, and returns the binding the runtime created for it. The cast relies on the runtime
        // producing this type for this layout id.
        return (LayoutComplainEvaluateBinding)ViewDataBinding.<LayoutComplainEvaluateBinding>inflateInternal(inflater, R.layout.layout_complain_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComplainEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is not attached anywhere and gets no
        // layout params from a parent.
        return (LayoutComplainEvaluateBinding)ViewDataBinding.<LayoutComplainEvaluateBinding>inflateInternal(inflater, R.layout.layout_complain_evaluate, null, false, component);
    }

    public static LayoutComplainEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComplainEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (LayoutComplainEvaluateBinding)bind(component, view, R.layout.layout_complain_evaluate);
    }
}
