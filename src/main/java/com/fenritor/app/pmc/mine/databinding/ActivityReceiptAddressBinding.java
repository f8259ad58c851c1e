/*
 * Declares the views of the receipt-address layout as public fields and offers static ways to
 * inflate or bind that layout. Each inflate and bind call passes R.layout.activity_receipt_address
 * to the data-binding library, which creates the binding. The library then hands the found views
 * to the protected constructor, which stores them.
 */
package com.fenritor.app.pmc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;
import com.fenritor.app.pmc.mine.R;

public abstract class ActivityReceiptAddressBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLayoutActivityHeadBinding headBar;

  @NonNull
  public final LinearLayout receiptAddressAddLl;

  @NonNull
  public final RecyclerView receiptAddressRv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
   * exactly as passed, with no checks.
   */
  protected ActivityReceiptAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeLayoutActivityHeadBinding headBar, LinearLayout receiptAddressAddLl,
      RecyclerView receiptAddressRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.receiptAddressAddLl = receiptAddressAddLl;
    this.receiptAddressRv = receiptAddressRv;
  }

  @NonNull
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the returned binding is the
    // same either way.
    return ViewDataBinding.<ActivityReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_receipt_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityReceiptAddressBinding>inflateInternal(inflater, R.layout.activity_receipt_address, null, false, component);
  }

  public static ActivityReceiptAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the library's result is cast to this type.
    return (ActivityReceiptAddressBinding)bind(component, view, R.layout.activity_receipt_address);
  }
}
