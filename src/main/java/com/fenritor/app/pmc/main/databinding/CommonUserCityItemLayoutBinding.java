/*
 * Abstract binding for common_user_city_item_layout that exposes its single TextView as a final
 * field set once by the subclass. The static inflate and bind overloads all reach inflateInternal
 * or bind with that layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class CommonUserCityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonUserCityItemTv;

  /**
   * The subclass locates the TextView in the inflated tree and passes it in; _localFieldCount
   * tells the parent how many observed fields it tracks.
   */
  protected CommonUserCityItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commonUserCityItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUserCityItemTv = commonUserCityItemTv;
  }

  @NonNull
  public static CommonUserCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUserCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<CommonUserCityItemLayoutBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.common_user_city_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUserCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUserCityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view, e.g. inside a list
    // item holder.
    return ViewDataBinding.<CommonUserCityItemLayoutBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.common_user_city_item_layout, null, false, component);
  }

  public static CommonUserCityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUserCityItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for common_user_city_item_layout on an existing view; the
    // cast needs the view to come from that layout.
    return (CommonUserCityItemLayoutBinding)bind(component, view, com.fenritor.app.pmc.main.R.layout.common_user_city_item_layout);
  }
}
