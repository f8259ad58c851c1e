/*
 * Holds typed references to the views of the submit-success layout: an included head bar and three
 * text views. Static factories either inflate that layout or attach to an existing view. The
 * public overloads pass DataBindingUtil's default component to the deprecated variants, which hand
 * the layout id to ViewDataBinding. ActivitySubmitSuccessBindingImpl fills every field from the
 * mapped view tree.
 */
package com.fenritor.app.pmc.complain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.complain.R;

public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView submitSuccessFinishTv;

  @NonNull
  public final TextView submitSuccessSeeDetailTv;

  @NonNull
  public final TextView tvTs;

  /**
   * The three text views arrive in declaration order and are stored once in final fields.
   * _localFieldCount sizes the base class's table of watched local fields.
   */
  protected ActivitySubmitSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar,
      TextView submitSuccessFinishTv, TextView submitSuccessSeeDetailTv, TextView tvTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.submitSuccessFinishTv = submitSuccessFinishTv;
    this.submitSuccessSeeDetailTv = submitSuccessSeeDetailTv;
    this.tvTs = tvTs;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With it false, root (which may be
    // null) only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the result unattached even though a component is supplied.
    return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, null, false, component);
  }

  public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_submit_success, and the base result is cast
    // to this type.
    return (ActivitySubmitSuccessBinding)bind(component, view, R.layout.activity_submit_success);
  }
}
