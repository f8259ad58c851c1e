/*
 * Typed view holder for the item_inquiry_list layout. It exposes each child view of one inquiry
 * list row as a final field, plus a single bindable WorkOrderRecordModel variable. The static
 * inflate and bind methods all resolve through ViewDataBinding to the same layout resource, so
 * callers never cast or look views up by id. ItemInquiryListBindingImpl supplies the concrete
 * constructor wiring and the variable setter.
 */
package com.fenritor.app.pmc.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.inquiry.R;

/**
 * Abstract so that views and the model getter are declared here while ItemInquiryListBindingImpl
 * decides what setting the model does.
 */
public abstract class ItemInquiryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoTv;

  @NonNull
  public final TextView contentTv;

  /**
   * A ConstraintLayout Group, so showing or hiding it toggles every view it references together,
   * not a single view.
   */
  @NonNull
  public final Group houseGroup;

  @NonNull
  public final TextView houseInfoTv;

  @NonNull
  public final TextView inquiryItemCommunityInfoTv;

  @NonNull
  public final TextView inquiryItemContentTv;

  @NonNull
  public final TextView inquiryItemHouseInfoTv;

  @NonNull
  public final View inquiryItemLineView;

  @NonNull
  public final TextView inquiryItemOrderCodeTv;

  @NonNull
  public final TextView inquiryItemStateTv;

  @NonNull
  public final TextView inquiryItemTimeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Backing field for the complainList layout variable; getComplainList returns it, and only the
   * subclass setter writes it.
   */
  @Bindable
  protected WorkOrderRecordModel mComplainList;

  /**
   * Receives the views already looked up by the subclass and stores them in fixed fields;
   * _localFieldCount is passed on to ViewDataBinding, and ItemInquiryListBindingImpl passes 0.
   */
  protected ItemInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityInfoTv, TextView contentTv, Group houseGroup, TextView houseInfoTv,
      TextView inquiryItemCommunityInfoTv, TextView inquiryItemContentTv,
      TextView inquiryItemHouseInfoTv, View inquiryItemLineView, TextView inquiryItemOrderCodeTv,
      TextView inquiryItemStateTv, TextView inquiryItemTimeTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoTv = communityInfoTv;
    this.contentTv = contentTv;
    this.houseGroup = houseGroup;
    this.houseInfoTv = houseInfoTv;
    this.inquiryItemCommunityInfoTv = inquiryItemCommunityInfoTv;
    this.inquiryItemContentTv = inquiryItemContentTv;
    this.inquiryItemHouseInfoTv = inquiryItemHouseInfoTv;
    this.inquiryItemLineView = inquiryItemLineView;
    this.inquiryItemOrderCodeTv = inquiryItemOrderCodeTv;
    this.inquiryItemStateTv = inquiryItemStateTv;
    this.inquiryItemTimeTv = inquiryItemTimeTv;
    this.timeTv = timeTv;
  }

  /**
   * Left abstract so the concrete binding controls how a new model is stored and whether views are
   * refreshed.
   */
  public abstract void setComplainList(@Nullable WorkOrderRecordModel complainList);

  @Nullable
  public WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  /**
   * Convenience overload that uses the process-wide default binding component; attachToRoot has
   * the usual LayoutInflater meaning.
   */
  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant below, always with
    // R.layout.item_inquiry_list, so the returned object matches this class.
    return ViewDataBinding.<ItemInquiryListBinding>inflateInternal(inflater, R.layout.item_inquiry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemInquiryListBinding>inflateInternal(inflater, R.layout.item_inquiry_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_inquiry_list, for example inside an adapter's
   * view holder.
   */
  public static ItemInquiryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquiryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_inquiry_list; bind is told the expected
    // layout id so it can check this.
    return (ItemInquiryListBinding) bind(component, view, R.layout.item_inquiry_list);
  }
}
