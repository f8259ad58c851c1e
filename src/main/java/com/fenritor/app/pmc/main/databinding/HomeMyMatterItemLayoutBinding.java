/*
 * Abstract data-binding class for the home_my_matter_item_layout row. It holds final references to
 * three item blocks, each with a title, type and time text view, plus two divider views and one
 * bindable HomeMyMatterModel. The static inflate overloads create that layout, and the bind
 * overloads attach to a view that is already inflated. Both paths go through ViewDataBinding,
 * which builds the concrete subclass and passes the views to the protected constructor. Callers
 * then set the model with setMatter, which the subclass implements, and read it back with
 * getMatter.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.pmc.main.R;

/**
 * The fields with no suffix, suffix 1 and suffix 2 each form the same set of layout, title, type
 * and time views; only the first two sets have a line view.
 */
public abstract class HomeMyMatterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myMatterItemLayout;

  @NonNull
  public final ConstraintLayout myMatterItemLayout1;

  @NonNull
  public final ConstraintLayout myMatterItemLayout2;

  @NonNull
  public final View myMatterItemLine;

  @NonNull
  public final View myMatterItemLine1;

  @NonNull
  public final TextView myMatterItemTimeTv;

  @NonNull
  public final TextView myMatterItemTimeTv1;

  @NonNull
  public final TextView myMatterItemTimeTv2;

  @NonNull
  public final TextView myMatterItemTitleTv;

  @NonNull
  public final TextView myMatterItemTitleTv1;

  @NonNull
  public final TextView myMatterItemTitleTv2;

  @NonNull
  public final TextView myMatterItemTypeTv;

  @NonNull
  public final TextView myMatterItemTypeTv1;

  @NonNull
  public final TextView myMatterItemTypeTv2;

  /**
   * Backing field for getMatter; the subclass's setMatter is the only writer, so it stays null
   * until setMatter is called.
   */
  @Bindable
  protected HomeMyMatterModel mMatter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found and cast, and are stored as given.
   */
  protected HomeMyMatterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myMatterItemLayout, ConstraintLayout myMatterItemLayout1,
      ConstraintLayout myMatterItemLayout2, View myMatterItemLine, View myMatterItemLine1,
      TextView myMatterItemTimeTv, TextView myMatterItemTimeTv1, TextView myMatterItemTimeTv2,
      TextView myMatterItemTitleTv, TextView myMatterItemTitleTv1, TextView myMatterItemTitleTv2,
      TextView myMatterItemTypeTv, TextView myMatterItemTypeTv1, TextView myMatterItemTypeTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myMatterItemLayout = myMatterItemLayout;
    this.myMatterItemLayout1 = myMatterItemLayout1;
    this.myMatterItemLayout2 = myMatterItemLayout2;
    this.myMatterItemLine = myMatterItemLine;
    this.myMatterItemLine1 = myMatterItemLine1;
    this.myMatterItemTimeTv = myMatterItemTimeTv;
    this.myMatterItemTimeTv1 = myMatterItemTimeTv1;
    this.myMatterItemTimeTv2 = myMatterItemTimeTv2;
    this.myMatterItemTitleTv = myMatterItemTitleTv;
    this.myMatterItemTitleTv1 = myMatterItemTitleTv1;
    this.myMatterItemTitleTv2 = myMatterItemTitleTv2;
    this.myMatterItemTypeTv = myMatterItemTypeTv;
    this.myMatterItemTypeTv1 = myMatterItemTypeTv1;
    this.myMatterItemTypeTv2 = myMatterItemTypeTv2;
  }

  public abstract void setMatter(@Nullable HomeMyMatterModel Matter);

  @Nullable
  public HomeMyMatterModel getMatter() {
    return mMatter;
  }

  @NonNull
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HomeMyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.home_my_matter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyMatterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<HomeMyMatterItemLayoutBinding>inflateInternal(inflater, R.layout.home_my_matter_item_layout, null, false, component);
  }

  public static HomeMyMatterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyMatterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding class registered for home_my_matter_item_layout over an existing view;
    // the cast holds because that layout maps to this type.
    return (HomeMyMatterItemLayoutBinding)bind(component, view, R.layout.home_my_matter_item_layout);
  }
}
