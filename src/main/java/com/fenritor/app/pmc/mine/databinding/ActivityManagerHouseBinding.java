/*
 * Declares the views of the manage-house screen as final fields and exposes static factories that
 * inflate R.layout.activity_manager_house or bind an existing root. A subclass passes the mapped
 * views to the protected constructor, which stores them here. Overloads without a component pass
 * DataBindingUtil's default component. The other overloads hand off to the library's inflate or
 * bind call for the same layout id.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityManagerHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPerson;

  @NonNull
  public final CardView card;

  /**
   * Binding of the included header layout rather than a view.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIdentityName;

  protected ActivityManagerHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPerson, CardView card, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView rvMember, TextView tvBuildingName, TextView tvCurrent, TextView tvHouseName,
      TextView tvIdentityName) {
    // Parameters list the views alphabetically by field name, so a subclass must pass them in that
    // order, not in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPerson = addPerson;
    this.card = card;
    this.headBar = headBar;
    this.rvMember = rvMember;
    this.tvBuildingName = tvBuildingName;
    this.tvCurrent = tvCurrent;
    this.tvHouseName = tvHouseName;
    this.tvIdentityName = tvIdentityName;
  }

  @NonNull
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the root view is
    // returned detached.
    return ViewDataBinding.<ActivityManagerHouseBinding>inflateInternal(inflater, R.layout.activity_manager_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityManagerHouseBinding>inflateInternal(inflater, R.layout.activity_manager_house, null, false, component);
  }

  public static ActivityManagerHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout. The cast relies on the library resolving the layout id to
    // this binding type.
    return (ActivityManagerHouseBinding)bind(component, view, R.layout.activity_manager_house);
  }
}
