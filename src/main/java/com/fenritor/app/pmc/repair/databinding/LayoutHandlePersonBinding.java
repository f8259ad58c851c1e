/*
 * Holds typed references to the two text views of the handling-person card, callPhone and
 * handleUser. It also holds two bindable variables: the ComplainDetailModel in mRepair and the
 * RepairDetailActivity in mActivity. A subclass supplies both views through the protected
 * constructor and implements the two abstract setters, and the getters read the fields back. Every
 * inflate and bind overload targets R.layout.layout_handle_person, and the non-deprecated ones
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.ui.RepairDetailActivity;

public abstract class LayoutHandlePersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView handleUser;

  @Bindable
  protected ComplainDetailModel mRepair;

  /**
   * Like mRepair, this is null until the subclass's setter runs, so getActivity can return null.
   */
  @Bindable
  protected RepairDetailActivity mActivity;

  /**
   * The parameter order is callPhone, then handleUser. The subclass must pass its views in the
   * same order.
   */
  protected LayoutHandlePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callPhone, TextView handleUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhone = callPhone;
    this.handleUser = handleUser;
  }

  public abstract void setRepair(@Nullable ComplainDetailModel repair);

  @Nullable
  public ComplainDetailModel getRepair() {
    return mRepair;
  }

  public abstract void setActivity(@Nullable RepairDetailActivity activity);

  @Nullable
  public RepairDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, as passed by the single-argument path, the views are created without a
    // parent.
    return ViewDataBinding.<LayoutHandlePersonBinding>inflateInternal(inflater, R.layout.layout_handle_person, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHandlePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHandlePersonBinding>inflateInternal(inflater, R.layout.layout_handle_person, null, false, component);
  }

  public static LayoutHandlePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHandlePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (LayoutHandlePersonBinding)bind(component, view, R.layout.layout_handle_person);
  }
}
