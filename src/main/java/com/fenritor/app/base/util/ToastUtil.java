/*
 * Shows short toasts and does nothing when the context or text is null; show2 centres its toast on
 * screen.
 */
package com.fenritor.app.base.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, CharSequence msg) {
        if (context == null || msg == null) {
            return;
        }
        // The toast is built on the application context, so it holds no reference to the passed
        // activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // Resolves the resource id first, then reuses the text overload and its null check.
        show(context, context.getString(resId));
    }

    /**
     * Shown in the middle of the screen.
     */
    public static void show2(Context context, CharSequence msg) {
        if (context == null || msg == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
