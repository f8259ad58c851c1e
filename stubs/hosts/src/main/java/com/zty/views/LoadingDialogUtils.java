// Stand-in for the zty views bundled with the Taichuan intercom SDK (not served on Maven Central): one shared loading dialog.
package com.zty.views;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialogUtils {
    private static ProgressDialog sDialog;

    public static void show(Context context, String msg) {
        dismiss();
        sDialog = new ProgressDialog(context);
        sDialog.setCancelable(false);
        if (msg != null) {
            sDialog.setMessage(msg);
        }
        sDialog.show();
    }

    public static void dismiss() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
