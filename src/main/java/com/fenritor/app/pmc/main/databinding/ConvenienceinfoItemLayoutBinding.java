/*
 * Abstract binding for convenienceinfo_item_layout: head image, name, address and telephone views,
 * plus a constraint Group and Layer over the telephone area, all final fields set by the subclass.
 * It also holds one bindable variable, a ConvenientInfoModel. Callers set the model through the
 * abstract setInfoModel, which the subclass implements, and read it back with getInfoModel. The
 * static inflate and bind overloads all reach inflateInternal or bind with the
 * convenienceinfo_item_layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.ConvenientInfoModel;

public abstract class ConvenienceinfoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView convenienceInfoItemAddressTv;

  @NonNull
  public final ImageFilterView convenienceInfoItemHeadIfv;

  @NonNull
  public final TextView convenienceInfoItemNameTv;

  @NonNull
  public final Group convenienceInfoItemTelephoneGroup;

  @NonNull
  public final ImageView convenienceInfoItemTelephoneIv;

  @NonNull
  public final Layer convenienceInfoItemTelephoneLayer;

  @NonNull
  public final TextView convenienceInfoItemTelephoneTv;

  @Bindable
  protected ConvenientInfoModel mInfoModel;

  /**
   * Group and Layer are ConstraintLayout helpers: a Group applies visibility to the views it
   * references, and a Layer transforms them together; both are kept as fields like the views.
   */
  protected ConvenienceinfoItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView convenienceInfoItemAddressTv,
      ImageFilterView convenienceInfoItemHeadIfv, TextView convenienceInfoItemNameTv,
      Group convenienceInfoItemTelephoneGroup, ImageView convenienceInfoItemTelephoneIv,
      Layer convenienceInfoItemTelephoneLayer, TextView convenienceInfoItemTelephoneTv) {
    // _localFieldCount comes from the subclass and sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.convenienceInfoItemAddressTv = convenienceInfoItemAddressTv;
    this.convenienceInfoItemHeadIfv = convenienceInfoItemHeadIfv;
    this.convenienceInfoItemNameTv = convenienceInfoItemNameTv;
    this.convenienceInfoItemTelephoneGroup = convenienceInfoItemTelephoneGroup;
    this.convenienceInfoItemTelephoneIv = convenienceInfoItemTelephoneIv;
    this.convenienceInfoItemTelephoneLayer = convenienceInfoItemTelephoneLayer;
    this.convenienceInfoItemTelephoneTv = convenienceInfoItemTelephoneTv;
  }

  /**
   * The subclass implements this and stores the model in mInfoModel; null is accepted and clears
   * the model.
   */
  public abstract void setInfoModel(@Nullable ConvenientInfoModel infoModel);

  @Nullable
  public ConvenientInfoModel getInfoModel() {
    // Returns null until a model has been set.
    return mInfoModel;
  }

  @NonNull
  public static ConvenienceinfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenienceinfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ConvenienceinfoItemLayoutBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.convenienceinfo_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConvenienceinfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenienceinfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ConvenienceinfoItemLayoutBinding>inflateInternal(inflater, com.fenritor.app.pmc.main.R.layout.convenienceinfo_item_layout, null, false, component);
  }

  public static ConvenienceinfoItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenienceinfoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for convenienceinfo_item_layout on an existing view; the
    // cast needs the view to come from that layout.
    return (ConvenienceinfoItemLayoutBinding)bind(component, view, com.fenritor.app.pmc.main.R.layout.convenienceinfo_item_layout);
  }
}
