/*
 * Abstract binding for my_message_item_layout that exposes five views as public final fields: a
 * notice-count image, a main image, and title, time and description TextViews. It declares no
 * layout variables, so callers fill these views directly through the fields. The static inflate
 * methods inflate R.layout.my_message_item_layout, and the bind methods attach to an inflated
 * view. Both routes go through ViewDataBinding, which creates the concrete subclass, and overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of my_message_item_layout that the code reads. Each field is set once in the constructor.
 */
public abstract class MyMessageItemLayoutBinding extends ViewDataBinding {
  /**
   * Like the other fields, fixed at construction and never reassigned, so holding a reference
   * beyond the binding's life keeps the view alive.
   */
  @NonNull
  public final ImageView messageSystemNoticeNumIv;

  @NonNull
  public final TextView myMessageItemDescriptionTv;

  @NonNull
  public final ImageView myMessageItemIv;

  @NonNull
  public final TextView myMessageItemTimeTv;

  @NonNull
  public final TextView myMessageItemTitleTv;

  /**
   * The subclass must pass the views in exactly this parameter order: notice image, description,
   * main image, time, then title.
   */
  protected MyMessageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView messageSystemNoticeNumIv, TextView myMessageItemDescriptionTv, ImageView myMessageItemIv, TextView myMessageItemTimeTv, TextView myMessageItemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSystemNoticeNumIv = messageSystemNoticeNumIv;
    this.myMessageItemDescriptionTv = myMessageItemDescriptionTv;
    this.myMessageItemIv = myMessageItemIv;
    this.myMessageItemTimeTv = myMessageItemTimeTv;
    this.myMessageItemTitleTv = myMessageItemTitleTv;
  }

  @NonNull
  public static MyMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMessageItemLayoutBinding>inflateInternal(inflater, R.layout.my_message_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<MyMessageItemLayoutBinding>inflateInternal(inflater, R.layout.my_message_item_layout, null, false, component);
  }

  public static MyMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMessageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from my_message_item_layout, since the lookup uses that
    // layout id.
    return (MyMessageItemLayoutBinding)bind(component, view, R.layout.my_message_item_layout);
  }
}
