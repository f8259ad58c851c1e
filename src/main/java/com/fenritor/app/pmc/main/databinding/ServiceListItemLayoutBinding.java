/*
 * Exposes the views and the model variable of service_list_item_layout, and creates instances by
 * inflating that layout or by binding a view already inflated from it. Every factory fixes the
 * layout id and ends in inflateInternal or bind, where the concrete subclass is built and its
 * views are looked up. Callers then hand a ShopServiceModel to setSsModel and read it back through
 * getSsModel.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

/**
 * Binding for service_list_item_layout: image, name and description of one shop service.
 */
public abstract class ServiceListItemLayoutBinding extends ViewDataBinding {
  /**
   * The one view with an id that callers can reach; the bind pass never writes to it, so the model
   * puts nothing into this image.
   */
  @NonNull
  public final android.widget.ImageView serviceListItemHeadIv;

  /**
   * Backing field for getSsModel; it stays null until setSsModel is called.
   */
  @Bindable
  protected com.fenritor.app.library.ssyun.model.ShopServiceModel mSsModel;

  protected ServiceListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView serviceListItemHeadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceListItemHeadIv = serviceListItemHeadIv;
  }

  public abstract void setSsModel(@Nullable com.fenritor.app.library.ssyun.model.ShopServiceModel SsModel);

  @Nullable
  public com.fenritor.app.library.ssyun.model.ShopServiceModel getSsModel() {
    return mSsModel;
  }

  /**
   * Uses the default component; the new view is attached to root only when attachToRoot is true
   * and root is non-null.
   */
  @NonNull
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceListItemLayoutBinding>inflateInternal(inflater, R.layout.service_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceListItemLayoutBinding>inflateInternal(inflater, R.layout.service_list_item_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from service_list_item_layout instead of inflating a
   * new one.
   */
  public static ServiceListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceListItemLayoutBinding)bind(component, view, R.layout.service_list_item_layout);
  }
}
