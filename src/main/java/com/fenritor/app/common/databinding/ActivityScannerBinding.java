/*
 * Typed view holder for R.layout.activity_scanner that exposes a back ImageView, a
 * ZXingScannerView and a text view, and keeps a bindable ScannerActivity callback. Its static
 * factories inflate the layout or wrap an already inflated view, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The subclass implements setCallBack,
 * and click handlers read the stored callback back from mCallBack.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.common.R;
import com.fenritor.app.common.zxing.ScannerActivity;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final TextView tvQrcode;

  /**
   * Starts null; clicks routed to it are ignored until setCallBack stores an activity, and
   * getCallBack returns the current value.
   */
  @Bindable
  protected ScannerActivity mCallBack;

  /**
   * The three views come from the inflated tree and are final; _localFieldCount is the number of
   * observed fields the superclass tracks.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ZXingScannerView scannerView, TextView tvQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.scannerView = scannerView;
    this.tvQrcode = tvQrcode;
  }

  /**
   * Implementations store the value in mCallBack, mark the binding dirty and schedule a rebind;
   * null is accepted.
   */
  public abstract void setCallBack(@Nullable ScannerActivity callBack);

  @Nullable
  public ScannerActivity getCallBack() {
    return mCallBack;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_scanner, otherwise the cast does not hold.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
