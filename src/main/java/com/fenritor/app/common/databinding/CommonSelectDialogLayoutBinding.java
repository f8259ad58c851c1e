/*
 * Binds the common_select_dialog_layout view tree and exposes its close and background images,
 * RecyclerView list, save, title and area-switch texts, and an included LayoutListPageStateBinding
 * as typed, final fields. An instance comes either from an inflate overload or from bind on an
 * existing tree. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding. A concrete
 * subclass resolves the views, including the nested binding, and passes them to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;

public abstract class CommonSelectDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonSelectCloseIv;

  @NonNull
  public final RecyclerView commonSelectRv;

  @NonNull
  public final TextView commonSelectSaveTv;

  @NonNull
  public final TextView commonSelectTitleTv;

  @NonNull
  public final TextView commonSwitchAreaTv;

  @NonNull
  public final ImageView commonTopEndBgIv;

  /**
   * A nested binding for the included page-state layout, not a plain view; its own views are
   * reached through it, as in pageState.getRoot().
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  /**
   * Views are assigned by position. The three TextViews (save, title, switch-area) and the two
   * ImageViews (close, top-end background) share types, so a reordered call compiles but binds the
   * wrong views.
   */
  protected CommonSelectDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commonSelectCloseIv, RecyclerView commonSelectRv,
      TextView commonSelectSaveTv, TextView commonSelectTitleTv, TextView commonSwitchAreaTv,
      ImageView commonTopEndBgIv, LayoutListPageStateBinding pageState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSelectCloseIv = commonSelectCloseIv;
    this.commonSelectRv = commonSelectRv;
    this.commonSelectSaveTv = commonSelectSaveTv;
    this.commonSelectTitleTv = commonSelectTitleTv;
    this.commonSwitchAreaTv = commonSwitchAreaTv;
    this.commonTopEndBgIv = commonTopEndBgIv;
    this.pageState = pageState;
  }

  @NonNull
  public static CommonSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation of common_select_dialog_layout to the library. With attachToRoot true the
    // tree joins root; with false, root only provides layout parameters.
    return ViewDataBinding.<CommonSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.common_select_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CommonSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself, for example as a dialog's content view.
    return ViewDataBinding.<CommonSelectDialogLayoutBinding>inflateInternal(inflater, R.layout.common_select_dialog_layout, null, false, component);
  }

  public static CommonSelectDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonSelectDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from common_select_dialog_layout and casts the library's
    // generic result to this type.
    return (CommonSelectDialogLayoutBinding)bind(component, view, R.layout.common_select_dialog_layout);
  }
}
