package com.fenritor.app.pmc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.user.R;

/**
 * Typed view references for activity_verify_code_login. Every field is non-null once bound.
 */
public abstract class ActivityVerifyCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView loginAccountClearImg;

  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final ImageView loginIsAgreeIv;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginPwdLoginTv;

  @NonNull
  public final TextView sendCodeTv;

  protected ActivityVerifyCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivWx,
      ImageView loginAccountClearImg,
      TextView loginAgreementTv,
      TextView loginBtn,
      EditText loginCode,
      ImageView loginIsAgreeIv,
      EditText loginPhone,
      TextView loginPwdLoginTv,
      TextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.loginAccountClearImg = loginAccountClearImg;
    this.loginAgreementTv = loginAgreementTv;
    this.loginBtn = loginBtn;
    this.loginCode = loginCode;
    this.loginIsAgreeIv = loginIsAgreeIv;
    this.loginPhone = loginPhone;
    this.loginPwdLoginTv = loginPwdLoginTv;
    this.sendCodeTv = sendCodeTv;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeLoginBinding>inflateInternal(inflater, R.layout.activity_verify_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyCodeLoginBinding>inflateInternal(inflater, R.layout.activity_verify_code_login, null, false, component);
  }

  public static ActivityVerifyCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyCodeLoginBinding)bind(component, view, R.layout.activity_verify_code_login);
  }
}
