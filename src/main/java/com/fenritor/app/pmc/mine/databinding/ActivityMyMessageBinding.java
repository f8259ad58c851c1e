/*
 * Declares the typed view fields and factory methods for the message screen layout,
 * activity_my_message. It exposes three notice groups (order, property and system), each with an
 * icon, a title, a count text and a Layer. It also holds a divider, a list, a refresh container
 * and two included bindings, one for the header and one for the list page state. A concrete
 * subclass fills these fields from its scan of the view tree. Callers obtain an instance through
 * inflate to build new views, or through bind to wrap views already inflated.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView messageOrderNoticeIv;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references under one object, so
   * the whole order row can be handled through it.
   */
  @NonNull
  public final Layer messageOrderNoticeLayer;

  @NonNull
  public final TextView messageOrderNoticeNumTv;

  @NonNull
  public final TextView messageOrderNoticeTv;

  @NonNull
  public final ImageView messagePropertyNoticeIv;

  @NonNull
  public final Layer messagePropertyNoticeLayer;

  @NonNull
  public final TextView messagePropertyNoticeNumTv;

  @NonNull
  public final TextView messagePropertyNoticeTv;

  @NonNull
  public final ImageView messageSystemNoticeIv;

  @NonNull
  public final Layer messageSystemNoticeLayer;

  @NonNull
  public final TextView messageSystemNoticeNumTv;

  @NonNull
  public final TextView messageSystemNoticeTv;

  @NonNull
  public final View myMessageLineView;

  @NonNull
  public final RecyclerView myMessageRv;

  /**
   * This included binding for the list's page state is held like headBar, and callers reach its
   * views through it.
   */
  @NonNull
  public final LayoutListPageStateBinding pageState;

  /**
   * The refresh container is the layout root, slot 0 in the subclass's scan.
   */
  @NonNull
  public final SwipeRefreshLayout sw;

  /**
   * Each argument is stored once in a final field. The int is how many observable slots the parent
   * reserves, which is two in the subclass.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLayoutActivityHeadBinding headBar, ImageView messageOrderNoticeIv,
      Layer messageOrderNoticeLayer, TextView messageOrderNoticeNumTv, TextView messageOrderNoticeTv,
      ImageView messagePropertyNoticeIv, Layer messagePropertyNoticeLayer,
      TextView messagePropertyNoticeNumTv, TextView messagePropertyNoticeTv,
      ImageView messageSystemNoticeIv, Layer messageSystemNoticeLayer,
      TextView messageSystemNoticeNumTv, TextView messageSystemNoticeTv, View myMessageLineView,
      RecyclerView myMessageRv, LayoutListPageStateBinding pageState, SwipeRefreshLayout sw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.messageOrderNoticeIv = messageOrderNoticeIv;
    this.messageOrderNoticeLayer = messageOrderNoticeLayer;
    this.messageOrderNoticeNumTv = messageOrderNoticeNumTv;
    this.messageOrderNoticeTv = messageOrderNoticeTv;
    this.messagePropertyNoticeIv = messagePropertyNoticeIv;
    this.messagePropertyNoticeLayer = messagePropertyNoticeLayer;
    this.messagePropertyNoticeNumTv = messagePropertyNoticeNumTv;
    this.messagePropertyNoticeTv = messagePropertyNoticeTv;
    this.messageSystemNoticeIv = messageSystemNoticeIv;
    this.messageSystemNoticeLayer = messageSystemNoticeLayer;
    this.messageSystemNoticeNumTv = messageSystemNoticeNumTv;
    this.messageSystemNoticeTv = messageSystemNoticeTv;
    this.myMessageLineView = myMessageLineView;
    this.myMessageRv = myMessageRv;
    this.pageState = pageState;
    this.sw = sw;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component; the overload that takes the component as a plain
    // Object is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater ignores the layout root's layout
    // parameters from the XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_my_message, so view must be the root of that layout for the
    // cast to hold.
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
