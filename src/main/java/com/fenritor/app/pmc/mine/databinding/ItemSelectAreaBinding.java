/*
 * Inflate and bind entry points for the item_select_area layout. The layout exposes a LinearLayout
 * and a TextView and one DivideModel variable. ItemSelectAreaBindingImpl supplies both views to
 * the constructor and implements setDivideModel so that the model's name reaches tvName. The model
 * is kept in a protected field read by getDivideModel. The inflate and bind overloads delegate
 * through DataBindingUtil's default component to inflateInternal or to the base bind lookup with
 * this layout id.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_select_area that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemSelectAreaBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the bindings array, found by its id.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Taken from slot 1. The Impl writes the model's name into it on each pass where the model or
   * everything is dirty.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Backing field for the divideModel variable; null until set, and a null value gives an empty
   * tvName.
   */
  @Bindable
  protected DivideModel mDivideModel;

  protected ItemSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvName = tvName;
  }

  /**
   * Implemented to store the model, mark it dirty and schedule a rebind; it is also reached by
   * setVariable with BR.divideModel.
   */
  public abstract void setDivideModel(@Nullable DivideModel divideModel);

  @Nullable
  public DivideModel getDivideModel() {
    return mDivideModel;
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; otherwise a non-null root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAreaBinding>inflateInternal(inflater, R.layout.item_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAreaBinding>inflateInternal(inflater, R.layout.item_select_area, null, false, component);
  }

  /**
   * Expects the root of an already inflated item_select_area view.
   */
  public static ItemSelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectAreaBinding)bind(component, view, R.layout.item_select_area);
  }
}
