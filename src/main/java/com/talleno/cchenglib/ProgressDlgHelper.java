/*
 * Keeps at most one ProgressDialog in a static field. openDialog closes any previous dialog before
 * showing a new one, and closeDialog dismisses the dialog and forgets it.
 */
package com.talleno.cchenglib;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * One progress dialog at a time, opened while a setting is being saved.
 */
public class ProgressDlgHelper {
    private static ProgressDialog sDialog;

    public static void openDialog(Context context, String msg, boolean cancelable) {
        closeDialog();
        sDialog = new ProgressDialog(context);
        // An empty or null message falls back to the oe_loading string.
        sDialog.setMessage(TextUtils.isEmpty(msg) ? context.getString(R.string.oe_loading) : msg);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void closeDialog() {
        if (sDialog != null) {
            // If dismiss throws, the error is only printed and the reference is still cleared.
            try {
                if (sDialog.isShowing()) {
                    sDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sDialog = null;
        }
    }
}
