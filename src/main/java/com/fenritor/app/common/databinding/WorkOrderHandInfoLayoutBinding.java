/*
 * Gives typed, final access to the views of the work order hand info layout, and builds instances
 * by inflating that layout or by wrapping a view that is already inflated. As with the detail
 * binding, each overload without a component forwards to its component-taking sibling with
 * DataBindingUtil.getDefaultComponent(), and those siblings pass work_order_hand_info_layout to
 * ViewDataBinding. WorkOrderHandInfoLayoutBindingImpl, later in this document, fills the fields
 * from the views it locates. Unlike the detail binding, the layout root is exposed as a field,
 * complainProcessingInformationCv.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

/**
 * Instances come from the static inflate and bind methods, and the protected constructor is for
 * the subclass.
 */
public abstract class WorkOrderHandInfoLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, which holds the layout's root, so this CardView is the same object
   * getRoot() returns.
   */
  @NonNull
  public final CardView complainProcessingInformationCv;

  /**
   * createViewLine, detailViewLine, handleViewLine and viewInfoLine are typed only as View, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View createViewLine;

  @NonNull
  public final ImageView detailCompleteIv;

  @NonNull
  public final TextView detailCompleteTv;

  @NonNull
  public final ImageView detailCreateIv;

  @NonNull
  public final TextView detailCreateTv;

  @NonNull
  public final ImageView detailCurrentHandlerCallIv;

  @NonNull
  public final LinearLayout detailCurrentHandlerCallLayout;

  /**
   * detailCurrentHandlerGroup and resultGroup are ConstraintLayout Groups. Their visibility is
   * applied to every view they reference and overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group detailCurrentHandlerGroup;

  @NonNull
  public final TextView detailCurrentHandlerHintTv;

  @NonNull
  public final TextView detailCurrentHandlerJobTv;

  @NonNull
  public final TextView detailCurrentHandlerNameTv;

  @NonNull
  public final ImageView detailEvaIv;

  @NonNull
  public final TextView detailEvaTv;

  @NonNull
  public final ImageView detailHandleIv;

  @NonNull
  public final TextView detailHandleTv;

  @NonNull
  public final TextView detailResultTv;

  @NonNull
  public final TextView detailSeeFlowPathTv;

  @NonNull
  public final TextView detailTipTv0;

  @NonNull
  public final TextView detailTipTv1;

  @NonNull
  public final View detailViewLine;

  @NonNull
  public final View handleViewLine;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final View viewInfoLine;

  /**
   * Stores each view in the same-named field. Parameters are in alphabetical field order, and most
   * neighbours share the type TextView or ImageView, so the subclass must cast its bindings slots
   * in exactly this order or views would be swapped without a compile error.
   */
  protected WorkOrderHandInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView complainProcessingInformationCv, View createViewLine,
      ImageView detailCompleteIv, TextView detailCompleteTv, ImageView detailCreateIv,
      TextView detailCreateTv, ImageView detailCurrentHandlerCallIv,
      LinearLayout detailCurrentHandlerCallLayout, Group detailCurrentHandlerGroup,
      TextView detailCurrentHandlerHintTv, TextView detailCurrentHandlerJobTv,
      TextView detailCurrentHandlerNameTv, ImageView detailEvaIv, TextView detailEvaTv,
      ImageView detailHandleIv, TextView detailHandleTv, TextView detailResultTv,
      TextView detailSeeFlowPathTv, TextView detailTipTv0, TextView detailTipTv1,
      View detailViewLine, View handleViewLine, Group resultGroup, View viewInfoLine) {
    // _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.complainProcessingInformationCv = complainProcessingInformationCv;
    this.createViewLine = createViewLine;
    this.detailCompleteIv = detailCompleteIv;
    this.detailCompleteTv = detailCompleteTv;
    this.detailCreateIv = detailCreateIv;
    this.detailCreateTv = detailCreateTv;
    this.detailCurrentHandlerCallIv = detailCurrentHandlerCallIv;
    this.detailCurrentHandlerCallLayout = detailCurrentHandlerCallLayout;
    this.detailCurrentHandlerGroup = detailCurrentHandlerGroup;
    this.detailCurrentHandlerHintTv = detailCurrentHandlerHintTv;
    this.detailCurrentHandlerJobTv = detailCurrentHandlerJobTv;
    this.detailCurrentHandlerNameTv = detailCurrentHandlerNameTv;
    this.detailEvaIv = detailEvaIv;
    this.detailEvaTv = detailEvaTv;
    this.detailHandleIv = detailHandleIv;
    this.detailHandleTv = detailHandleTv;
    this.detailResultTv = detailResultTv;
    this.detailSeeFlowPathTv = detailSeeFlowPathTv;
    this.detailTipTv0 = detailTipTv0;
    this.detailTipTv1 = detailTipTv1;
    this.detailViewLine = detailViewLine;
    this.handleViewLine = handleViewLine;
    this.resultGroup = resultGroup;
    this.viewInfoLine = viewInfoLine;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true. When root is given but not
   * attached, it still supplies the layout parameters of the new root CardView.
   */
  @NonNull
  public static WorkOrderHandInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static WorkOrderHandInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates work_order_hand_info_layout and returns its binding, with the type
    // set by the explicit type argument.
    return ViewDataBinding.<WorkOrderHandInfoLayoutBinding>inflateInternal(inflater, R.layout.work_order_hand_info_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters until the
   * view is added to a parent.
   */
  @NonNull
  public static WorkOrderHandInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static WorkOrderHandInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkOrderHandInfoLayoutBinding>inflateInternal(inflater, R.layout.work_order_hand_info_layout, null, false, component);
  }

  /**
   * view should be the root CardView of an already inflated work_order_hand_info_layout, not one
   * of its children.
   */
  public static WorkOrderHandInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  public static WorkOrderHandInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type before it is
    // returned.
    return (WorkOrderHandInfoLayoutBinding)bind(component, view, R.layout.work_order_hand_info_layout);
  }
}
