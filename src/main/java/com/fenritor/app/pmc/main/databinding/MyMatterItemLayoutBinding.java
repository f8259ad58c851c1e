/*
 * Exposes thirteen views of my_matter_item_layout as final fields: eleven TextViews, a
 * ConstraintLayout Group and a plain View. The class is abstract. MyMatterItemLayoutBindingImpl
 * finds the views and hands them to the constructor. Callers get instances from the static inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with R.layout.my_matter_item_layout,
 * or from bind on a view already inflated from that layout. The layout has no bindable variables,
 * so the binding only saves callers the view lookups.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.R;

public abstract class MyMatterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoTv;

  @NonNull
  public final TextView contentTv;

  /**
   * This is a ConstraintLayout Group, so a visibility change made on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group houseGroup;

  @NonNull
  public final TextView houseInfoTv;

  @NonNull
  public final TextView matterItemCommunityInfoTv;

  @NonNull
  public final TextView matterItemContentTv;

  @NonNull
  public final TextView matterItemHouseInfoTv;

  /**
   * This is typed as View rather than TextView. It is the only reference here that is neither text
   * nor a group.
   */
  @NonNull
  public final View matterItemLineView;

  @NonNull
  public final TextView matterItemOrderCodeTv;

  @NonNull
  public final TextView matterItemStateTv;

  @NonNull
  public final TextView matterItemTimeTv;

  @NonNull
  public final TextView matterItemTypeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The Impl
   * constructor picks the matching slot from its bindings array for each one, so adding a view
   * means changing both parameter lists in step.
   */
  protected MyMatterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityInfoTv, TextView contentTv, Group houseGroup, TextView houseInfoTv,
      TextView matterItemCommunityInfoTv, TextView matterItemContentTv,
      TextView matterItemHouseInfoTv, View matterItemLineView, TextView matterItemOrderCodeTv,
      TextView matterItemStateTv, TextView matterItemTimeTv, TextView matterItemTypeTv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoTv = communityInfoTv;
    this.contentTv = contentTv;
    this.houseGroup = houseGroup;
    this.houseInfoTv = houseInfoTv;
    this.matterItemCommunityInfoTv = matterItemCommunityInfoTv;
    this.matterItemContentTv = matterItemContentTv;
    this.matterItemHouseInfoTv = matterItemHouseInfoTv;
    this.matterItemLineView = matterItemLineView;
    this.matterItemOrderCodeTv = matterItemOrderCodeTv;
    this.matterItemStateTv = matterItemStateTv;
    this.matterItemTimeTv = matterItemTimeTv;
    this.matterItemTypeTv = matterItemTypeTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Passing root resolves the item root's
    // layout parameters against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.my_matter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.my_matter_item_layout, null, false, component);
  }

  public static MyMatterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMatterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_matter_item_layout.
    return (MyMatterItemLayoutBinding)bind(component, view, R.layout.my_matter_item_layout);
  }
}
