/*
 * Base binding for the item_home_community_notice layout, exposing its notice ImageView and
 * content TextView as final fields set once by the constructor. The inflate overloads build the
 * views from that layout resource, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. No variables are declared, so callers fill the two views directly.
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

import com.fenritor.app.pmc.main.R;

/**
 * 首页小区公告相关
 */
public abstract class ItemHomeCommunityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvNoticeContent;

  protected ItemHomeCommunityNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotice, TextView tvNoticeContent) {
    // _localFieldCount is passed to ViewDataBinding unchanged, and the two views are supplied by
    // the subclass after mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.tvNoticeContent = tvNoticeContent;
  }

  @NonNull
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null here. attachToRoot decides whether the new view is added to root or
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCommunityNoticeBinding>inflateInternal(inflater, R.layout.item_home_community_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as parent, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemHomeCommunityNoticeBinding>inflateInternal(inflater, R.layout.item_home_community_notice, null, false, component);
  }

  public static ItemHomeCommunityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCommunityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_home_community_notice for the result to be of this
    // type.
    return (ItemHomeCommunityNoticeBinding)bind(component, view, R.layout.item_home_community_notice);
  }
}
