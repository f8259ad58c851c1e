/*
 * Holds typed references to the personal info layout: an avatar CircleImageView, the head bar
 * binding, four GoSelectItemView rows, an emoji-filtering name EditText with its icon, two action
 * TextViews and a header LinearLayout. It has no bindable variables. The inflate and bind
 * factories build it from R.layout.activity_personal_info, using DataBindingUtil's default
 * component when none is given. The concrete subclass supplies every view through the constructor,
 * and each field is final after that.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView accountAvatarImage;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final GoSelectItemView personalInfoAddressView;

  @NonNull
  public final GoSelectItemView personalInfoBirthdayView;

  @NonNull
  public final LinearLayout personalInfoHeadLl;

  @NonNull
  public final ForbidEmojiEditText personalInfoNameEt;

  @NonNull
  public final ImageView personalInfoNameIv;

  @NonNull
  public final TextView personalInfoSaveTv;

  @NonNull
  public final GoSelectItemView personalInfoSexView;

  @NonNull
  public final GoSelectItemView personalInfoTelephoneView;

  @NonNull
  public final TextView personalInfoUpdateMobileTv;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The concrete binding
   * must pass its array slots in exactly this order.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView accountAvatarImage,
      IncludeLayoutActivityHeadBinding headBar, GoSelectItemView personalInfoAddressView,
      GoSelectItemView personalInfoBirthdayView, LinearLayout personalInfoHeadLl,
      ForbidEmojiEditText personalInfoNameEt, ImageView personalInfoNameIv,
      TextView personalInfoSaveTv, GoSelectItemView personalInfoSexView,
      GoSelectItemView personalInfoTelephoneView, TextView personalInfoUpdateMobileTv) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatarImage = accountAvatarImage;
    this.headBar = headBar;
    this.personalInfoAddressView = personalInfoAddressView;
    this.personalInfoBirthdayView = personalInfoBirthdayView;
    this.personalInfoHeadLl = personalInfoHeadLl;
    this.personalInfoNameEt = personalInfoNameEt;
    this.personalInfoNameIv = personalInfoNameIv;
    this.personalInfoSaveTv = personalInfoSaveTv;
    this.personalInfoSexView = personalInfoSexView;
    this.personalInfoTelephoneView = personalInfoTelephoneView;
    this.personalInfoUpdateMobileTv = personalInfoUpdateMobileTv;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned root has no
    // parent.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller adds the root view to a parent itself.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // Looks up the default component and delegates to the component-taking bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The view must have been inflated from
    // activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
