/*
 * Declares a typed reference to the single member of activity_certficate that the binding exposes:
 * the binding of an included header layout. The inflate overloads build a new tree from that
 * layout, and the bind overloads wrap one that already exists. The shorter overloads add
 * DataBindingUtil's default component and pass through to ViewDataBinding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityCertficateBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  protected ActivityCertficateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar) {
    // _localFieldCount sets how many observed fields the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the new tree stays detached.
    return ViewDataBinding.<ActivityCertficateBinding>inflateInternal(inflater, R.layout.activity_certficate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertficateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertficateBinding>inflateInternal(inflater, R.layout.activity_certficate, null, false, component);
  }

  public static ActivityCertficateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertficateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a tree that was inflated from activity_certficate.
    return (ActivityCertficateBinding)bind(component, view, R.layout.activity_certficate);
  }
}
