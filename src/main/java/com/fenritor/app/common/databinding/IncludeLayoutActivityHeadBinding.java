/*
 * Exposes the six views of the activity head layout, three ImageViews and three TextViews, as
 * final fields that the protected constructor fills once. It also offers static inflate and bind
 * entry points. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.include_layout_activity_head and cast the result to this type.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritor.app.common.R;

/**
 * Typed handle on the views of R.layout.include_layout_activity_head.
 */
public abstract class IncludeLayoutActivityHeadBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set only in the constructor, so each keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivRightOption;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;


  /**
   * Views are matched to fields by parameter position, not by id, so a subclass must pass them in
   * exactly this order: backIcon, closeIcon, ivRightOption, tvRightTitle, tvSubtitle, tvTitle.
   */
  protected IncludeLayoutActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView closeIcon, ImageView ivRightOption, TextView tvRightTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.ivRightOption = ivRightOption;
    this.tvRightTitle = tvRightTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }


  @NonNull
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this returns the same as the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight to inflateInternal along with this layout's resource
    // id.
    return ViewDataBinding.<IncludeLayoutActivityHeadBinding>inflateInternal(inflater, R.layout.include_layout_activity_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not attached and
    // the caller must add it to a parent.
    return ViewDataBinding.<IncludeLayoutActivityHeadBinding>inflateInternal(inflater, R.layout.include_layout_activity_head, null, false, component);
  }

  public static IncludeLayoutActivityHeadBinding bind(@NonNull View view) {
    // Adds the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutActivityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from include_layout_activity_head.
    return (IncludeLayoutActivityHeadBinding)bind(component, view, R.layout.include_layout_activity_head);
  }
}
