/*
 * Typed handle for the activity_home_select_city layout. It holds four views (an emoji-filtering
 * search box, the included head bar, a RecyclerView and a WaveSideBar) plus two bindable
 * variables: a SelectCityActivity callback and a HouseModel. Setters for the variables are
 * abstract and left to the concrete binding. The getters return whatever was last stored, or null
 * before any set. Static inflate and bind overloads pass R.layout.activity_home_select_city to
 * ViewDataBinding, and the short forms fill in the default component.
 */
package com.fenritor.app.pmc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.common.ui.widget.WaveSideBar;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.SelectCityActivity;

public abstract class ActivityHomeSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WaveSideBar sideBar;

  @Bindable
  protected SelectCityActivity mCallBack;

  @Bindable
  protected HouseModel mModel;

  /**
   * The argument order (search box, head bar, list, side bar) is the order the subclass must
   * follow when casting its mapped slots.
   */
  protected ActivityHomeSelectCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForbidEmojiEditText etSearch, IncludeLayoutActivityHeadBinding headBar,
      RecyclerView rv, WaveSideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.headBar = headBar;
    this.rv = rv;
    this.sideBar = sideBar;
  }

  /**
   * The concrete binding decides what a set does; the base class only keeps the field that
   * getCallBack reads.
   */
  public abstract void setCallBack(@Nullable SelectCityActivity callBack);

  @Nullable
  public SelectCityActivity getCallBack() {
    return mCallBack;
  }

  public abstract void setModel(@Nullable HouseModel model);

  /**
   * Null until setModel or setVariable(BR.model, ...) has stored a value.
   */
  @Nullable
  public HouseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSelectCityBinding>inflateInternal(inflater, R.layout.activity_home_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityHomeSelectCityBinding>inflateInternal(inflater, R.layout.activity_home_select_city, null, false, component);
  }

  public static ActivityHomeSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSelectCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's tree having been inflated from activity_home_select_city.
    return (ActivityHomeSelectCityBinding)bind(component, view, R.layout.activity_home_select_city);
  }
}
