/*
 * Binding for a list item layout that exposes no views as fields and holds only a NoticeModel
 * variable. setNotice is left to a subclass, getNotice returns the stored model, and static
 * inflate and bind overloads create the binding from R.layout.item_notice_in. The short forms fill
 * in DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.pmc.notice.R;

public abstract class ItemNoticeInBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setNotice and read by getNotice. It is null until a model is set.
   */
  @Bindable
  protected NoticeModel mNotice;

  protected ItemNoticeInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides what setting the model does to the views.
   */
  public abstract void setNotice(@Nullable NoticeModel notice);

  @Nullable
  public NoticeModel getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notice_in, for example as an adapter row with root set to the parent and
    // attachToRoot set to false.
    return ViewDataBinding.<ItemNoticeInBinding>inflateInternal(inflater, R.layout.item_notice_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false for attachToRoot, so the row's layout params are not taken from any
    // container.
    return ViewDataBinding.<ItemNoticeInBinding>inflateInternal(inflater, R.layout.item_notice_in, null, false, component);
  }

  public static ItemNoticeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_notice_in.
    return (ItemNoticeInBinding)bind(component, view, R.layout.item_notice_in);
  }
}
