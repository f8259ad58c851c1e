/*
 * Typed access to the activity_add_house_person layout: the card, the emoji-filtering edit fields,
 * the icons, the row containers and the text buttons are exposed as final fields. One bindable
 * variable, mCallBack, holds an AddHousePersonActivity for the layout's expressions to use. A
 * concrete subclass implements setCallBack and supplies the located views to the constructor.
 * Every inflate and bind overload passes this layout's id to the data binding library, and the
 * shorter overloads only add DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity;

public abstract class ActivityAddHousePersonBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * The four text inputs use ForbidEmojiEditText from the common module rather than a plain
   * EditText.
   */
  @NonNull
  public final ForbidEmojiEditText etCy;

  @NonNull
  public final ForbidEmojiEditText etPhone;

  @NonNull
  public final ForbidEmojiEditText etPhone2;

  @NonNull
  public final ForbidEmojiEditText etPhone3;

  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final ImageView ivJs;

  @NonNull
  public final ImageView ivZk;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llEit;

  @NonNull
  public final LinearLayout llJs;

  /**
   * The containers llPhone2 and llPhone3 are separate from the fields etPhone2 and etPhone3, so
   * the whole row can be addressed apart from its input.
   */
  @NonNull
  public final LinearLayout llPhone2;

  @NonNull
  public final LinearLayout llPhone3;

  @NonNull
  public final LinearLayout llTiem;

  @NonNull
  public final LinearLayout llZk;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvSbmit;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvTiem;

  @Bindable
  protected AddHousePersonActivity mCallBack;

  /**
   * The nineteen views follow the header's position in a fixed sequence and are assigned in that
   * same order, so a subclass must pass them exactly as listed.
   */
  protected ActivityAddHousePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ForbidEmojiEditText etCy, ForbidEmojiEditText etPhone,
      ForbidEmojiEditText etPhone2, ForbidEmojiEditText etPhone3,
      IncludeLayoutActivityHeadBinding headBar, ImageView ivJs, ImageView ivZk, LinearLayout llAdd,
      LinearLayout llEit, LinearLayout llJs, LinearLayout llPhone2, LinearLayout llPhone3,
      LinearLayout llTiem, LinearLayout llZk, TextView tvBc, TextView tvSbmit, TextView tvSc,
      TextView tvTiem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etCy = etCy;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etPhone3 = etPhone3;
    this.headBar = headBar;
    this.ivJs = ivJs;
    this.ivZk = ivZk;
    this.llAdd = llAdd;
    this.llEit = llEit;
    this.llJs = llJs;
    this.llPhone2 = llPhone2;
    this.llPhone3 = llPhone3;
    this.llTiem = llTiem;
    this.llZk = llZk;
    this.tvBc = tvBc;
    this.tvSbmit = tvSbmit;
    this.tvSc = tvSc;
    this.tvTiem = tvTiem;
  }

  /**
   * Left abstract so that the concrete subclass decides how the value is stored and when a rebind
   * is requested.
   */
  public abstract void setCallBack(@Nullable AddHousePersonActivity CallBack);

  @Nullable
  public AddHousePersonActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it there only when attachToRoot is true; the
    // result still needs setCallBack before any expression can reach the activity.
    return ViewDataBinding.<ActivityAddHousePersonBinding>inflateInternal(inflater, R.layout.activity_add_house_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHousePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater applies none of the root element's layout_ parameters and
    // attaches nothing; the caller places the root view itself.
    return ViewDataBinding.<ActivityAddHousePersonBinding>inflateInternal(inflater, R.layout.activity_add_house_person, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, again relying on the default component.
   */
  public static ActivityAddHousePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHousePersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddHousePersonBinding)bind(component, view, R.layout.activity_add_house_person);
  }
}
