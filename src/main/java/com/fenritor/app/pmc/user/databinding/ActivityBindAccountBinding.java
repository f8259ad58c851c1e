/*
 * Abstract data-binding class for the activity_bind_account layout. It holds the views the layout
 * names: the phone and check-number inputs, two buttons, a clear image and the binding of the
 * included head bar. A subclass's constructor fills these final fields. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout's
 * resource id.
 */
package com.fenritor.app.pmc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.pmc.user.R;

/**
 * The fields stay fixed once constructed, so callers reach views through them instead of calling
 * findViewById.
 */
public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ForbidEmojiEditText bindCheckNum;

  @NonNull
  public final Button bindConfirm;

  @NonNull
  public final Button bindGetCheckNum;

  @NonNull
  public final EditText bindPhone;

  @NonNull
  public final ImageView clearAll;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks;
   * ActivityBindAccountBindingImpl passes 1, for the head bar.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForbidEmojiEditText bindCheckNum, Button bindConfirm, Button bindGetCheckNum,
      EditText bindPhone, ImageView clearAll, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCheckNum = bindCheckNum;
    this.bindConfirm = bindConfirm;
    this.bindGetCheckNum = bindGetCheckNum;
    this.bindPhone = bindPhone;
    this.clearAll = clearAll;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to LayoutInflater unchanged, so a null root with false yields a
    // detached tree.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so no parent layout params are
    // applied to it.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_bind_account layout.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
