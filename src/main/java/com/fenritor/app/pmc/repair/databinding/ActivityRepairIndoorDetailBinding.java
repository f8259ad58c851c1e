/*
 * Exposes typed references to each id'd view of the activity_repair_indoor_detail layout, plus the
 * binding of its included head layout, so screen code can fill in and toggle the detail page
 * without lookups. The fields are final and set once by the constructor.
 * ActivityRepairIndoorDetailBindingImpl calls that constructor with views taken from its mapped
 * bindings array. Parameter order must match that call exactly, because neighbouring parameters
 * often share a type and a swap would still compile. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.activity_repair_indoor_detail.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.common.view.FlowViewGroup;
import com.fenritor.app.common.view.WorkOrderHandInfoView;
import com.fenritor.app.pmc.repair.R;

public abstract class ActivityRepairIndoorDetailBinding extends ViewDataBinding {

    @NonNull
    public final Group contactTheButlerGroup;

    @NonNull
    public final TextView contactTheButlerHintTv;

    @NonNull
    public final TextView contactTheButlerTv;

    @NonNull
    public final View copyLineView;

    @NonNull
    public final TextView detailComplainCopyTv;

    @NonNull
    public final ImageView detailComplainLogoIv;

    @NonNull
    public final TextView detailComplainOrderCode;

    @NonNull
    public final TextView detailComplainTimeTv;

    @NonNull
    public final TextView detailContentHintTv;

    @NonNull
    public final TextView detailContentTv;

    @NonNull
    public final CardView detailEvaluateCardView;

    @NonNull
    public final FlowViewGroup detailEvaluateFvg;

    @NonNull
    public final RatingBar detailEvaluateResultView;

    @NonNull
    public final Group detailFaultAddressGroup;

    @NonNull
    public final TextView detailFaultAddressTv;

    @NonNull
    public final TextView detailFeedbackTv;

    @NonNull
    public final TextView detailGoEvaluationBtn;

    @NonNull
    public final TextView detailGoZfBtn;

    @NonNull
    public final WorkOrderHandInfoView detailHandInfoView;

    @NonNull
    public final RecyclerView detailImgRv;

    @NonNull
    public final TextView detailNightserviceTv;

    @NonNull
    public final TextView detailSeeFlowPathTv0;

    @NonNull
    public final TextView detailServiceEvaluateHintTv;

    @NonNull
    public final TextView detailStateHintTv;

    @NonNull
    public final ConstraintLayout detailStateLayout;

    @NonNull
    public final TextView detailStateTv;

    @NonNull
    public final TextView detailUserNameTv;

    @NonNull
    public final TextView detailUserPhoneTv;

    @NonNull
    public final TextView evaluateResultTv;

    @NonNull
    public final TextView faultAddressTv;

    @NonNull
    public final TextView fwfTv;

    @NonNull
    public final IncludeLayoutActivityHeadBinding headBar;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final LinearLayout llWxfw;

    @NonNull
    public final TextView nightserviceTv;

    @NonNull
    public final TextView orderCodeTv;

    @NonNull
    public final CardView pay;

    @NonNull
    public final RecyclerView rcCl;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvHjfy;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView userPhoneTv;

    @NonNull
    public final View viewLine0;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final TextView wxfwTv1;

    @NonNull
    public final TextView wxfwTv2;

    protected ActivityRepairIndoorDetailBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, Group contactTheButlerGroup, TextView contactTheButlerHintTv,
                                                TextView contactTheButlerTv, View copyLineView, TextView detailComplainCopyTv,
                                                ImageView detailComplainLogoIv, TextView detailComplainOrderCode,
                                                TextView detailComplainTimeTv, TextView detailContentHintTv, TextView detailContentTv,
                                                CardView detailEvaluateCardView, FlowViewGroup detailEvaluateFvg,
                                                RatingBar detailEvaluateResultView, Group detailFaultAddressGroup,
                                                TextView detailFaultAddressTv, TextView detailFeedbackTv,
                                                TextView detailGoEvaluationBtn, TextView detailGoZfBtn,
                                                WorkOrderHandInfoView detailHandInfoView, RecyclerView detailImgRv,
                                                TextView detailNightserviceTv, TextView detailSeeFlowPathTv0,
                                                TextView detailServiceEvaluateHintTv, TextView detailStateHintTv,
                                                ConstraintLayout detailStateLayout, TextView detailStateTv,
                                                TextView detailUserNameTv, TextView detailUserPhoneTv, TextView evaluateResultTv,
                                                TextView faultAddressTv, TextView fwfTv, IncludeLayoutActivityHeadBinding headBar,
                                                Group infoGroup, LinearLayout llWxfw, TextView nightserviceTv,
                                                TextView orderCodeTv, CardView pay, RecyclerView rcCl, TextView timeTv,
                                                TextView tvHjfy, TextView userNameTv, TextView userPhoneTv, View viewLine0,
                                                View viewLine1, TextView wxfwTv1, TextView wxfwTv2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are stored; nothing is shown, hidden or filled here, so each view keeps
        // its layout XML state until screen code changes it.
        this.contactTheButlerGroup = contactTheButlerGroup;
        this.contactTheButlerHintTv = contactTheButlerHintTv;
        this.contactTheButlerTv = contactTheButlerTv;
        this.copyLineView = copyLineView;
        this.detailComplainCopyTv = detailComplainCopyTv;
        this.detailComplainLogoIv = detailComplainLogoIv;
        this.detailComplainOrderCode = detailComplainOrderCode;
        this.detailComplainTimeTv = detailComplainTimeTv;
        this.detailContentHintTv = detailContentHintTv;
        this.detailContentTv = detailContentTv;
        this.detailEvaluateCardView = detailEvaluateCardView;
        this.detailEvaluateFvg = detailEvaluateFvg;
        this.detailEvaluateResultView = detailEvaluateResultView;
        this.detailFaultAddressGroup = detailFaultAddressGroup;
        this.detailFaultAddressTv = detailFaultAddressTv;
        this.detailFeedbackTv = detailFeedbackTv;
        this.detailGoEvaluationBtn = detailGoEvaluationBtn;
        this.detailGoZfBtn = detailGoZfBtn;
        this.detailHandInfoView = detailHandInfoView;
        this.detailImgRv = detailImgRv;
        this.detailNightserviceTv = detailNightserviceTv;
        this.detailSeeFlowPathTv0 = detailSeeFlowPathTv0;
        this.detailServiceEvaluateHintTv = detailServiceEvaluateHintTv;
        this.detailStateHintTv = detailStateHintTv;
        this.detailStateLayout = detailStateLayout;
        this.detailStateTv = detailStateTv;
        this.detailUserNameTv = detailUserNameTv;
        this.detailUserPhoneTv = detailUserPhoneTv;
        this.evaluateResultTv = evaluateResultTv;
        this.faultAddressTv = faultAddressTv;
        this.fwfTv = fwfTv;
        this.headBar = headBar;
        this.infoGroup = infoGroup;
        this.llWxfw = llWxfw;
        this.nightserviceTv = nightserviceTv;
        this.orderCodeTv = orderCodeTv;
        this.pay = pay;
        this.rcCl = rcCl;
        this.timeTv = timeTv;
        this.tvHjfy = tvHjfy;
        this.userNameTv = userNameTv;
        this.userPhoneTv = userPhoneTv;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
        this.wxfwTv1 = wxfwTv1;
        this.wxfwTv2 = wxfwTv2;
    }

    @NonNull
    public static ActivityRepairIndoorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component; the root gets layout params only once
        // it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairIndoorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent true the root is added to root, yet the binding is still what is
        // returned.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRepairIndoorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Every inflate path ends here or in the next overload, both fixed to
        // R.layout.activity_repair_indoor_detail.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_indoor_detail, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRepairIndoorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_indoor_detail, null, false, component);
    }

    public static ActivityRepairIndoorDetailBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_repair_indoor_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairIndoorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to this binding type.
        return (ActivityRepairIndoorDetailBinding)bind(component, view, R.layout.activity_repair_indoor_detail);
    }
}
