/*
 * Gives typed, final access to each view with an id in the activity_create_quick_reporting layout,
 * and to the binding of its included head bar. It also provides static factories that either
 * inflate that layout or attach to a view already built from it. The protected constructor fills
 * every field once, from the views a concrete subclass has found. All factories end in
 * ViewDataBinding's inflateInternal or bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class ActivityCreateQuickReportingBinding extends ViewDataBinding {
  @NonNull
  public final TextView anonymousSubmitTv;

  /**
   * A CheckBox, so its state is read with isChecked(); it is the only compound button among these
   * fields.
   */
  @NonNull
  public final CheckBox cbNotification;

  @NonNull
  public final TextView complainContentHintIv;

  @NonNull
  public final TextView complainContentHintTv;

  @NonNull
  public final LinearLayout complainContentLayout;

  @NonNull
  public final TextView complainTxtNumTv;

  /**
   * Named contentEt, and the image list is imgRv, where the indoor repair binding uses
   * complainContentEt and complainImgRv, so code shared between the two cannot use one field name.
   */
  @NonNull
  public final ForbidEmojiEditText contentEt;

  /**
   * Binding of the included head layout, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final ImageView ivCa;

  @NonNull
  public final LinearLayout llAz;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * RelativeLayout, unlike llAz and llCheck, which are LinearLayouts.
   */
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

  /**
   * Plain View; the indoor repair binding has nameLine but no phoneLine, so shared code cannot
   * assume this field exists there.
   */
  @NonNull
  public final View phoneLine;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvBt;

  /**
   * Stores each argument unchanged in the field of the same name; the subclass must pass views in
   * this parameter order, and it passes 1 as _localFieldCount, for headBar.
   */
  protected ActivityCreateQuickReportingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView anonymousSubmitTv, CheckBox cbNotification,
      TextView complainContentHintIv, TextView complainContentHintTv,
      LinearLayout complainContentLayout, TextView complainTxtNumTv,
      ForbidEmojiEditText contentEt, IncludeLayoutActivityHeadBinding headBar, RecyclerView imgRv,
      ImageView ivCa, LinearLayout llAz, LinearLayout llCheck, RelativeLayout llLongPress,
      ForbidEmojiEditText name, LinearLayout nameLayout, View nameLine, ForbidEmojiEditText phone,
      LinearLayout phoneLayout, View phoneLine, Button submitBtn, TextView tvBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousSubmitTv = anonymousSubmitTv;
    this.cbNotification = cbNotification;
    this.complainContentHintIv = complainContentHintIv;
    this.complainContentHintTv = complainContentHintTv;
    this.complainContentLayout = complainContentLayout;
    this.complainTxtNumTv = complainTxtNumTv;
    this.contentEt = contentEt;
    this.headBar = headBar;
    this.imgRv = imgRv;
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
    this.tvBt = tvBt;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static ActivityCreateQuickReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuickReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityCreateQuickReportingBinding>inflateInternal(inflater, R.layout.activity_create_quick_reporting, root, attachToRoot, component);
  }

  /**
   * No parent, so layout parameters on the layout's root element are not resolved and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCreateQuickReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateQuickReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuickReportingBinding>inflateInternal(inflater, R.layout.activity_create_quick_reporting, null, false, component);
  }

  /**
   * For a view already inflated from activity_create_quick_reporting; nothing new is inflated.
   */
  public static ActivityCreateQuickReportingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateQuickReportingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityCreateQuickReportingBinding)bind(component, view, R.layout.activity_create_quick_reporting);
  }
}
