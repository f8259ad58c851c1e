/*
 * Declares the binding type for one complaint list item: it exposes each named view of the item
 * layout as a final field and holds a bindable WorkOrderRecordModel. Subclasses supply
 * setComplainList and the binding logic. Every static inflate and bind overload resolves to the
 * item_complain_list layout; the overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.complain.R;

/**
 * The view fields are assigned once in the constructor from views the concrete subclass resolves,
 * and are marked non-null for the binding's life.
 */
public abstract class ItemComplainListBinding extends ViewDataBinding {
  @NonNull
  public final TextView complainItemContentTv;

  @NonNull
  public final TextView complainItemFaultAddressTv;

  @NonNull
  public final View complainItemLineView;

  @NonNull
  public final TextView complainItemOrderCodeTv;

  @NonNull
  public final TextView complainItemStateTv;

  @NonNull
  public final TextView complainItemTimeTv;

  @NonNull
  public final TextView contentHintTv;

  /**
   * A ConstraintLayout Group, so one visibility change shows or hides every view it references.
   */
  @NonNull
  public final Group faultAddressGroup;

  @NonNull
  public final TextView faultAddressHintTv;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView orderCodeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected WorkOrderRecordModel mComplainList;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * arrive in the order the subclass casts them.
   */
  protected ItemComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complainItemContentTv, TextView complainItemFaultAddressTv, View complainItemLineView,
      TextView complainItemOrderCodeTv, TextView complainItemStateTv, TextView complainItemTimeTv,
      TextView contentHintTv, Group faultAddressGroup, TextView faultAddressHintTv,
      ImageView ivTime, TextView orderCodeTv, TextView timeTv, LinearLayout typeLl,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainItemContentTv = complainItemContentTv;
    this.complainItemFaultAddressTv = complainItemFaultAddressTv;
    this.complainItemLineView = complainItemLineView;
    this.complainItemOrderCodeTv = complainItemOrderCodeTv;
    this.complainItemStateTv = complainItemStateTv;
    this.complainItemTimeTv = complainItemTimeTv;
    this.contentHintTv = contentHintTv;
    this.faultAddressGroup = faultAddressGroup;
    this.faultAddressHintTv = faultAddressHintTv;
    this.ivTime = ivTime;
    this.orderCodeTv = orderCodeTv;
    this.timeTv = timeTv;
    this.typeLl = typeLl;
    this.typeTv = typeTv;
  }

  /**
   * Implemented by the concrete binding; getComplainList returns whatever was last stored, or null
   * before any set.
   */
  public abstract void setComplainList(@Nullable WorkOrderRecordModel complainList);

  @Nullable
  public WorkOrderRecordModel getComplainList() {
    return mComplainList;
  }

  @NonNull
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemComplainListBinding>inflateInternal(inflater, R.layout.item_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ItemComplainListBinding>inflateInternal(inflater, R.layout.item_complain_list, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast to ItemComplainListBinding only holds for a view from
   * item_complain_list.
   */
  public static ItemComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplainListBinding)bind(component, view, R.layout.item_complain_list);
  }
}
