/*
 * Puts text on the system clipboard under the label "text" and shows a confirming toast. If the
 * clipboard service is unavailable, it returns quietly without a toast.
 */
package com.fenritor.app.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtil {

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(context, "复制成功");
    }
}
