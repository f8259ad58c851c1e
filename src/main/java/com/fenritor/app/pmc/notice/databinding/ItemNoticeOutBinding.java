/*
 * Binding for a list item layout that exposes a date TextView, a horn ImageView and a title
 * TextView, and holds a NoticeModel variable. The subclass's setNotice decides how the model
 * reaches these views, while getNotice returns whatever was last stored. Static inflate and bind
 * overloads create the binding from R.layout.item_notice_out, and the short forms use
 * DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.pmc.notice.R;

public abstract class ItemNoticeOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView noticeHornIv;

  @NonNull
  public final TextView noticeTitleTv;

  /**
   * The model behind the row, written through setNotice and null until then.
   */
  @Bindable
  protected NoticeModel mNotice;

  /**
   * The three views, already resolved by the subclass, are stored once in final fields and are
   * never reassigned.
   */
  protected ItemNoticeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTxt, ImageView noticeHornIv, TextView noticeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.noticeHornIv = noticeHornIv;
    this.noticeTitleTv = noticeTitleTv;
  }

  /**
   * The implementing subclass defines how the model is applied to dateTxt, noticeHornIv and
   * noticeTitleTv.
   */
  public abstract void setNotice(@Nullable NoticeModel notice);

  @Nullable
  public NoticeModel getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notice_out, and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemNoticeOutBinding>inflateInternal(inflater, R.layout.item_notice_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the caller adds the returned view itself.
    return ViewDataBinding.<ItemNoticeOutBinding>inflateInternal(inflater, R.layout.item_notice_out, null, false, component);
  }

  public static ItemNoticeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_notice_out.
    return (ItemNoticeOutBinding)bind(component, view, R.layout.item_notice_out);
  }
}
