/*
 * Typed access to a three-step horizontal axis layout, where each step has an icon and a text
 * label. Callers get an instance either by inflating the layout through the inflate overloads or
 * by wrapping an already inflated view with bind. Every path ends with the data binding framework
 * building the concrete subclass for horizontal_axis_layout.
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

/**
 * Typed handle on the views of R.layout.horizontal_axis_layout.
 */
public abstract class HorizontalAxisLayoutBinding extends ViewDataBinding {
  /**
   * Fields come in icon and label pairs for steps 1 to 3 and are fixed at construction.
   */
  @NonNull
  public final ImageView axisLayoutStep1Iv;

  @NonNull
  public final TextView axisLayoutStep1TextTv;

  @NonNull
  public final ImageView axisLayoutStep2Iv;

  @NonNull
  public final TextView axisLayoutStep2TextTv;

  @NonNull
  public final ImageView axisLayoutStep3Iv;

  @NonNull
  public final TextView axisLayoutStep3TextTv;


  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected HorizontalAxisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView axisLayoutStep1Iv, TextView axisLayoutStep1TextTv, ImageView axisLayoutStep2Iv, TextView axisLayoutStep2TextTv, ImageView axisLayoutStep3Iv, TextView axisLayoutStep3TextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axisLayoutStep1Iv = axisLayoutStep1Iv;
    this.axisLayoutStep1TextTv = axisLayoutStep1TextTv;
    this.axisLayoutStep2Iv = axisLayoutStep2Iv;
    this.axisLayoutStep2TextTv = axisLayoutStep2TextTv;
    this.axisLayoutStep3Iv = axisLayoutStep3Iv;
    this.axisLayoutStep3TextTv = axisLayoutStep3TextTv;
  }


  @NonNull
  public static HorizontalAxisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalAxisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated root is not
    // added to it.
    return ViewDataBinding.<HorizontalAxisLayoutBinding>inflateInternal(inflater, R.layout.horizontal_axis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalAxisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalAxisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's params are not resolved against any container and the view
    // stays detached.
    return ViewDataBinding.<HorizontalAxisLayoutBinding>inflateInternal(inflater, R.layout.horizontal_axis_layout, null, false, component);
  }

  public static HorizontalAxisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalAxisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build, so the view must come from this
    // layout.
    return (HorizontalAxisLayoutBinding)bind(component, view, R.layout.horizontal_axis_layout);
  }
}
