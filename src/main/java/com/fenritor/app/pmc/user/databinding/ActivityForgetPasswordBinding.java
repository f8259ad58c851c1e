/*
 * Holds typed references to the views of the forgot-password layout and offers static factories
 * that inflate that layout or bind an existing view tree to it. The class is abstract and only
 * stores views; instances come out of ViewDataBinding's inflateInternal and bind. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its overload, so
 * every path ends with R.layout.activity_forget_password. The fields are final and set once in the
 * constructor, so a held binding keeps pointing at the same view objects.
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

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.user.R;

/**
 * Typed view references for activity_forget_password. Every field is non-null once bound, and
 * headBar is the binding of the included header layout.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final View phoneLineView;

  @NonNull
  public final View pwdNewConfirmLineView;

  @NonNull
  public final TextView pwdNewHintTv;

  @NonNull
  public final View pwdNewLineView;

  @NonNull
  public final TextView retrieveNewPwdHintTv;

  @NonNull
  public final TextView retrievePwdBtn;

  @NonNull
  public final EditText retrievePwdCodeEt;

  @NonNull
  public final ImageView retrievePwdNewClearImg;

  @NonNull
  public final ImageView retrievePwdNewConfirmClearImg;

  @NonNull
  public final ImageView retrievePwdPhoneClearImg;

  @NonNull
  public final EditText retrievePwdPhoneEt;

  @NonNull
  public final EditText retrievePwdResetConfirmEt;

  @NonNull
  public final EditText retrievePwdResetEt;

  @NonNull
  public final TextView retrieveVerifyTv;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * Each argument lands in the field of the same name, so a caller must pass views in exactly this
   * parameter order. Several parameters share a type, such as the four EditTexts, so a swapped
   * pair would still compile and silently wire the wrong view.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar,
      View phoneLineView,
      View pwdNewConfirmLineView,
      TextView pwdNewHintTv,
      View pwdNewLineView,
      TextView retrieveNewPwdHintTv,
      TextView retrievePwdBtn,
      EditText retrievePwdCodeEt,
      ImageView retrievePwdNewClearImg,
      ImageView retrievePwdNewConfirmClearImg,
      ImageView retrievePwdPhoneClearImg,
      EditText retrievePwdPhoneEt,
      EditText retrievePwdResetConfirmEt,
      EditText retrievePwdResetEt,
      TextView retrieveVerifyTv,
      View sendCodeLineView,
      TextView sendCodeTv) {
    // _localFieldCount sizes the base class's table of observed fields; a count of zero means
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.phoneLineView = phoneLineView;
    this.pwdNewConfirmLineView = pwdNewConfirmLineView;
    this.pwdNewHintTv = pwdNewHintTv;
    this.pwdNewLineView = pwdNewLineView;
    this.retrieveNewPwdHintTv = retrieveNewPwdHintTv;
    this.retrievePwdBtn = retrievePwdBtn;
    this.retrievePwdCodeEt = retrievePwdCodeEt;
    this.retrievePwdNewClearImg = retrievePwdNewClearImg;
    this.retrievePwdNewConfirmClearImg = retrievePwdNewConfirmClearImg;
    this.retrievePwdPhoneClearImg = retrievePwdPhoneClearImg;
    this.retrievePwdPhoneEt = retrievePwdPhoneEt;
    this.retrievePwdResetConfirmEt = retrievePwdResetConfirmEt;
    this.retrievePwdResetEt = retrievePwdResetEt;
    this.retrieveVerifyTv = retrieveVerifyTv;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeTv = sendCodeTv;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot set to true also adds that
   * view to root.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forget_password and returns it as this binding type; component may be
    // null.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: the result is neither attached nor given layout params from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching, matching the one-argument overload.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_forget_password, such as an activity's content
   * view.
   */
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching this binding's layout.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
