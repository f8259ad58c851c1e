/*
 * Declares the six views of the account log-off screen as final fields and offers static factories
 * that inflate the layout or bind an existing root view. Each path ends in the library call for
 * R.layout.activity_log_off_account, and the subclass fills the fields through the protected
 * constructor. Factories without a component fall back to DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityLogOffAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAccountBtn;

  /**
   * Binding of the included header layout, not a view. Its views and pending state are reached
   * through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final EditText logOffOtherReasonEt;

  @NonNull
  public final EditText logOffPhoneEt;

  @NonNull
  public final TextView logOffPhoneHintTv;

  @NonNull
  public final GoSelectItemView logOffReasonView;

  protected ActivityLogOffAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelAccountBtn, IncludeLayoutActivityHeadBinding headBar,
      EditText logOffOtherReasonEt, EditText logOffPhoneEt, TextView logOffPhoneHintTv,
      GoSelectItemView logOffReasonView) {
    // The local field count is the number of observed fields the subclass tracks, which is one for
    // this screen.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccountBtn = cancelAccountBtn;
    this.headBar = headBar;
    this.logOffOtherReasonEt = logOffOtherReasonEt;
    this.logOffPhoneEt = logOffPhoneEt;
    this.logOffPhoneHintTv = logOffPhoneHintTv;
    this.logOffReasonView = logOffReasonView;
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivityLogOffAccountBinding>inflateInternal(inflater, R.layout.activity_log_off_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: a null root and false, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityLogOffAccountBinding>inflateInternal(inflater, R.layout.activity_log_off_account, null, false, component);
  }

  public static ActivityLogOffAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast depends on the library mapping that
    // layout id to this binding type.
    return (ActivityLogOffAccountBinding)bind(component, view, R.layout.activity_log_off_account);
  }
}
