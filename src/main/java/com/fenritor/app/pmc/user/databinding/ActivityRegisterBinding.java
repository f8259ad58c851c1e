/*
 * Holds typed references to the registration layout's views: a new password field and a confirm
 * field, each with a clear icon, and a submit view. Every factory resolves to
 * R.layout.activity_register, and each overload without a component uses
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * change.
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
 * Typed view references for activity_register. Every field is non-null once bound.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView regNewConfirmPwdClearImg;

  @NonNull
  public final ImageView regNewPwdClearImg;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final EditText registerNewConfirmPwdEt;

  @NonNull
  public final EditText registerNewPwdEt;

  /**
   * Order matters: ActivityRegisterBindingImpl feeds the slots as 4, 2, 5, 3, 1, so
   * regNewConfirmPwdClearImg comes first even though its view is found fourth. The two ImageViews
   * and the two EditTexts share types, so swapping either pair would compile and mix up the new
   * and confirm fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView regNewConfirmPwdClearImg,
      ImageView regNewPwdClearImg,
      TextView registerBtn,
      EditText registerNewConfirmPwdEt,
      EditText registerNewPwdEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regNewConfirmPwdClearImg = regNewConfirmPwdClearImg;
    this.regNewPwdClearImg = regNewPwdClearImg;
    this.registerBtn = registerBtn;
    this.registerNewConfirmPwdEt = registerNewConfirmPwdEt;
    this.registerNewPwdEt = registerNewPwdEt;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register and returns it typed as this binding;
    // attachToRoot true adds it to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
