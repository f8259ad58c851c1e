/*
 * Typed access to the views of the activity_complain_evaluation layout: the included head bar, a
 * RadioGroup with two RadioButtons, two RatingBar views, a LimitInput, a submit Button, several
 * TextViews and a plain View. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, which builds the concrete subclass. That subclass passes each view it located
 * to the protected constructor, which stores them in final fields. Callers use these fields in
 * place of view lookups.
 */
package com.fenritor.app.pmc.complain.databinding;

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
import com.fenritor.app.pmc.complain.R;

public abstract class ActivityComplainEvaluationBinding extends ViewDataBinding {
  /**
   * headBar is a nested binding, not a View; the head layout's views are reached through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final View line;

  /**
   * LimitInput and RatingBar are custom components from the common module; keeping their own types
   * lets callers use their methods without a cast.
   */
  @NonNull
  public final LimitInput ltQuestionDesc;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RatingBar ratingServicePerson;

  @NonNull
  public final RatingBar ratingServiceQuality;

  /**
   * The two RadioButton fields are exposed separately from radiogroup, so each button can be
   * reached without going through the group.
   */
  @NonNull
  public final RadioButton rbSolve;

  @NonNull
  public final RadioButton rbUnSolve;

  /**
   * A plain Button, unlike the TextView fields, so callers get Button's type directly.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvNiming;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSolve;

  @NonNull
  public final TextView tvUnSolve;

  /**
   * Parameters come in alphabetical order of the field names, so the subclass must pass each view
   * in this order whatever slot it came from; every field is final and assigned only here.
   */
  protected ActivityComplainEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, View line,
      LimitInput ltQuestionDesc, RadioGroup radiogroup, RatingBar ratingServicePerson,
      RatingBar ratingServiceQuality, RadioButton rbSolve, RadioButton rbUnSolve, Button submit,
      TextView tvNiming, TextView tvServicePerson, TextView tvServiceQuality, TextView tvSolve,
      TextView tvUnSolve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.line = line;
    this.ltQuestionDesc = ltQuestionDesc;
    this.radiogroup = radiogroup;
    this.ratingServicePerson = ratingServicePerson;
    this.ratingServiceQuality = ratingServiceQuality;
    this.rbSolve = rbSolve;
    this.rbUnSolve = rbUnSolve;
    this.submit = submit;
    this.tvNiming = tvNiming;
    this.tvServicePerson = tvServicePerson;
    this.tvServiceQuality = tvServiceQuality;
    this.tvSolve = tvSolve;
    this.tvUnSolve = tvUnSolve;
  }

  @NonNull
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainEvaluationBinding>inflateInternal(inflater, R.layout.activity_complain_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters apply, and the returned root must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainEvaluationBinding>inflateInternal(inflater, R.layout.activity_complain_evaluation, null, false, component);
  }

  public static ActivityComplainEvaluationBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_complain_evaluation layout; the base bind
    // looks up the binding by that layout id, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainEvaluationBinding)bind(component, view, R.layout.activity_complain_evaluation);
  }
}
