/*
 * Exposes the included head bar of the activity_update_phone_step3 layout, the only view this
 * binding holds a field for. It also offers inflate and bind factories that pass the layout id to
 * ViewDataBinding, which creates or attaches the concrete binding.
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

/**
 * Holds the views of activity_update_phone_step3 that the code reads. Each field is set once in the constructor.
 */
public abstract class ActivityUpdatePhoneStep3Binding extends ViewDataBinding {
  /**
   * Nested binding of the included head layout rather than a View; the head views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * The subclass passes the count of observed slots and the head binding taken from its lookup
   * array.
   */
  protected ActivityUpdatePhoneStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityUpdatePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the view is also added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePhoneStep3Binding>inflateInternal(inflater, R.layout.activity_update_phone_step3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityUpdatePhoneStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePhoneStep3Binding>inflateInternal(inflater, R.layout.activity_update_phone_step3, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new tree.
   */
  public static ActivityUpdatePhoneStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdatePhoneStep3Binding)bind(component, view, R.layout.activity_update_phone_step3);
  }
}
