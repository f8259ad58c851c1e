/*
 * Exposes the views of evaluate_dialog_layout as public final fields, and creates instances either
 * by inflating that layout or by binding to an already inflated root. The factory overloads form
 * two chains. Inflate calls without a component, and the bind(View) call, fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. Those variants
 * reach ViewDataBinding with R.layout.evaluate_dialog_layout, and that layout id decides which
 * concrete binding builds the fields. Callers then use the fields directly, for example
 * evaluateSubmitBtn for the submit button, without any findViewById lookups.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.component.rating.StarBar;

public abstract class EvaluateDialogLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility shows or hides all of its referenced views
   * together, so callers can toggle the butler-contact section as one unit.
   */
  @NonNull
  public final Group contactTheButlerGroup;

  @NonNull
  public final TextView contactTheButlerHintTv;

  @NonNull
  public final ImageView evaluateCloseIv;

  @NonNull
  public final TextView evaluateContactTheButlerTv;

  @NonNull
  public final TextView evaluateDialogTitleTv;

  @NonNull
  public final GridView evaluateGridView;

  @NonNull
  public final TextView evaluateServiceStarTv0;

  @NonNull
  public final TextView evaluateServiceStarTv1;

  @NonNull
  public final StarBar evaluateStarView;

  @NonNull
  public final Button evaluateSubmitBtn;

  /**
   * Parameter order is fixed here, and a subclass must pass its views in exactly this order.
   * Swapping two views of the same type, such as the two TextViews evaluateServiceStarTv0 and
   * evaluateServiceStarTv1, would still compile but would wire the wrong widgets.
   */
  protected EvaluateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contactTheButlerGroup, TextView contactTheButlerHintTv, ImageView evaluateCloseIv,
      TextView evaluateContactTheButlerTv, TextView evaluateDialogTitleTv, GridView evaluateGridView,
      TextView evaluateServiceStarTv0, TextView evaluateServiceStarTv1, StarBar evaluateStarView,
      Button evaluateSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTheButlerGroup = contactTheButlerGroup;
    this.contactTheButlerHintTv = contactTheButlerHintTv;
    this.evaluateCloseIv = evaluateCloseIv;
    this.evaluateContactTheButlerTv = evaluateContactTheButlerTv;
    this.evaluateDialogTitleTv = evaluateDialogTitleTv;
    this.evaluateGridView = evaluateGridView;
    this.evaluateServiceStarTv0 = evaluateServiceStarTv0;
    this.evaluateServiceStarTv1 = evaluateServiceStarTv1;
    this.evaluateStarView = evaluateStarView;
    this.evaluateSubmitBtn = evaluateSubmitBtn;
  }

  @NonNull
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that don't use a custom binding component need
    // only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the returned object already holds every view of
    // the new tree.
    return ViewDataBinding.<EvaluateDialogLayoutBinding>inflateInternal(inflater, R.layout.evaluate_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters from a parent are not applied, and the view is
    // not attached anywhere until the caller adds it.
    return ViewDataBinding.<EvaluateDialogLayoutBinding>inflateInternal(inflater, R.layout.evaluate_dialog_layout, null, false, component);
  }

  public static EvaluateDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluateDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Intended for a view that came from evaluate_dialog_layout. The cast depends on the base
    // class resolving the binding class for that layout id.
    return (EvaluateDialogLayoutBinding)bind(component, view, R.layout.evaluate_dialog_layout);
  }
}
