/*
 * Abstract binding for item_select_house that exposes a building-name TextView, a divide-name
 * TextView and an image view as public final fields, and holds a HouseModel variable. The static
 * inflate methods inflate R.layout.item_select_house, and the bind methods attach to a view that
 * is already inflated. Both routes go through ViewDataBinding, which creates the concrete subclass
 * and hands it the mapped views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_select_house that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView divideName;

  @NonNull
  public final ImageView ivWaiteIdentity;

  /**
   * Backing store for the houseModel layout variable. The subclass setter writes it and
   * getHouseModel reads it; it stays null until a model is set.
   */
  @Bindable
  protected HouseModel mHouseModel;

  /**
   * The subclass passes the view arguments already cast from its mapped-views array.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buildingName, TextView divideName, ImageView ivWaiteIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingName = buildingName;
    this.divideName = divideName;
    this.ivWaiteIdentity = ivWaiteIdentity;
  }

  /**
   * Implemented by the concrete binding, which also reaches it through setVariable with
   * BR.houseModel.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  @NonNull
  public static ItemSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHouseBinding>inflateInternal(inflater, R.layout.item_select_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSelectHouseBinding>inflateInternal(inflater, R.layout.item_select_house, null, false, component);
  }

  public static ItemSelectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_house, because the binding is looked
    // up by that layout id.
    return (ItemSelectHouseBinding)bind(component, view, R.layout.item_select_house);
  }
}
