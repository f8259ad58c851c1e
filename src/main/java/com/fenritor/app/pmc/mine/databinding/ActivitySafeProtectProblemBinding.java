/*
 * Declares the views of the safe-protect-problem layout as public fields and offers static ways to
 * inflate or bind that layout. Each inflate and bind call passes
 * R.layout.activity_safe_protect_problem to the data-binding library, which creates the binding.
 * The library then hands the found views to the protected constructor, which only stores them.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivitySafeProtectProblemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView safeProblemSaveBtn;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the three
   * views are kept as given.
   */
  protected ActivitySafeProtectProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, RecyclerView rc,
      TextView safeProblemSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.rc = rc;
    this.safeProblemSaveBtn = safeProblemSaveBtn;
  }

  @NonNull
  public static ActivitySafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivitySafeProtectProblemBinding>inflateInternal(inflater, R.layout.activity_safe_protect_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeProtectProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySafeProtectProblemBinding>inflateInternal(inflater, R.layout.activity_safe_protect_problem, null, false, component);
  }

  public static ActivitySafeProtectProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeProtectProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the result is cast to this type.
    return (ActivitySafeProtectProblemBinding)bind(component, view, R.layout.activity_safe_protect_problem);
  }
}
