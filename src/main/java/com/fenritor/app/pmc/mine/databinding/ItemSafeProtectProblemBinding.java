/*
 * Inflate and bind entry points for the item_safe_protect_problem layout. The layout exposes two
 * views, an EditText and a GoSelectItemView, and no variables. ItemSafeProtectProblemBindingImpl
 * finds both views by id and passes them to the constructor, which stores them in final fields.
 * The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the component-taking ones, which pass this layout id to inflateInternal or to the
 * base bind lookup.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_safe_protect_problem that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemSafeProtectProblemBinding extends ViewDataBinding {
  /**
   * A non-null view taken from slot 2 of the bindings array.
   */
  @NonNull
  public final EditText safeProblemAnswer1Et;

  /**
   * A non-null view taken from slot 1 of the bindings array.
   */
  @NonNull
  public final GoSelectItemView safeProblemProblem1;

  /**
   * The EditText comes first here, although its slot number is higher; the Impl passes slot 2
   * before slot 1 to match.
   */
  protected ItemSafeProtectProblemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText safeProblemAnswer1Et, GoSelectItemView safeProblemProblem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.safeProblemAnswer1Et = safeProblemAnswer1Et;
    this.safeProblemProblem1 = safeProblemProblem1;
  }

  @NonNull
  public static ItemSafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; otherwise a non-null root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSafeProtectProblemBinding>inflateInternal(inflater, R.layout.item_safe_protect_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is attached nowhere and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSafeProtectProblemBinding>inflateInternal(inflater, R.layout.item_safe_protect_problem, null, false, component);
  }

  /**
   * For a view already inflated from item_safe_protect_problem; this call does not inflate.
   */
  public static ItemSafeProtectProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafeProtectProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSafeProtectProblemBinding)bind(component, view, R.layout.item_safe_protect_problem);
  }
}
