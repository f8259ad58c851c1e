/*
 * Declares the views of the safe-update-phone layout as public fields and offers static ways to
 * inflate or bind that layout. The layout holds a head-bar include, three GoSelectItemView items,
 * three EditText fields and three TextView labels, a next button and a HorizontalAxisView. Each
 * inflate and bind call passes R.layout.activity_safe_update_phone to the data-binding library,
 * which creates the binding. The library then hands each found view to the protected constructor,
 * which stores it unchecked.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.common.view.HorizontalAxisView;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySafeUpdatePhoneBinding extends ViewDataBinding {
  /**
   * The shared head-bar binding from the common module; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * Answer inputs 1 to 3 and their hint labels are separate fields; nothing in this class ties an
   * answer to its hint or to a problem item.
   */
  @NonNull
  public final EditText safeUpdateAnswer1Et;

  @NonNull
  public final TextView safeUpdateAnswer1HintTv;

  @NonNull
  public final EditText safeUpdateAnswer2Et;

  @NonNull
  public final TextView safeUpdateAnswer2HintTv;

  @NonNull
  public final EditText safeUpdateAnswer3Et;

  @NonNull
  public final TextView safeUpdateAnswer3HintTv;

  @NonNull
  public final TextView safeUpdatePhoneNextBtn;

  /**
   * Custom views from the common view package; this class only keeps references to them.
   */
  @NonNull
  public final GoSelectItemView safeUpdateProblem1;

  @NonNull
  public final GoSelectItemView safeUpdateProblem2;

  @NonNull
  public final GoSelectItemView safeUpdateProblem3;

  @NonNull
  public final HorizontalAxisView updatePhoneStep2View;

  /**
   * Parameters must arrive in the order the subclass passes them; swapping two views of the same
   * type would still compile but bind the wrong view to a field.
   */
  protected ActivitySafeUpdatePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, EditText safeUpdateAnswer1Et,
      TextView safeUpdateAnswer1HintTv, EditText safeUpdateAnswer2Et,
      TextView safeUpdateAnswer2HintTv, EditText safeUpdateAnswer3Et,
      TextView safeUpdateAnswer3HintTv, TextView safeUpdatePhoneNextBtn,
      GoSelectItemView safeUpdateProblem1, GoSelectItemView safeUpdateProblem2,
      GoSelectItemView safeUpdateProblem3, HorizontalAxisView updatePhoneStep2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.safeUpdateAnswer1Et = safeUpdateAnswer1Et;
    this.safeUpdateAnswer1HintTv = safeUpdateAnswer1HintTv;
    this.safeUpdateAnswer2Et = safeUpdateAnswer2Et;
    this.safeUpdateAnswer2HintTv = safeUpdateAnswer2HintTv;
    this.safeUpdateAnswer3Et = safeUpdateAnswer3Et;
    this.safeUpdateAnswer3HintTv = safeUpdateAnswer3HintTv;
    this.safeUpdatePhoneNextBtn = safeUpdatePhoneNextBtn;
    this.safeUpdateProblem1 = safeUpdateProblem1;
    this.safeUpdateProblem2 = safeUpdateProblem2;
    this.safeUpdateProblem3 = safeUpdateProblem3;
    this.updatePhoneStep2View = updatePhoneStep2View;
  }

  @NonNull
  public static ActivitySafeUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the returned binding is the same
    // in both cases.
    return ViewDataBinding.<ActivitySafeUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_safe_update_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so layout parameters from a parent are not applied and the
    // caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivitySafeUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_safe_update_phone, null, false, component);
  }

  public static ActivitySafeUpdatePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the library's result is cast to this type.
    return (ActivitySafeUpdatePhoneBinding)bind(component, view, R.layout.activity_safe_update_phone);
  }
}
