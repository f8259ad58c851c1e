/*
 * Declares the view fields and variable accessors for the proprietor-verified screen, and offers
 * static inflate and bind factories that return a binding for the activity_proprietor_verified
 * layout. The constructor hands in each view once, and the view fields are final. The two bindable
 * variables, a HouseModel and a ProprietorVerifiedActivity callback, are read through getters here
 * and set through abstract setters that a subclass supplies.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.ProprietorVerifiedActivity;

/**
 * Abstract, so callers get instances through inflate or bind, which return the layout's concrete
 * subclass.
 */
public abstract class ActivityProprietorVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRight;

  /**
   * Holds the binding of the included head layout rather than a plain view.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final View lineRelation;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvDivideName;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvTipFirst;

  @NonNull
  public final TextView tvTipSecond;

  /**
   * The getters return these fields directly, so each one stays null until its setter runs.
   */
  @Bindable
  protected HouseModel mHouseModel;

  @Bindable
  protected ProprietorVerifiedActivity mCallBack;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
   * to the base class.
   */
  protected ActivityProprietorVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRight, IncludeLayoutActivityHeadBinding headBar, View lineRelation,
      LinearLayout llRelation, TextView name, TextView phone, TextView tvDivideName,
      TextView tvHouseName, TextView tvIdentityName, TextView tvRelationName, TextView tvTipFirst,
      TextView tvTipSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.headBar = headBar;
    this.lineRelation = lineRelation;
    this.llRelation = llRelation;
    this.name = name;
    this.phone = phone;
    this.tvDivideName = tvDivideName;
    this.tvHouseName = tvHouseName;
    this.tvIdentityName = tvIdentityName;
    this.tvRelationName = tvRelationName;
    this.tvTipFirst = tvTipFirst;
    this.tvTipSecond = tvTipSecond;
  }

  /**
   * Setting the house model is left to the subclass, which decides which views to refresh.
   */
  public abstract void setHouseModel(@Nullable HouseModel houseModel);

  @Nullable
  public HouseModel getHouseModel() {
    return mHouseModel;
  }

  public abstract void setCallBack(@Nullable ProprietorVerifiedActivity callBack);

  @Nullable
  public ProprietorVerifiedActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_proprietor_verified under root. With attachToRoot false, the view is
    // returned unattached but still gets root's layout params.
    return ViewDataBinding.<ActivityProprietorVerifiedBinding>inflateInternal(inflater, R.layout.activity_proprietor_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProprietorVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityProprietorVerifiedBinding>inflateInternal(inflater, R.layout.activity_proprietor_verified, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the lookup is keyed on the
   * activity_proprietor_verified layout id, so the view must come from that layout.
   */
  public static ActivityProprietorVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProprietorVerifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the lookup returned this layout's binding type.
    return (ActivityProprietorVerifiedBinding)bind(component, view, R.layout.activity_proprietor_verified);
  }
}
