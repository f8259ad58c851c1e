/*
 * Holds typed references to the login screen's views: phone and password inputs with their clear
 * icons, the login and alternate-login actions, and the agreement toggle and text. The inflate and
 * bind factories all resolve to R.layout.activity_login, and each overload without a component
 * uses DataBindingUtil.getDefaultComponent(). The fields are final and set once in the
 * constructor.
 */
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
 * Typed view references for activity_login. Every field is non-null once bound.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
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
  public final TextView loginForgetPsdTV;

  @NonNull
  public final ImageView loginIsAgreeIv;

  @NonNull
  public final TextView loginLoginByPhoneTV;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final ImageView loginPsdClearImg;

  @NonNull
  public final EditText loginPsdEdit;

  /**
   * Parameter order decides which view lands in which field. ActivityLoginBindingImpl passes its
   * slots out of slot order, for example ivWx takes bindings[11] and loginPhone takes bindings[2],
   * so a reordered list of same-typed parameters would compile and pair views with the wrong
   * fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivWx,
      ImageView loginAccountClearImg,
      TextView loginAgreementTv,
      TextView loginBtn,
      TextView loginForgetPsdTV,
      ImageView loginIsAgreeIv,
      TextView loginLoginByPhoneTV,
      EditText loginPhone,
      ImageView loginPsdClearImg,
      EditText loginPsdEdit) {
    // ActivityLoginBindingImpl passes zero here, so no field of this binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.loginAccountClearImg = loginAccountClearImg;
    this.loginAgreementTv = loginAgreementTv;
    this.loginBtn = loginBtn;
    this.loginForgetPsdTV = loginForgetPsdTV;
    this.loginIsAgreeIv = loginIsAgreeIv;
    this.loginLoginByPhoneTV = loginLoginByPhoneTV;
    this.loginPhone = loginPhone;
    this.loginPsdClearImg = loginPsdClearImg;
    this.loginPsdEdit = loginPsdEdit;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, which the one-argument overloads avoid by passing the default
    // component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated activity_login view tree instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
