/*
 * Shows a non-cancellable message dialog that sends the user to the app's permission settings
 * through AndPermission. One AlertDialog is kept in pDialog. Each show overload returns early
 * while that dialog is still visible, and otherwise builds a new one. The three overloads differ
 * in the request code passed on, which is either the fixed EMPOWER_CODE or the caller's. They also
 * differ in whether a DialogOnClickListener hears about the buttons. The other two codes are only
 * exposed through getters.
 */
package com.fenritor.app.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

/**
 * @Description: 权限dialog
 */
public class EmpowerDialog {

    /**
     * Holds the latest dialog so repeated show calls do not stack and dismiss can close it.
     */
    private androidx.appcompat.app.AlertDialog pDialog;

    private final int EMPOWER_CODE = 0x00E2;

    private final int EMPOWER_PHOTO_CODE = 0x00EA;

    private final int EMPOWER_ALBUM_CODE = 0x00EB;

    public void show(Context mContext, String msg) {

        if (pDialog != null && pDialog.isShowing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        // The builder's positive listener is an empty placeholder; the real handler is set on the
        // button after show, since getButton returns null until the dialog is shown, and a
        // listener set directly on the button replaces the builder's automatic dismiss.
        dialog.setPositiveButton("设置", (dialog1, which) -> {
        });
        dialog.setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss());

        pDialog = dialog.create();
        pDialog.show();


        // Dismisses explicitly before opening the settings screen; the context must be an
        // Activity, or the cast throws ClassCastException.
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            pDialog.dismiss();
            AndPermission
                    .permissionSetting((Activity) mContext)
                    .execute(EMPOWER_CODE);
        });
    }

    public void show(Context mContext, String msg, int requestCode) {

        if (pDialog != null && pDialog.isShowing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setPositiveButton("设置", (dialog1, which) -> {
        });
        dialog.setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss());

        pDialog = dialog.create();
        pDialog.show();


        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            pDialog.dismiss();
            AndPermission
                    .permissionSetting((Activity) mContext)
                    .execute(requestCode);
        });
    }

    public void show(Context mContext, String msg, int requestCode, DialogOnClickListener dListener) {

        if (pDialog != null && pDialog.isShowing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setPositiveButton("设置", (dialog1, which) -> {
        });
        dialog.setNegativeButton("取消", (dialog12, which) -> {
            if (dListener != null)
                dListener.cancel();
            dialog12.dismiss();
        });

        pDialog = dialog.create();
        pDialog.show();


        // onSetClick runs before the dialog closes and the settings screen opens; a null listener
        // is skipped on both buttons.
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (dListener != null)
                dListener.onSetClick();
            pDialog.dismiss();
            AndPermission
                    .permissionSetting((Activity) mContext)
                    .execute(requestCode);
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
        void onSetClick();

        void cancel();
    }

}
