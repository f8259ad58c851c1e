/*
 * Declares the typed view handles for the feedback screen and the static ways to obtain them. Each
 * inflate overload without a component argument delegates to its sibling with the default binding
 * component, which inflates R.layout.activity_feed_back and casts the result. bind does the same
 * for a view that is already inflated. Subclasses supply the views through the protected
 * constructor, which only stores them.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * The bt submit.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final TextView feedBackImgNumTv;

  @NonNull
  public final View feedBackLineView;

  @NonNull
  public final TextView feedBackTextNumTv;

  @NonNull
  public final TextView feedBackUploadImgTv;

  /**
   * The head bar.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView selectImgsRec;

  /**
   * _localFieldCount tells the base type how many observable fields to track, and the
   * implementation passes 1 for the head bar. The view arguments are kept exactly as given.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText feedBackEt, TextView feedBackImgNumTv, View feedBackLineView,
      TextView feedBackTextNumTv, TextView feedBackUploadImgTv,
      IncludeLayoutActivityHeadBinding headBar, RecyclerView selectImgsRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.feedBackEt = feedBackEt;
    this.feedBackImgNumTv = feedBackImgNumTv;
    this.feedBackLineView = feedBackLineView;
    this.feedBackTextNumTv = feedBackTextNumTv;
    this.feedBackUploadImgTv = feedBackUploadImgTv;
    this.headBar = headBar;
    this.selectImgsRec = selectImgsRec;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object bindingComponent) {
    return (ActivityFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_feed_back layout, which is the
    // layout id this binds against.
    return (ActivityFeedBackBinding)bind(bindingComponent, view, R.layout.activity_feed_back);
  }
}
