/*
 * Declares typed, final handles to every view with an id in the
 * activity_create_indoor_repair_order layout, plus the binding of its included head bar. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The protected constructor fills the fields once, from views that a concrete subclass
 * has located. Every factory ends in ViewDataBinding's inflateInternal or bind, which supply that
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() into
 * the deprecated overloads that take one explicitly.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.pmc.repair.R;

/**
 * Holds no binding logic of its own; executeBindings, dirty tracking and variable handling are
 * supplied by the subclass.
 */
public abstract class ActivityCreateIndoorRepairOrderBinding extends ViewDataBinding {
  @NonNull
  public final ForbidEmojiEditText complainContentEt;

  @NonNull
  public final TextView complainContentHintIv;

  @NonNull
  public final TextView complainContentHintTv;

  @NonNull
  public final LinearLayout complainContentLayout;

  @NonNull
  public final TextView complainFastLabelTv;

  @NonNull
  public final TextView complainFastLabelTv1;

  @NonNull
  public final TextView complainFastLabelTv2;

  @NonNull
  public final TextView complainFastLabelTv3;

  @NonNull
  public final RecyclerView complainImgRv;

  @NonNull
  public final TextView complainTxtNumTv;

  /**
   * Plain View, so only generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View complainTypeLine;

  /**
   * Binding object of the included head layout rather than a View; its views are reached through
   * its own fields, and the subclass rebinds it whenever this binding executes.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivCa;

  @NonNull
  public final LinearLayout llAz;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Typed as RelativeLayout, unlike llAz, llCheck, llRoom, llTime, llType and llWxfw, which are
   * LinearLayouts, so a cast of this field to LinearLayout would fail.
   */
  @NonNull
  public final RelativeLayout llLongPress;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWxfw;

  @NonNull
  public final ForbidEmojiEditText name;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Plain View like complainTypeLine; no widget-specific methods are available on it.
   */
  @NonNull
  public final View nameLine;

  @NonNull
  public final ForbidEmojiEditText phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView repairTypeTv;

  @NonNull
  public final TextView repairWxfwTv;

  @NonNull
  public final TextView roomTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView subscribeTimeTv;

  @NonNull
  public final TextView tvBt;

  /**
   * Each argument is stored unchanged into the field of the same name, so the subclass must pass
   * views in this parameter order, not in layout order; _localFieldCount tells the base class how
   * many observable fields the subclass tracks, and the subclass passes 1, for headBar.
   */
  protected ActivityCreateIndoorRepairOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForbidEmojiEditText complainContentEt,
      TextView complainContentHintIv, TextView complainContentHintTv,
      LinearLayout complainContentLayout, TextView complainFastLabelTv,
      TextView complainFastLabelTv1, TextView complainFastLabelTv2,
      TextView complainFastLabelTv3, RecyclerView complainImgRv, TextView complainTxtNumTv,
      View complainTypeLine, IncludeLayoutActivityHeadBinding headBar, ImageView ivCa,
      LinearLayout llAz, LinearLayout llCheck, RelativeLayout llLongPress, LinearLayout llRoom,
      LinearLayout llTime, LinearLayout llType, LinearLayout llWxfw, ForbidEmojiEditText name,
      LinearLayout nameLayout, View nameLine, ForbidEmojiEditText phone, LinearLayout phoneLayout,
      TextView repairTypeTv, TextView repairWxfwTv, TextView roomTv, Button submitBtn,
      TextView subscribeTimeTv, TextView tvBt) {
    // Java requires this call first; the base class keeps the root view and sizes its listener
    // storage from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.complainContentEt = complainContentEt;
    this.complainContentHintIv = complainContentHintIv;
    this.complainContentHintTv = complainContentHintTv;
    this.complainContentLayout = complainContentLayout;
    this.complainFastLabelTv = complainFastLabelTv;
    this.complainFastLabelTv1 = complainFastLabelTv1;
    this.complainFastLabelTv2 = complainFastLabelTv2;
    this.complainFastLabelTv3 = complainFastLabelTv3;
    this.complainImgRv = complainImgRv;
    this.complainTxtNumTv = complainTxtNumTv;
    this.complainTypeLine = complainTypeLine;
    this.headBar = headBar;
    this.ivCa = ivCa;
    this.llAz = llAz;
    this.llCheck = llCheck;
    this.llLongPress = llLongPress;
    this.llRoom = llRoom;
    this.llTime = llTime;
    this.llType = llType;
    this.llWxfw = llWxfw;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameLine = nameLine;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.repairTypeTv = repairTypeTv;
    this.repairWxfwTv = repairWxfwTv;
    this.roomTv = roomTv;
    this.submitBtn = submitBtn;
    this.subscribeTimeTv = subscribeTimeTv;
    this.tvBt = tvBt;
  }

  /**
   * Entry point for inflating against a parent: when attachToRoot is false the parent only
   * supplies layout parameters, and the returned binding's root is not added to it.
   */
  @NonNull
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityCreateIndoorRepairOrderBinding>inflateInternal(inflater, R.layout.activity_create_indoor_repair_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against one and the root is left unattached.
   */
  @NonNull
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateIndoorRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateIndoorRepairOrderBinding>inflateInternal(inflater, R.layout.activity_create_indoor_repair_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_create_indoor_repair_order instead of inflating a
   * new one.
   */
  public static ActivityCreateIndoorRepairOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateIndoorRepairOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast assumes the view came
    // from this layout.
    return (ActivityCreateIndoorRepairOrderBinding)bind(component, view, R.layout.activity_create_indoor_repair_order);
  }
}
