/*
 * Holds typed references to the ten views of the evaluation card layout: a LimitInput, a
 * RadioGroup with two RadioButtons and two labels, and two RatingBars with their labels. A
 * concrete subclass fills these final fields once, through the protected constructor. The
 * ComplainDetailModel is kept in mRepair, which the subclass writes through setRepair and
 * getRepair reads back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.layout_evaluate, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.ui.component.limit.LimitInput;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.pmc.repair.R;

public abstract class LayoutEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LimitInput ltQuestionDesc;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RatingBar ratingServicePerson;

  @NonNull
  public final RatingBar ratingServiceQuality;

  @NonNull
  public final RadioButton rbSolve;

  @NonNull
  public final RadioButton rbUnSolve;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvUnSolve;

  @Bindable
  protected ComplainDetailModel mRepair;

  /**
   * The views arrive already located by the subclass. The subclass must pass its casts in exactly
   * this parameter order, or a view lands in the wrong field or fails its cast.
   */
  protected LayoutEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LimitInput ltQuestionDesc, RadioGroup radiogroup, RatingBar ratingServicePerson,
      RatingBar ratingServiceQuality, RadioButton rbSolve, RadioButton rbUnSolve,
      TextView tvServicePerson, TextView tvServiceQuality, TextView tvSolve, TextView tvUnSolve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltQuestionDesc = ltQuestionDesc;
    this.radiogroup = radiogroup;
    this.ratingServicePerson = ratingServicePerson;
    this.ratingServiceQuality = ratingServiceQuality;
    this.rbSolve = rbSolve;
    this.rbUnSolve = rbUnSolve;
    this.tvServicePerson = tvServicePerson;
    this.tvServiceQuality = tvServiceQuality;
    this.tvSolve = tvSolve;
    this.tvUnSolve = tvUnSolve;
  }

  public abstract void setRepair(@Nullable ComplainDetailModel repair);

  @Nullable
  public ComplainDetailModel getRepair() {
    return mRepair;
  }

  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEvaluateBinding>inflateInternal(inflater, R.layout.layout_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned binding's root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEvaluateBinding>inflateInternal(inflater, R.layout.layout_evaluate, null, false, component);
  }

  public static LayoutEvaluateBinding bind(@NonNull View view) {
    // The view passed in must be the root of a view tree inflated from layout_evaluate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEvaluateBinding)bind(component, view, R.layout.layout_evaluate);
  }
}
