/*
 * Declares the views of the item_repair_list layout and a WorkOrderRecordModel property named
 * repairList. A subclass supplies the twelve views through the protected constructor and
 * implements setRepairList. The static inflate and bind helpers all reach ViewDataBinding's shared
 * code with this layout id. The helpers without a component argument use DataBindingUtil's default
 * component.
 */
package com.fenritor.app.pmc.repair.databinding;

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
import com.fenritor.app.pmc.repair.R;

public abstract class ItemRepairListBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoTv;

  @NonNull
  public final TextView contentTv;

  /**
   * A ConstraintLayout Group, which sets visibility on all the views it references at once.
   */
  @NonNull
  public final Group houseGroup;

  @NonNull
  public final TextView houseInfoTv;

  @NonNull
  public final TextView repairItemCommunityInfoTv;

  @NonNull
  public final TextView repairItemContentTv;

  @NonNull
  public final TextView repairItemHouseInfoTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View repairItemLineView;

  @NonNull
  public final TextView repairItemOrderCodeTv;

  @NonNull
  public final TextView repairItemStateTv;

  @NonNull
  public final TextView repairItemTimeTv;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected WorkOrderRecordModel mRepairList;

  /**
   * The twelve view arguments are stored as given, so a caller must pass them in exactly this
   * order.
   */
  protected ItemRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityInfoTv, TextView contentTv, Group houseGroup, TextView houseInfoTv,
      TextView repairItemCommunityInfoTv, TextView repairItemContentTv,
      TextView repairItemHouseInfoTv, View repairItemLineView, TextView repairItemOrderCodeTv,
      TextView repairItemStateTv, TextView repairItemTimeTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoTv = communityInfoTv;
    this.contentTv = contentTv;
    this.houseGroup = houseGroup;
    this.houseInfoTv = houseInfoTv;
    this.repairItemCommunityInfoTv = repairItemCommunityInfoTv;
    this.repairItemContentTv = repairItemContentTv;
    this.repairItemHouseInfoTv = repairItemHouseInfoTv;
    this.repairItemLineView = repairItemLineView;
    this.repairItemOrderCodeTv = repairItemOrderCodeTv;
    this.repairItemStateTv = repairItemStateTv;
    this.repairItemTimeTv = repairItemTimeTv;
    this.timeTv = timeTv;
  }

  /**
   * Implemented by a subclass; null is allowed.
   */
  public abstract void setRepairList(@Nullable WorkOrderRecordModel repairList);

  @Nullable
  public WorkOrderRecordModel getRepairList() {
    // Returns whatever mRepairList holds now, which is null until a model is held.
    return mRepairList;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item's views are added to root at once.
    return ViewDataBinding.<ItemRepairListBinding>inflateInternal(inflater, R.layout.item_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root view.
    return ViewDataBinding.<ItemRepairListBinding>inflateInternal(inflater, R.layout.item_repair_list, null, false, component);
  }

  public static ItemRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from item_repair_list and casts the result to this type.
    return (ItemRepairListBinding)bind(component, view, R.layout.item_repair_list);
  }
}
