/*
 * Gives typed access to the nationality screen layout. The included head bar and a RecyclerView
 * are held in public final fields that a subclass sets once through the protected constructor. The
 * inflate overloads resolve to inflateInternal with R.layout.activity_nationality, either under a
 * given parent or detached, and bind wraps an existing view. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityNationalityBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView nationalityRv;

  /**
   * _localFieldCount sizes the base class's table of observed fields, which the subclass indexes
   * by local field id.
   */
  protected ActivityNationalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView nationalityRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.nationalityRv = nationalityRv;
  }

  @NonNull
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and a null root leaves the
    // layout params unresolved.
    return ViewDataBinding.<ActivityNationalityBinding>inflateInternal(inflater, R.layout.activity_nationality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must place its root view in a container.
    return ViewDataBinding.<ActivityNationalityBinding>inflateInternal(inflater, R.layout.activity_nationality, null, false, component);
  }

  public static ActivityNationalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNationalityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_nationality, because the lookup uses
    // that layout id.
    return (ActivityNationalityBinding)bind(component, view, R.layout.activity_nationality);
  }
}
