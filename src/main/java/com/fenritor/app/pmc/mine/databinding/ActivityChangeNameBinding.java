/*
 * Declares typed references to three members of activity_change_name: an ImageView named delete, a
 * ForbidEmojiEditText and the binding of an included header, all assigned once in the constructor.
 * The inflate overloads build a new tree from that layout, and the bind overloads wrap one that
 * already exists. The shorter forms supply DataBindingUtil's default component and delegate to the
 * longer ones, which reach ViewDataBinding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ForbidEmojiEditText etEdit;

  /**
   * This is a binding object, not a View; the header's views are reached through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ForbidEmojiEditText etEdit, IncludeLayoutActivityHeadBinding headBar) {
    // _localFieldCount sets how many observed fields the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.etEdit = etEdit;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved against any container.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a tree that was inflated from activity_change_name.
    return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
  }
}
