/*
 * Gives typed access to the views of evaluate_result_dialog_layout and offers static ways to
 * obtain that access. Callers either inflate the layout through one of four inflate overloads, or
 * wrap an existing root through bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.evaluate_result_dialog_layout to ViewDataBinding, whose chosen subclass fills the final
 * fields through the protected constructor.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenritor.app.common.R;

public abstract class EvaluateResultDialogLayoutBinding extends ViewDataBinding {
  /**
   * An androidx.legacy Space takes up layout room but draws nothing, so it serves only as a
   * spacing anchor at the bottom of the dialog.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView evaluateCloseIv;

  @NonNull
  public final ImageView evaluateOkIv;

  @NonNull
  public final TextView evaluateOkTv;

  @NonNull
  public final TextView evaluateResultAgainTv;

  @NonNull
  public final TextView evaluateResultCancelTv;

  /**
   * A ConstraintLayout Group, so one visibility change covers every view it references.
   */
  @NonNull
  public final Group evaluateResultGroup;

  @NonNull
  public final TextView evaluateResultHintTv;

  @NonNull
  public final TextView evaluateTitleTv;

  /**
   * Only a subclass calls this, and it must pass views in this exact order. Several parameters
   * share the TextView type, so a misordered argument would still compile but would bind the wrong
   * widget.
   */
  protected EvaluateResultDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, ImageView evaluateCloseIv, ImageView evaluateOkIv,
      TextView evaluateOkTv, TextView evaluateResultAgainTv, TextView evaluateResultCancelTv,
      Group evaluateResultGroup, TextView evaluateResultHintTv, TextView evaluateTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.evaluateCloseIv = evaluateCloseIv;
    this.evaluateOkIv = evaluateOkIv;
    this.evaluateOkTv = evaluateOkTv;
    this.evaluateResultAgainTv = evaluateResultAgainTv;
    this.evaluateResultCancelTv = evaluateResultCancelTv;
    this.evaluateResultGroup = evaluateResultGroup;
    this.evaluateResultHintTv = evaluateResultHintTv;
    this.evaluateTitleTv = evaluateTitleTv;
  }

  @NonNull
  public static EvaluateResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose fields already point at the views of the freshly inflated tree.
    return ViewDataBinding.<EvaluateResultDialogLayoutBinding>inflateInternal(inflater, R.layout.evaluate_result_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // container or dialog.
    return ViewDataBinding.<EvaluateResultDialogLayoutBinding>inflateInternal(inflater, R.layout.evaluate_result_dialog_layout, null, false, component);
  }

  public static EvaluateResultDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluateResultDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from evaluate_result_dialog_layout, because the cast relies
    // on the base class matching that layout id.
    return (EvaluateResultDialogLayoutBinding)bind(component, view, R.layout.evaluate_result_dialog_layout);
  }
}
