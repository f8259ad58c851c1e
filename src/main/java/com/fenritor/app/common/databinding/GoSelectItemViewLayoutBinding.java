/*
 * Holds typed references to the views of go_select_item_view_layout: title, content,
 * required-marker and arrow views, plus two LinearLayout containers. It provides static factories
 * to inflate the layout or wrap an existing root. Inflate overloads call
 * ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind, both with
 * R.layout.go_select_item_view_layout. The subclass returned by the base class fills the final
 * fields through the protected constructor.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class GoSelectItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRequiredTv;

  @NonNull
  public final LinearLayout itemViewContentLayout;

  @NonNull
  public final TextView itemViewContentTv;

  @NonNull
  public final ImageView itemViewGoIv;

  @NonNull
  public final LinearLayout itemViewLayout;

  @NonNull
  public final ImageView itemViewTitleIv;

  @NonNull
  public final TextView itemViewTitleTv;

  /**
   * Several views share a type: two LinearLayouts, two ImageViews and three TextViews. A subclass
   * passing them in a different order would still compile but would bind the wrong widgets.
   */
  protected GoSelectItemViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemRequiredTv, LinearLayout itemViewContentLayout,
      TextView itemViewContentTv, ImageView itemViewGoIv, LinearLayout itemViewLayout,
      ImageView itemViewTitleIv, TextView itemViewTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRequiredTv = itemRequiredTv;
    this.itemViewContentLayout = itemViewContentLayout;
    this.itemViewContentTv = itemViewContentTv;
    this.itemViewGoIv = itemViewGoIv;
    this.itemViewLayout = itemViewLayout;
    this.itemViewTitleIv = itemViewTitleIv;
    this.itemViewTitleTv = itemViewTitleTv;
  }

  @NonNull
  public static GoSelectItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoSelectItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen together, so the returned fields are ready to use.
    return ViewDataBinding.<GoSelectItemViewLayoutBinding>inflateInternal(inflater, R.layout.go_select_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoSelectItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoSelectItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller is responsible for adding it to a container.
    return ViewDataBinding.<GoSelectItemViewLayoutBinding>inflateInternal(inflater, R.layout.go_select_item_view_layout, null, false, component);
  }

  public static GoSelectItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoSelectItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from go_select_item_view_layout, because the cast depends on the base
    // class resolving that layout id.
    return (GoSelectItemViewLayoutBinding)bind(component, view, R.layout.go_select_item_view_layout);
  }
}
