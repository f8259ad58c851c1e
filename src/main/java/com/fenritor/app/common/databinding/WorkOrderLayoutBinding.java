/*
 * Holds typed, final references to the views of the work_order_layout resource and provides static
 * entry points that build them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each entry point casts the library's result to this type. The concrete subclass pulls the view
 * objects out of the inflated tree and passes them to the protected constructor, which stores each
 * one in its matching field.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.common.view.GoSelectItemView;

/**
 * The class is abstract, so callers see only the view fields, while the object that inflate or
 * bind returns is a subclass that also carries the rebind logic. All fields are public and final,
 * so callers read them directly but can never re-point them after construction.
 */
@SuppressWarnings("unchecked")
public abstract class WorkOrderLayoutBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, and the constructor takes its view parameters in the same
   * order after its three base arguments. Adding a view means inserting it at the matching spot in
   * both lists and in the subclass's call to this constructor.
   */
  @NonNull
  public final TextView anonymousSubmitTv;

  /**
   * A ConstraintLayout Barrier is a virtual helper that places itself at the outermost edge of the
   * views it references; it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbNotification;

  @NonNull
  public final ForbidEmojiEditText complainContentEt;

  @NonNull
  public final TextView complainContentHintIv;

  @NonNull
  public final TextView complainContentHintTv;

  @NonNull
  public final LinearLayout complainContentLayout;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once;
   * complainFaultAddressGroup works the same way.
   */
  @NonNull
  public final Group complainFastLabelGroup;

  @NonNull
  public final TextView complainFastLabelTv;

  @NonNull
  public final TextView complainFastLabelTv1;

  @NonNull
  public final TextView complainFastLabelTv2;

  @NonNull
  public final TextView complainFastLabelTv3;

  @NonNull
  public final ForbidEmojiEditText complainFaultAddressEt;

  @NonNull
  public final Group complainFaultAddressGroup;

  @NonNull
  public final TextView complainFaultAddressRequiredTv;

  @NonNull
  public final TextView complainFaultAddressTv;

  @NonNull
  public final View complainFaultLine;

  @NonNull
  public final RecyclerView complainImgRv;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references in a row or a wrapping
   * chain without nesting them in another ViewGroup.
   */
  @NonNull
  public final Flow complainLabelFlow;

  @NonNull
  public final RadioButton complainPropertyPersonnelRb;

  @NonNull
  public final RadioButton complainPropertyServicesRb;

  @NonNull
  public final GoSelectItemView complainSelectPropertyPersonnelView;

  @NonNull
  public final TextView complainTxtNumTv;

  @NonNull
  public final TextView complainTypeHintIv;

  @NonNull
  public final TextView complainTypeHintTv;

  @NonNull
  public final View complainTypeLine;

  @NonNull
  public final RadioGroup complainTypeRg;

  @NonNull
  public final ImageView ivCa;

  @NonNull
  public final LinearLayout llAz;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout llLongPress;

  @NonNull
  public final ForbidEmojiEditText name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final View nameLine;

  @NonNull
  public final ForbidEmojiEditText phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CardView subscribeTimeCv;

  @NonNull
  public final TextView subscribeTimeTv;

  @NonNull
  public final TextView tvBt;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view argument in its field without checking it. The subclass
   * passes 0 for _localFieldCount, so the base class tracks no observable fields for this layout.
   */
  protected WorkOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anonymousSubmitTv, Barrier barrier, CheckBox cbNotification,
      ForbidEmojiEditText complainContentEt, TextView complainContentHintIv,
      TextView complainContentHintTv, LinearLayout complainContentLayout,
      Group complainFastLabelGroup, TextView complainFastLabelTv, TextView complainFastLabelTv1,
      TextView complainFastLabelTv2, TextView complainFastLabelTv3,
      ForbidEmojiEditText complainFaultAddressEt, Group complainFaultAddressGroup,
      TextView complainFaultAddressRequiredTv, TextView complainFaultAddressTv,
      View complainFaultLine, RecyclerView complainImgRv, Flow complainLabelFlow,
      RadioButton complainPropertyPersonnelRb, RadioButton complainPropertyServicesRb,
      GoSelectItemView complainSelectPropertyPersonnelView, TextView complainTxtNumTv,
      TextView complainTypeHintIv, TextView complainTypeHintTv, View complainTypeLine,
      RadioGroup complainTypeRg, ImageView ivCa, LinearLayout llAz, LinearLayout llCheck,
      RelativeLayout llLongPress, ForbidEmojiEditText name, LinearLayout nameLayout, View nameLine,
      ForbidEmojiEditText phone, LinearLayout phoneLayout, View phoneLine, Button submitBtn,
      CardView subscribeTimeCv, TextView subscribeTimeTv, TextView tvBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousSubmitTv = anonymousSubmitTv;
    this.barrier = barrier;
    this.cbNotification = cbNotification;
    this.complainContentEt = complainContentEt;
    this.complainContentHintIv = complainContentHintIv;
    this.complainContentHintTv = complainContentHintTv;
    this.complainContentLayout = complainContentLayout;
    this.complainFastLabelGroup = complainFastLabelGroup;
    this.complainFastLabelTv = complainFastLabelTv;
    this.complainFastLabelTv1 = complainFastLabelTv1;
    this.complainFastLabelTv2 = complainFastLabelTv2;
    this.complainFastLabelTv3 = complainFastLabelTv3;
    this.complainFaultAddressEt = complainFaultAddressEt;
    this.complainFaultAddressGroup = complainFaultAddressGroup;
    this.complainFaultAddressRequiredTv = complainFaultAddressRequiredTv;
    this.complainFaultAddressTv = complainFaultAddressTv;
    this.complainFaultLine = complainFaultLine;
    this.complainImgRv = complainImgRv;
    this.complainLabelFlow = complainLabelFlow;
    this.complainPropertyPersonnelRb = complainPropertyPersonnelRb;
    this.complainPropertyServicesRb = complainPropertyServicesRb;
    this.complainSelectPropertyPersonnelView = complainSelectPropertyPersonnelView;
    this.complainTxtNumTv = complainTxtNumTv;
    this.complainTypeHintIv = complainTypeHintIv;
    this.complainTypeHintTv = complainTypeHintTv;
    this.complainTypeLine = complainTypeLine;
    this.complainTypeRg = complainTypeRg;
    this.ivCa = ivCa;
    this.llAz = llAz;
    this.llCheck = llCheck;
    this.llLongPress = llLongPress;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameLine = nameLine;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneLine = phoneLine;
    this.submitBtn = submitBtn;
    this.subscribeTimeCv = subscribeTimeCv;
    this.subscribeTimeTv = subscribeTimeTv;
    this.tvBt = tvBt;
  }

  /**
   * Uses the default binding component, which stays null unless the app sets one through
   * DataBindingUtil.setDefaultComponent. As with LayoutInflater.inflate, root supplies the
   * LayoutParams for the new root view, and attachToRoot decides whether that view is added to
   * root.
   */
  @NonNull
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.work_order_layout and returns the binding created for it;
    // the cast relies on that binding being a WorkOrderLayoutBinding.
    return (WorkOrderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_layout, root, attachToRoot, component);
  }

  /**
   * The new root view is left detached, and no parent supplies its LayoutParams until someone adds
   * it to one.
   */
  @NonNull
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give the detached inflation described for the
    // one-argument overload.
    return (WorkOrderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from work_order_layout, using the default binding
   * component.
   */
  public static WorkOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view against work_order_layout; the cast
    // assumes that match yields this type.
    return (WorkOrderLayoutBinding)bind(component, view, R.layout.work_order_layout);
  }
}
