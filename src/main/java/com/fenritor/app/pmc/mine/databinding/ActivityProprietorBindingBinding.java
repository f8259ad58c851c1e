/*
 * Gives typed access to the views of the activity_proprietor_binding layout and to its two data
 * variables: a HouseModel and a ProprietorBindingActivity held as the callback. The constructor
 * stores each view once in a final field, the included head bar as its own binding. Both variables
 * are @Bindable fields written through abstract setters that a concrete subclass provides, while
 * the getters only return the stored fields. The inflate overloads create the layout and the bind
 * overloads wrap an existing view, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity;

public abstract class ActivityProprietorBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView goIv1;

  /**
   * A binding object for the included header layout, not a View; its own fields hold the header's
   * views.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final View lineAuthCode;

  @NonNull
  public final View lineRelation;

  @NonNull
  public final LinearLayout llAuthCode;

  @NonNull
  public final LinearLayout llRelation;

  /**
   * Typed as the common ForbidEmojiEditText widget, not a plain EditText, so its extra methods are
   * reachable here.
   */
  @NonNull
  public final ForbidEmojiEditText name;

  @NonNull
  public final TextView pbPhoneHintTv;

  @NonNull
  public final TextView pbPhoneTv0;

  @NonNull
  public final ImageView proprietorHouseIv;

  @NonNull
  public final EditText proprietorPhoneEt;

  @NonNull
  public final TextView proprietorPhoneTv0;

  @NonNull
  public final TextView proprietorPhoneTv1;

  @NonNull
  public final TextView proprietorPhoneTv2;

  @NonNull
  public final TextView proprietorPhoneTv3;

  @NonNull
  public final TextView proprietorPhoneTv4;

  @NonNull
  public final TextView proprietorPhoneTv5;

  @NonNull
  public final ImageView proprietorSelectPhoneIv;

  @NonNull
  public final EditText sms;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvRelationName;

  @Bindable
  protected HouseModel mHouseModel;

  /**
   * The activity set through setCallBack; it stays null until then.
   */
  @Bindable
  protected ProprietorBindingActivity mCallBack;

  protected ActivityProprietorBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRight, TextView getSms, ImageView goIv, ImageView goIv1,
      IncludeLayoutActivityHeadBinding headBar, View lineAuthCode, View lineRelation,
      LinearLayout llAuthCode, LinearLayout llRelation, ForbidEmojiEditText name,
      TextView pbPhoneHintTv, TextView pbPhoneTv0, ImageView proprietorHouseIv,
      EditText proprietorPhoneEt, TextView proprietorPhoneTv0, TextView proprietorPhoneTv1,
      TextView proprietorPhoneTv2, TextView proprietorPhoneTv3, TextView proprietorPhoneTv4,
      TextView proprietorPhoneTv5, ImageView proprietorSelectPhoneIv, EditText sms,
      TextView tvBuildingName, TextView tvHouseName, TextView tvIdentityName,
      TextView tvRelationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.getSms = getSms;
    this.goIv = goIv;
    this.goIv1 = goIv1;
    this.headBar = headBar;
    this.lineAuthCode = lineAuthCode;
    this.lineRelation = lineRelation;
    this.llAuthCode = llAuthCode;
    this.llRelation = llRelation;
    this.name = name;
    this.pbPhoneHintTv = pbPhoneHintTv;
    this.pbPhoneTv0 = pbPhoneTv0;
    this.proprietorHouseIv = proprietorHouseIv;
    this.proprietorPhoneEt = proprietorPhoneEt;
    this.proprietorPhoneTv0 = proprietorPhoneTv0;
    this.proprietorPhoneTv1 = proprietorPhoneTv1;
    this.proprietorPhoneTv2 = proprietorPhoneTv2;
    this.proprietorPhoneTv3 = proprietorPhoneTv3;
    this.proprietorPhoneTv4 = proprietorPhoneTv4;
    this.proprietorPhoneTv5 = proprietorPhoneTv5;
    this.proprietorSelectPhoneIv = proprietorSelectPhoneIv;
    this.sms = sms;
    this.tvBuildingName = tvBuildingName;
    this.tvHouseName = tvHouseName;
    this.tvIdentityName = tvIdentityName;
    this.tvRelationName = tvRelationName;
  }

  /**
   * Left to the concrete binding, which decides how a new model is stored and applied;
   * getHouseModel reads back whatever mHouseModel holds.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  /**
   * Same pattern as setHouseModel: the concrete binding stores the activity, and getCallBack
   * returns it, or null before any call.
   */
  public abstract void setCallBack(@Nullable ProprietorBindingActivity callBack);

  @Nullable
  public ProprietorBindingActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ActivityProprietorBindingBinding>inflateInternal(inflater, R.layout.activity_proprietor_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProprietorBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityProprietorBindingBinding>inflateInternal(inflater, R.layout.activity_proprietor_binding, null, false, component);
  }

  public static ActivityProprietorBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProprietorBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id through the base class, then casts it to this type.
    return (ActivityProprietorBindingBinding)bind(component, view, R.layout.activity_proprietor_binding);
  }
}
