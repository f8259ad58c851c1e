/*
 * Exposes typed handles to the views of the activity_update_phone_step2 layout: the included head
 * bar, the two text inputs, the get-code text and the complete button. Callers get an instance
 * through an inflate or bind factory. Each factory resolves this layout's id and passes the work
 * to ViewDataBinding, which creates the concrete binding for that layout and hands it the views it
 * looked up. The fields are final, so the views are found once per binding and not on each access.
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
 * Holds the views of activity_update_phone_step2 that the code reads. Each field is set once in the constructor.
 */
public abstract class ActivityUpdatePhoneStep2Binding extends ViewDataBinding {
  /**
   * Nested binding for the included head layout, not a plain View; the head views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final EditText updatePhoneCodeEt;

  @NonNull
  public final Button updatePhoneCompleteBtn;

  @NonNull
  public final TextView updatePhoneGetCodeTv;

  @NonNull
  public final EditText updatePhoneNewEt;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes
   * the views already cast from its lookup array.
   */
  protected ActivityUpdatePhoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, EditText updatePhoneCodeEt, Button updatePhoneCompleteBtn, TextView updatePhoneGetCodeTv, EditText updatePhoneNewEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.updatePhoneCodeEt = updatePhoneCodeEt;
    this.updatePhoneCompleteBtn = updatePhoneCompleteBtn;
    this.updatePhoneGetCodeTv = updatePhoneGetCodeTv;
    this.updatePhoneNewEt = updatePhoneNewEt;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_update_phone_step2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_update_phone_step2, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout instead of inflating a new tree.
   */
  public static ActivityUpdatePhoneStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the generic ViewDataBinding that the base bind method returns for this layout
   * id.
   */
  @Deprecated
  public static ActivityUpdatePhoneStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdatePhoneStep2Binding)bind(component, view, R.layout.activity_update_phone_step2);
  }
}
