/*
 * Exposes twelve views of related_house_dialog_layout as final fields: three ImageViews, eight
 * TextViews and an androidx.legacy Space. The binding has no bindable variables, so it only saves
 * callers the view lookups. Instances come from the inflate overloads or from bind on a view
 * already inflated from that layout. All of the inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.related_house_dialog_layout.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenritor.app.pmc.main.R;

public abstract class RelatedHouseDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeRelateHouseAddressIv;

  @NonNull
  public final ImageView homeRelateHouseCloseIv;

  @NonNull
  public final TextView homeRelateHouseHintTv;

  @NonNull
  public final TextView homeRelateHouseHintTv1;

  @NonNull
  public final TextView homeRelateHouseHintTv11;

  @NonNull
  public final TextView homeRelateHouseHintTv2;

  @NonNull
  public final TextView homeRelateHouseHintTv2Content;

  @NonNull
  public final TextView homeRelateHouseTitleTv;

  @NonNull
  public final ImageView homeRelateHouseTopEndBgIv;

  @NonNull
  public final TextView homeRelateSwitchAreaTv;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space. If the layout changes which
   * class it uses, this field type and the matching constructor parameter must change with it.
   */
  @NonNull
  public final Space homeRelateSwitchSpace;

  @NonNull
  public final TextView homeRelatedHouseOkTv;

  protected RelatedHouseDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView homeRelateHouseAddressIv, ImageView homeRelateHouseCloseIv,
      TextView homeRelateHouseHintTv, TextView homeRelateHouseHintTv1,
      TextView homeRelateHouseHintTv11, TextView homeRelateHouseHintTv2,
      TextView homeRelateHouseHintTv2Content, TextView homeRelateHouseTitleTv,
      ImageView homeRelateHouseTopEndBgIv, TextView homeRelateSwitchAreaTv,
      Space homeRelateSwitchSpace, TextView homeRelatedHouseOkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRelateHouseAddressIv = homeRelateHouseAddressIv;
    this.homeRelateHouseCloseIv = homeRelateHouseCloseIv;
    this.homeRelateHouseHintTv = homeRelateHouseHintTv;
    this.homeRelateHouseHintTv1 = homeRelateHouseHintTv1;
    this.homeRelateHouseHintTv11 = homeRelateHouseHintTv11;
    this.homeRelateHouseHintTv2 = homeRelateHouseHintTv2;
    this.homeRelateHouseHintTv2Content = homeRelateHouseHintTv2Content;
    this.homeRelateHouseTitleTv = homeRelateHouseTitleTv;
    this.homeRelateHouseTopEndBgIv = homeRelateHouseTopEndBgIv;
    this.homeRelateSwitchAreaTv = homeRelateSwitchAreaTv;
    this.homeRelateSwitchSpace = homeRelateSwitchSpace;
    this.homeRelatedHouseOkTv = homeRelatedHouseOkTv;
  }

  @NonNull
  public static RelatedHouseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The deprecated four-argument form takes
    // an explicit component instead. When attachToRoot is true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedHouseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedHouseDialogLayoutBinding>inflateInternal(inflater, R.layout.related_house_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedHouseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedHouseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedHouseDialogLayoutBinding>inflateInternal(inflater, R.layout.related_house_dialog_layout, null, false, component);
  }

  public static RelatedHouseDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated from related_house_dialog_layout. The cast in the two-argument form
    // relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedHouseDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RelatedHouseDialogLayoutBinding)bind(component, view, R.layout.related_house_dialog_layout);
  }
}
