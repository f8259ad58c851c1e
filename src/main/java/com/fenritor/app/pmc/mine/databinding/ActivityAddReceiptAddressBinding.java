/*
 * Declares typed references to the views of activity_add_receipt_address. There are ten final
 * fields: three TextViews, three ForbidEmojiEditTexts, an ImageView, a Barrier, a GoSelectItemView
 * and the binding of an included header, all assigned once in the constructor. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. The shorter overloads supply DataBindingUtil's default component and delegate to
 * the longer ones, which call into ViewDataBinding.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityAddReceiptAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView araContactsNameTv;

  @NonNull
  public final TextView araContactsPhoneTv;

  @NonNull
  public final TextView araDetailTv;

  /**
   * This is a binding object, not a View; the header's views are reached through it.
   */
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  /**
   * A ConstraintLayout helper that draws nothing itself; it gives other views a line at the
   * furthest edge of the views it references.
   */
  @NonNull
  public final Barrier receiptAddressBarrier;

  @NonNull
  public final ForbidEmojiEditText receiptAddressContactsNameEt;

  @NonNull
  public final ForbidEmojiEditText receiptAddressContactsPhoneEt;

  @NonNull
  public final ForbidEmojiEditText receiptAddressDetailEt;

  @NonNull
  public final ImageView receiptAddressSetDefaultIv;

  @NonNull
  public final GoSelectItemView receiptAddressView;

  protected ActivityAddReceiptAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView araContactsNameTv, TextView araContactsPhoneTv,
      TextView araDetailTv, IncludeLayoutActivityHeadBinding headBar, Barrier receiptAddressBarrier,
      ForbidEmojiEditText receiptAddressContactsNameEt,
      ForbidEmojiEditText receiptAddressContactsPhoneEt, ForbidEmojiEditText receiptAddressDetailEt,
      ImageView receiptAddressSetDefaultIv, GoSelectItemView receiptAddressView) {
    // _localFieldCount goes straight to ViewDataBinding and fixes how many observed fields the
    // binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.araContactsNameTv = araContactsNameTv;
    this.araContactsPhoneTv = araContactsPhoneTv;
    this.araDetailTv = araDetailTv;
    this.headBar = headBar;
    this.receiptAddressBarrier = receiptAddressBarrier;
    this.receiptAddressContactsNameEt = receiptAddressContactsNameEt;
    this.receiptAddressContactsPhoneEt = receiptAddressContactsPhoneEt;
    this.receiptAddressDetailEt = receiptAddressDetailEt;
    this.receiptAddressSetDefaultIv = receiptAddressSetDefaultIv;
    this.receiptAddressView = receiptAddressView;
  }

  @NonNull
  public static ActivityAddReceiptAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same delegation as the single-argument form, but it keeps the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAddReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_add_receipt_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and the layout params of the XML root are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAddReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_add_receipt_address, null, false, component);
  }

  public static ActivityAddReceiptAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReceiptAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree belongs to activity_add_receipt_address; a tree bound to
    // another layout gives a different binding type.
    return (ActivityAddReceiptAddressBinding)bind(component, view, R.layout.activity_add_receipt_address);
  }
}
