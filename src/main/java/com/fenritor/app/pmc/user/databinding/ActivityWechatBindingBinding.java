package com.fenritor.app.pmc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;

/**
 * Typed view references for activity_wechat_binding, plus the callBack variable, which is null
 * until set.
 */
public abstract class ActivityWechatBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindBtn;

  @NonNull
  public final ForbidEmojiEditText bindCode;

  @NonNull
  public final ForbidEmojiEditText bindPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView loginAccountClearImg;

  @NonNull
  public final LinearLayout loginPhoneLayout;

  @NonNull
  public final LinearLayout loginPwdLayout;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView tvWechatName;

  @Bindable
  protected LoginViewModelActivity mCallBack;

  protected ActivityWechatBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindBtn,
      ForbidEmojiEditText bindCode,
      ForbidEmojiEditText bindPhone,
      ImageView ivClose,
      ImageView ivWechat,
      ImageView loginAccountClearImg,
      LinearLayout loginPhoneLayout,
      LinearLayout loginPwdLayout,
      TextView sendCodeTv,
      TextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBtn = bindBtn;
    this.bindCode = bindCode;
    this.bindPhone = bindPhone;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.loginAccountClearImg = loginAccountClearImg;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginPwdLayout = loginPwdLayout;
    this.sendCodeTv = sendCodeTv;
    this.tvWechatName = tvWechatName;
  }

  public abstract void setCallBack(@Nullable LoginViewModelActivity callBack);

  @Nullable
  public LoginViewModelActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, R.layout.activity_wechat_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, R.layout.activity_wechat_binding, null, false, component);
  }

  public static ActivityWechatBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWechatBindingBinding)bind(component, view, R.layout.activity_wechat_binding);
  }
}
