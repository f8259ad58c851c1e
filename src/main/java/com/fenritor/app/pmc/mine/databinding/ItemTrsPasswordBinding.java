/*
 * Abstract binding for item_trs_password with one TextView, tvNum, and a String layout variable,
 * num. The concrete setNum stores the string and schedules a rebind that writes it into tvNum, and
 * getNum returns the last stored value. The static inflate and bind overloads create or find the
 * concrete binding through ViewDataBinding for R.layout.item_trs_password. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_trs_password that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemTrsPasswordBinding extends ViewDataBinding {
  /**
   * Receives the num string on each rebind in which num or a full invalidation is pending.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Backing store for num; null until setNum is called, and executeBindings reads it only after
   * taking the dirty flags.
   */
  @Bindable
  protected String mNum;

  /**
   * tvNum arrives already cast from slot 1 of the subclass's mapped-views array.
   */
  protected ItemTrsPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  /**
   * Implemented by the concrete binding, which also reaches it through setVariable with BR.num.
   */
  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  @NonNull
  public static ItemTrsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrsPasswordBinding>inflateInternal(inflater, R.layout.item_trs_password, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemTrsPasswordBinding>inflateInternal(inflater, R.layout.item_trs_password, null, false, component);
  }

  public static ItemTrsPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrsPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_trs_password, since the lookup uses that layout id.
    return (ItemTrsPasswordBinding)bind(component, view, R.layout.item_trs_password);
  }
}
