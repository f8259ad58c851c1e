/*
 * Holds typed references to the views of the repair evaluation layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * variants. Those variants do the work through ViewDataBinding.inflateInternal or bind, always
 * with R.layout.activity_repair_evaluation. The constructor receives every view already looked up
 * and stores it in a final field, so the references never change after construction.
 */
package com.fenritor.app.pmc.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.component.limit.LimitInput;
import com.fenritor.app.common.ui.component.rating.RatingBar;
import com.fenritor.app.pmc.repair.R;

/**
 * ActivityRepairEvaluationBindingImpl extends this class and supplies the looked-up views to the
 * constructor.
 */
public abstract class ActivityRepairEvaluationBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout rather than a plain View, so the header's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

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
  public final Button submit;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvUnSolve;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 1, for headBar.
   */
  protected ActivityRepairEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, LimitInput ltQuestionDesc, RadioGroup radiogroup,
      RatingBar ratingServicePerson, RatingBar ratingServiceQuality, RadioButton rbSolve,
      RadioButton rbUnSolve, Button submit, TextView tvServicePerson, TextView tvServiceQuality,
      TextView tvSolve, TextView tvUnSolve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.ltQuestionDesc = ltQuestionDesc;
    this.radiogroup = radiogroup;
    this.ratingServicePerson = ratingServicePerson;
    this.ratingServiceQuality = ratingServiceQuality;
    this.rbSolve = rbSolve;
    this.rbUnSolve = rbUnSolve;
    this.submit = submit;
    this.tvServicePerson = tvServicePerson;
    this.tvServiceQuality = tvServiceQuality;
    this.tvSolve = tvSolve;
    this.tvUnSolve = tvUnSolve;
  }

  @NonNull
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater _inflater,
      @NonNull ViewGroup _root, boolean attachToRoot) {
    // Resolves the default component and delegates, so both overloads inflate the same way.
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater _inflater,
      @NonNull ViewGroup _root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater still uses _root to build the layout params but does
    // not add the view to it, so the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityRepairEvaluationBinding>inflateInternal(_inflater, R.layout.activity_repair_evaluation, _root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRepairEvaluationBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root element are not applied, so the
    // caller sets them when adding getRoot() to a container.
    return ViewDataBinding.<ActivityRepairEvaluationBinding>inflateInternal(_inflater, R.layout.activity_repair_evaluation, null, false, component);
  }

  public static ActivityRepairEvaluationBinding bind(@NonNull View _view) {
    // Used for a view that already exists, instead of inflating a new one.
    return bind(_view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRepairEvaluationBinding bind(@NonNull View _view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the ViewDataBinding base type.
    return (ActivityRepairEvaluationBinding)bind(component, _view, R.layout.activity_repair_evaluation);
  }
}
