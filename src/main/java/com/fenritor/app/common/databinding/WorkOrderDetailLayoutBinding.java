/*
 * Gives typed, final access to the views of the work order detail layout, and builds instances
 * either by inflating that layout or by wrapping a view that is already inflated. Each inflate or
 * bind overload without a component argument forwards to its component-taking sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings pass work_order_detail_layout to
 * ViewDataBinding. WorkOrderDetailLayoutBindingImpl, later in this document, fills the fields by
 * passing the views it finds into the protected constructor. No variable is declared here, so the
 * binding only hands out view references.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.common.view.FlowViewGroup;
import com.fenritor.app.common.view.WorkOrderHandInfoView;

/**
 * Instances come from the static inflate and bind methods, and the protected constructor is for
 * the subclass. The layout's root LinearLayout has no field here, so it is reached through
 * getRoot() from ViewDataBinding.
 */
public abstract class WorkOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView anonymousTv;

  /**
   * This is a ConstraintLayout Group, like detailFaultAddressGroup and infoGroup. Its visibility
   * is applied to every view it references, so a visibility set on one member alone can be
   * overridden the next time the group's visibility is applied.
   */
  @NonNull
  public final Group contactTheButlerGroup;

  @NonNull
  public final TextView contactTheButlerHintTv;

  @NonNull
  public final TextView contactTheButlerTv;

  /**
   * copyLineView, viewLine0 and viewLine1 are typed only as View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View copyLineView;

  @NonNull
  public final TextView detailComplainAnonymousTv;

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

  /**
   * This RatingBar is the app's own class from the rating component package, not
   * android.widget.RatingBar, so its API is the one that class defines.
   */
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
  public final Group infoGroup;

  @NonNull
  public final TextView nightserviceTv;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  /**
   * Stores each view in the field of the same name. Parameters come in alphabetical field order,
   * and the subclass must cast its bindings slots in exactly this order: many neighbours share the
   * type TextView, so a swap would still compile but wire the wrong view.
   */
  protected WorkOrderDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anonymousTv, Group contactTheButlerGroup, TextView contactTheButlerHintTv,
      TextView contactTheButlerTv, View copyLineView, TextView detailComplainAnonymousTv,
      TextView detailComplainCopyTv, ImageView detailComplainLogoIv,
      TextView detailComplainOrderCode, TextView detailComplainTimeTv, TextView detailContentHintTv,
      TextView detailContentTv, CardView detailEvaluateCardView, FlowViewGroup detailEvaluateFvg,
      RatingBar detailEvaluateResultView, Group detailFaultAddressGroup,
      TextView detailFaultAddressTv, TextView detailFeedbackTv, TextView detailGoEvaluationBtn,
      WorkOrderHandInfoView detailHandInfoView, RecyclerView detailImgRv,
      TextView detailNightserviceTv, TextView detailSeeFlowPathTv0,
      TextView detailServiceEvaluateHintTv, TextView detailStateHintTv,
      ConstraintLayout detailStateLayout, TextView detailStateTv, TextView detailUserNameTv,
      TextView detailUserPhoneTv, TextView evaluateResultTv, TextView faultAddressTv,
      Group infoGroup, TextView nightserviceTv, TextView orderCodeTv, TextView timeTv,
      TextView userNameTv, TextView userPhoneTv, View viewLine0, View viewLine1) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0,
    // which matches its onFieldChange never reporting a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousTv = anonymousTv;
    this.contactTheButlerGroup = contactTheButlerGroup;
    this.contactTheButlerHintTv = contactTheButlerHintTv;
    this.contactTheButlerTv = contactTheButlerTv;
    this.copyLineView = copyLineView;
    this.detailComplainAnonymousTv = detailComplainAnonymousTv;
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
    this.infoGroup = infoGroup;
    this.nightserviceTv = nightserviceTv;
    this.orderCodeTv = orderCodeTv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true. It uses whatever default
   * binding component is registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root still supplies the layout parameters of
    // the inflated view, as with LayoutInflater. The explicit type argument fixes the returned
    // binding type.
    return ViewDataBinding.<WorkOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.work_order_detail_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into layout
   * parameters until the view is added to a parent.
   */
  @NonNull
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static WorkOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.work_order_detail_layout, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated work_order_detail_layout, not one of
   * its children.
   */
  public static WorkOrderDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  public static WorkOrderDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type before it is
    // returned.
    return (WorkOrderDetailLayoutBinding)bind(component, view, R.layout.work_order_detail_layout);
  }
}
