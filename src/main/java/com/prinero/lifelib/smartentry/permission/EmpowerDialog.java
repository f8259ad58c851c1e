/*
 * Shows a non-cancelable prompt saying a permission is needed, with a settings button and a cancel
 * button. The settings button dismisses the prompt and opens the app's permission settings through
 * AndPermission, passing a request code. The three show overloads differ only in the request code
 * they pass and whether a listener hears about each button. They share pDialog, so a call made
 * while a prompt is still showing does nothing.
 */
package com.prinero.lifelib.smartentry.permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;

public class EmpowerDialog {
  private AlertDialog pDialog;
  /**
   * Default request code, used by the two-argument show and returned by getCode.
   */
  private final int EMPOWER_CODE = 226;
  private final int EMPOWER_PHOTO_CODE = 234;
  private final int EMPOWER_ALBUM_CODE = 235;

  /**
   * 权限提升提示窗 默认 code 226
   */
  public void show(@NonNull Context mContext, @NonNull String msg) {
    if (pDialog != null && pDialog.isShowing()) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setMessage(msg);
    builder.setCancelable(false);
    // This empty handler only creates the button. Its real listener is attached after show()
    // because getButton returns the button only once the dialog is shown. A listener set that way
    // replaces the automatic dismiss, which is why the listener dismisses explicitly.
    builder.setPositiveButton("设置", (dialogInterface, i) -> {
    });
    builder.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
    pDialog = builder.create();
    pDialog.show();
    pDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
      pDialog.dismiss();
      // mContext must be an Activity, otherwise this cast throws when the button is tapped.
      AndPermission.permissionSetting((Activity) mContext).execute(EMPOWER_CODE);
    });
  }

  /**
   * 权限提升提示窗 传入 code
   */
  public void show(@NonNull Context mContext, @NonNull String msg, int requestCode) {
    if (pDialog != null && pDialog.isShowing()) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setMessage(msg);
    builder.setCancelable(false);
    builder.setPositiveButton("设置", (dialogInterface, i) -> {
    });
    builder.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
    pDialog = builder.create();
    pDialog.show();
    pDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
      pDialog.dismiss();
      AndPermission.permissionSetting((Activity) mContext).execute(requestCode);
    });
  }

  /**
   * 权限提升提示窗 + 监听回调
   */
  public void show(
      @NonNull Context mContext,
      @NonNull String msg,
      int requestCode, DialogOnClickListener dListener) {
    if (pDialog != null && pDialog.isShowing()) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    builder.setMessage(msg);
    builder.setCancelable(false);
    builder.setPositiveButton("设置", (dialogInterface, i) -> {
    });
    // Cancel closes the prompt first and then notifies the listener; a null listener is allowed on
    // both buttons.
    builder.setNegativeButton("取消", (dialogInterface, i) -> {
      dialogInterface.dismiss();
      if (dListener != null) {
        dListener.cancel();
      }
    });
    pDialog = builder.create();
    pDialog.show();
    pDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
      pDialog.dismiss();
      if (dListener != null) {
        // onSetClick runs before the settings screen is launched.
        dListener.onSetClick();
      }
      AndPermission.permissionSetting((Activity) mContext).execute(requestCode);
    });
  }

  public void dismiss() {
    if (pDialog != null) {
      pDialog.dismiss();
    }
  }

  public int getCode() {
    return EMPOWER_CODE;
  }

  public int getPhotoCode() {
    return EMPOWER_PHOTO_CODE;
  }

  public int getAlbumCode() {
    return EMPOWER_ALBUM_CODE;
  }

  public interface DialogOnClickListener {
    /**
     * 点击设置才会调用
     */
    void onSetClick();

    void cancel();
  }
}
