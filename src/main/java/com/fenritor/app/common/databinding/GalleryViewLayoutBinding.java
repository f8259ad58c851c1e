/*
 * Gives typed access to the four views of gallery_view_layout: a TabLayout, a RecyclerViewExt, an
 * ImageFilterView, and a ConstraintLayout Group. Instances come only from the static factories.
 * The inflate overloads call ViewDataBinding.inflateInternal, and the bind overloads call
 * ViewDataBinding.bind, both with R.layout.gallery_view_layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.common.view.vp2.RecyclerViewExt;
import com.google.android.material.tabs.TabLayout;

public abstract class GalleryViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView advertisingOccupancyBg;

  /**
   * A ConstraintLayout Group, so callers can show or hide every view it references with one
   * visibility change.
   */
  @NonNull
  public final Group advertisingOccupancyGroup;

  @NonNull
  public final RecyclerViewExt advertisingRv;

  @NonNull
  public final TabLayout advertisingTl;

  /**
   * Subclasses must pass the four views in this order. The fields are final and are set only here.
   */
  protected GalleryViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView advertisingOccupancyBg, Group advertisingOccupancyGroup,
      RecyclerViewExt advertisingRv, TabLayout advertisingTl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingOccupancyBg = advertisingOccupancyBg;
    this.advertisingOccupancyGroup = advertisingOccupancyGroup;
    this.advertisingRv = advertisingRv;
    this.advertisingTl = advertisingTl;
  }

  @NonNull
  public static GalleryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding already refers to the views of the newly inflated tree.
    return ViewDataBinding.<GalleryViewLayoutBinding>inflateInternal(inflater, R.layout.gallery_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<GalleryViewLayoutBinding>inflateInternal(inflater, R.layout.gallery_view_layout, null, false, component);
  }

  public static GalleryViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a root inflated from gallery_view_layout, because the cast relies on that
    // layout id.
    return (GalleryViewLayoutBinding)bind(component, view, R.layout.gallery_view_layout);
  }
}
