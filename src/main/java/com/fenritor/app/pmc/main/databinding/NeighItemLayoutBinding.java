/*
 * Exposes eight views of neigh_item_layout as final fields and holds one bindable variable, an
 * ActivityModel. The model is read through getActModel and written through the abstract
 * setActModel. NeighItemLayoutBindingImpl implements setActModel to store the model and schedule
 * the text updates. Instances come from the inflate overloads, which reach
 * ViewDataBinding.inflateInternal with R.layout.neigh_item_layout, or from bind on a view inflated
 * from that layout.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.view.ImgGridView;
import com.fenritor.app.library.ssyun.model.ActivityModel;
import com.fenritor.app.pmc.main.R;

public abstract class NeighItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView neighContentTv;

  @NonNull
  public final TextView neighDateTv;

  @NonNull
  public final ImgGridView neighImgGv;

  @NonNull
  public final ImageFilterView neighItemHeadIv;

  @NonNull
  public final TextView neighItemNameTv;

  @NonNull
  public final ImageView neighShareIv;

  @NonNull
  public final TextView neighStateTv;

  @NonNull
  public final TextView neighTypeTv;

  @Bindable
  protected ActivityModel mActModel;

  protected NeighItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView neighContentTv, TextView neighDateTv, ImgGridView neighImgGv,
      ImageFilterView neighItemHeadIv, TextView neighItemNameTv, ImageView neighShareIv,
      TextView neighStateTv, TextView neighTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neighContentTv = neighContentTv;
    this.neighDateTv = neighDateTv;
    this.neighImgGv = neighImgGv;
    this.neighItemHeadIv = neighItemHeadIv;
    this.neighItemNameTv = neighItemNameTv;
    this.neighShareIv = neighShareIv;
    this.neighStateTv = neighStateTv;
    this.neighTypeTv = neighTypeTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted, and the
   * next rebind then clears the bound texts.
   */
  public abstract void setActModel(@Nullable ActivityModel actModel);

  @Nullable
  public ActivityModel getActModel() {
    return mActModel;
  }

  @NonNull
  public static NeighItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeighItemLayoutBinding>inflateInternal(inflater, R.layout.neigh_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NeighItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeighItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<NeighItemLayoutBinding>inflateInternal(inflater, R.layout.neigh_item_layout, null, false, component);
  }

  public static NeighItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeighItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from neigh_item_layout.
    return (NeighItemLayoutBinding)bind(component, view, R.layout.neigh_item_layout);
  }
}
