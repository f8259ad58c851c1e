/*
 * Inflate and bind entry points for the item_manager_house_person layout. The layout exposes seven
 * views, which the constructor stores into final fields, and one UserHouseRef variable.
 * ItemManagerHousePersonBindingImpl resolves the views by id and hands them to the constructor in
 * the order of its parameters. The variable sits in a protected field written by setHouseModel and
 * read by getHouseModel. The inflate and bind overloads follow the same default-component
 * delegation as the other bindings, keyed on this layout id.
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

import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_manager_house_person that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemManagerHousePersonBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, taken from the slot that the Impl maps from the
   * matching view id.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final TextView phone3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTye;

  /**
   * vLine is held as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Backing field for the houseModel variable. It is null until it is set.
   */
  @Bindable
  protected UserHouseRef mHouseModel;

  /**
   * The views arrive in field declaration order, not slot order; the Impl reorders slots 6, 3, 4,
   * 5, 1, 2 and 7 to fit.
   */
  protected ItemManagerHousePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEdit, TextView phone1, TextView phone2, TextView phone3, TextView tvName, TextView tvTye, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phone3 = phone3;
    this.tvName = tvName;
    this.tvTye = tvTye;
    this.vLine = vLine;
  }

  /**
   * Also reached through setVariable with BR.houseModel.
   */
  public abstract void setHouseModel(@Nullable UserHouseRef houseModel);

  @Nullable
  public UserHouseRef getHouseModel() {
    return mHouseModel;
  }

  @NonNull
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; otherwise a non-null root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagerHousePersonBinding>inflateInternal(inflater, R.layout.item_manager_house_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerHousePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManagerHousePersonBinding>inflateInternal(inflater, R.layout.item_manager_house_person, null, false, component);
  }

  /**
   * Expects the root of an already inflated item_manager_house_person view.
   */
  public static ItemManagerHousePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerHousePersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManagerHousePersonBinding)bind(component, view, R.layout.item_manager_house_person);
  }
}
