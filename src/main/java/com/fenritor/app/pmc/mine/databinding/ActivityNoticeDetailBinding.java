/*
 * Holds typed references to the views of the notice detail layout: an included head bar binding
 * and four text views for content, date, state and a link. The static inflate and bind factories
 * all pass the layout id R.layout.activity_notice_detail to ViewDataBinding, which returns the
 * concrete binding object. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). Every view field is final and is set once in the
 * constructor, so callers read the views but cannot swap them.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final TextView noticeDetailContentTv;

  @NonNull
  public final TextView noticeDetailDateTv;

  @NonNull
  public final TextView noticeDetailStateTv;

  @NonNull
  public final TextView tvLink;

  /**
   * Subclasses must pass the views in this parameter order, because the arguments are assigned to
   * the fields by position. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, TextView noticeDetailContentTv,
      TextView noticeDetailDateTv, TextView noticeDetailStateTv, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.noticeDetailContentTv = noticeDetailContentTv;
    this.noticeDetailDateTv = noticeDetailDateTv;
    this.noticeDetailStateTv = noticeDetailStateTv;
    this.tvLink = tvLink;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding gets built, so this factory works only with
    // activity_notice_detail.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated tree has no parent. The
    // caller has to attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for a view already inflated from
    // activity_notice_detail.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
