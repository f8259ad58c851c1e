/*
 * Binds the complain_layout_step view tree and exposes seven ImageViews (rect2 to rect4, round2 to
 * round5) and the TextView txt4 as typed, final fields. An instance comes either from an inflate
 * overload, which builds the tree, or from bind on a view already inflated. The overloads without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. A concrete subclass finds the eight
 * views and passes them to the protected constructor.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class ComplainLayoutStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rect2;

  @NonNull
  public final ImageView rect3;

  @NonNull
  public final ImageView rect4;

  @NonNull
  public final ImageView round2;

  @NonNull
  public final ImageView round3;

  @NonNull
  public final ImageView round4;

  @NonNull
  public final ImageView round5;

  @NonNull
  public final TextView txt4;

  /**
   * Views are assigned strictly by position. Seven parameters share the ImageView type, so a
   * subclass that passes round3 where rect3 belongs compiles without error and the wrong images
   * change later.
   */
  protected ComplainLayoutStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rect2, ImageView rect3, ImageView rect4, ImageView round2, ImageView round3,
      ImageView round4, ImageView round5, TextView txt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rect2 = rect2;
    this.rect3 = rect3;
    this.rect4 = rect4;
    this.round2 = round2;
    this.round3 = round3;
    this.round4 = round4;
    this.round5 = round5;
    this.txt4 = txt4;
  }

  @NonNull
  public static ComplainLayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComplainLayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation of complain_layout_step to the library. With attachToRoot true the tree is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ComplainLayoutStepBinding>inflateInternal(inflater, R.layout.complain_layout_step, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainLayoutStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComplainLayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<ComplainLayoutStepBinding>inflateInternal(inflater, R.layout.complain_layout_step, null, false, component);
  }

  public static ComplainLayoutStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComplainLayoutStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from complain_layout_step, which suits a
    // tree that was included or inflated elsewhere; the cast narrows the library's result.
    return (ComplainLayoutStepBinding)bind(component, view, R.layout.complain_layout_step);
  }
}
