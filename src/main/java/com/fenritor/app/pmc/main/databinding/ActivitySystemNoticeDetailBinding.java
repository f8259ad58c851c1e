/*
 * Abstract binding for the system notice detail layout, exposing its three TextViews and the
 * included head bar binding as final fields set once in the constructor. The static inflate and
 * bind overloads all end in inflateInternal or bind with the activity_system_notice_detail layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;

public abstract class ActivitySystemNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the parent how
   * many observed fields the subclass tracks.
   */
  protected ActivitySystemNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, IncludeLayoutActivityHeadBinding headBar,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headBar = headBar;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivitySystemNoticeDetailBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.activity_system_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, filled in with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivitySystemNoticeDetailBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.activity_system_notice_detail, null, false, component);
  }

  public static ActivitySystemNoticeDetailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on an already-inflated view; the cast
    // needs the view to come from activity_system_notice_detail.
    return (ActivitySystemNoticeDetailBinding)bind(component, view, com.fenritor.app.pmc.main.R.layout.activity_system_notice_detail);
  }
}
