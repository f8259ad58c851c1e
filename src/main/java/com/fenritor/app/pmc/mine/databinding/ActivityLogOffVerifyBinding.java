/*
 * Exposes the views of activity_log_off_verify that carry ids: a code entry field, a confirm
 * button, a phone text, and a send-code text with its line view, plus the included head bar. The
 * constructor only stores what the subclass passes in. The static inflate and bind overloads
 * create or attach a binding for this layout, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of activity_log_off_verify that the code reads. Each field is set once in the constructor.
 */
public abstract class ActivityLogOffVerifyBinding extends ViewDataBinding {
  /**
   * This is a plain view that the binding does not observe, so reading or setting its text
   * triggers no rebind.
   */
  @NonNull
  public final EditText cancelVerifyCodeEt;

  @NonNull
  public final Button cancelVerifyConfirmBtn;

  @NonNull
  public final TextView cancelVerifyPhoneTv;

  /**
   * Unlike the other fields this is a binding, not a view; the implementation forwards
   * invalidation and lifecycle owner calls to it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final View sendCodeLineView;

  @NonNull
  public final TextView sendCodeTv;

  /**
   * The parameters follow the field order, not the slot order of the mapped array, and the
   * implementation reorders its slots to match.
   */
  protected ActivityLogOffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText cancelVerifyCodeEt, Button cancelVerifyConfirmBtn, TextView cancelVerifyPhoneTv, IncludeLayoutActivityHeadBinding headBar, View sendCodeLineView, TextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelVerifyCodeEt = cancelVerifyCodeEt;
    this.cancelVerifyConfirmBtn = cancelVerifyConfirmBtn;
    this.cancelVerifyPhoneTv = cancelVerifyPhoneTv;
    this.headBar = headBar;
    this.sendCodeLineView = sendCodeLineView;
    this.sendCodeTv = sendCodeTv;
  }

  @NonNull
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffVerifyBinding>inflateInternal(inflater, R.layout.activity_log_off_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffVerifyBinding>inflateInternal(inflater, R.layout.activity_log_off_verify, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_log_off_verify, using the default component.
   */
  public static ActivityLogOffVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogOffVerifyBinding)bind(component, view, R.layout.activity_log_off_verify);
  }
}
