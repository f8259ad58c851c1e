/*
 * Holds typed references to the views of the contact_number_dialog_layout layout, and static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in one of two ViewDataBinding calls keyed by R.layout.contact_number_dialog_layout:
 * inflateInternal for the inflate overloads, bind for the bind overloads. A concrete subclass then
 * fills the final view fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take one.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;

public abstract class ContactNumberDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNumberCancelTv;

  @NonNull
  public final TextView contactNumberDialTv;

  @NonNull
  public final TextView contactNumberPhoneTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only subclasses call this. Each view argument is stored exactly as passed, and
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ContactNumberDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactNumberCancelTv, TextView contactNumberDialTv, TextView contactNumberPhoneTv,
      ImageView iv, TextView tvContent, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumberCancelTv = contactNumberCancelTv;
    this.contactNumberDialTv = contactNumberDialTv;
    this.contactNumberPhoneTv = contactNumberPhoneTv;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ContactNumberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules. When true, the inflated tree is added to root.
    // When false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactNumberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactNumberDialogLayoutBinding>inflateInternal(inflater, R.layout.contact_number_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactNumberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactNumberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root view
    // into a hierarchy.
    return ViewDataBinding.<ContactNumberDialogLayoutBinding>inflateInternal(inflater, R.layout.contact_number_dialog_layout, null, false, component);
  }

  public static ContactNumberDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactNumberDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout, because the cast assumes
    // the base class returns the binding registered for that layout id.
    return (ContactNumberDialogLayoutBinding)bind(component, view, R.layout.contact_number_dialog_layout);
  }
}
