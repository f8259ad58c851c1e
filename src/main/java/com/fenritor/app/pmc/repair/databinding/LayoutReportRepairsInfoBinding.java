/*
 * Holds typed references to the four views of the repair-report info card: a TextView, two
 * LinearLayouts and a RecyclerView. It also holds a bindable ComplainDetailModel in mRepair. A
 * subclass locates the views and passes them to the protected constructor, and it implements
 * setRepair; getRepair reads the field back. Every inflate and bind overload uses
 * R.layout.layout_report_repairs_info, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.repair.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.repair.R;

public abstract class LayoutReportRepairsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bxDesc;

  @NonNull
  public final LinearLayout bxKind;

  @NonNull
  public final LinearLayout panelWorkOrderInfo;

  @NonNull
  public final RecyclerView repairOrderDetailList;

  /**
   * Null until setRepair has stored a model, so callers of getRepair must handle null.
   */
  @Bindable
  protected ComplainDetailModel mRepair;

  /**
   * The parameter order is bxDesc, bxKind, panelWorkOrderInfo, repairOrderDetailList. The
   * subclass's casts must follow this order.
   */
  protected LayoutReportRepairsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bxDesc, LinearLayout bxKind, LinearLayout panelWorkOrderInfo,
      RecyclerView repairOrderDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bxDesc = bxDesc;
    this.bxKind = bxKind;
    this.panelWorkOrderInfo = panelWorkOrderInfo;
    this.repairOrderDetailList = repairOrderDetailList;
  }

  public abstract void setRepair(@Nullable ComplainDetailModel repair);

  @Nullable
  public ComplainDetailModel getRepair() {
    return mRepair;
  }

  @NonNull
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated card.
    return ViewDataBinding.<LayoutReportRepairsInfoBinding>inflateInternal(inflater, R.layout.layout_report_repairs_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReportRepairsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<LayoutReportRepairsInfoBinding>inflateInternal(inflater, R.layout.layout_report_repairs_info, null, false, component);
  }

  public static LayoutReportRepairsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportRepairsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (LayoutReportRepairsInfoBinding)bind(component, view, R.layout.layout_report_repairs_info);
  }
}
