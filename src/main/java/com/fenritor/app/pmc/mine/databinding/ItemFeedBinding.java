/*
 * Declares the typed binding for the item_feed layout, which holds no view fields but binds a feed
 * variable. setFeed is implemented by the concrete binding, which stores the value in mFeed and
 * schedules a rebind; getFeed returns that field. The inflate and bind factories pass the layout
 * id to ViewDataBinding to create or attach the binding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.pmc.mine.R;

/**
 * Holds the views of item_feed that the code reads. Each field is set once in the constructor.
 */
public abstract class ItemFeedBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setFeed and is null until one is set; the concrete binding reads
   * it on each bind pass.
   */
  @Bindable
  protected FeedBackListModel mFeed;

  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mFeed and mark the binding dirty.
   */
  public abstract void setFeed(@Nullable FeedBackListModel feed);

  @Nullable
  public FeedBackListModel getFeed() {
    return mFeed;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  /**
   * Attaches to an already inflated item_feed view.
   */
  public static ItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
