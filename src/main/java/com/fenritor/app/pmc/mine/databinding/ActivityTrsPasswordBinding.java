/*
 * Describes the screen in the activity_trs_password layout. It exposes eight views as final
 * fields: two RelativeLayout areas, a delete ImageView, a main LinearLayout, a RecyclerView, a
 * confirmation EditText and two TextViews. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads through
 * ViewDataBinding.bind. Calls without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass fills the fields through the protected constructor.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.mine.R;

public abstract class ActivityTrsPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flTransPwdArea;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout llTransPwdArea;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText seTransPwdConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityTrsPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flTransPwdArea, ImageView ivDelete, LinearLayout llMain,
      RelativeLayout llTransPwdArea, RecyclerView rv, EditText seTransPwdConfirm, TextView tvMessage,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTransPwdArea = flTransPwdArea;
    this.ivDelete = ivDelete;
    this.llMain = llMain;
    this.llTransPwdArea = llTransPwdArea;
    this.rv = rv;
    this.seTransPwdConfirm = seTransPwdConfirm;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_trs_password with the given component and casts the result to this type.
    return ViewDataBinding.<ActivityTrsPasswordBinding>inflateInternal(inflater, R.layout.activity_trs_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view with no parent and no parent layout params.
    return ViewDataBinding.<ActivityTrsPasswordBinding>inflateInternal(inflater, R.layout.activity_trs_password, null, false, component);
  }

  public static ActivityTrsPasswordBinding bind(@NonNull View view) {
    // This overload uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrsPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_trs_password.
    return (ActivityTrsPasswordBinding)bind(component, view, R.layout.activity_trs_password);
  }
}
