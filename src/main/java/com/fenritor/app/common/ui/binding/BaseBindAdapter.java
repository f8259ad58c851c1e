/*
 * Truncates bound text to the view's maxEms value, counted in characters, and appends an ellipsis
 * when it is longer.
 */
package com.fenritor.app.common.ui.binding;

import android.widget.TextView;

public class BaseBindAdapter {

    // 文本超过 maxEms 时截断并追加省略号
    public static void text(TextView textView, String text) {
        int len = textView.getMaxEms();
        if (text.length() <= len) {
            textView.setText(text);
        } else {
            // Example: with maxEms 5, "abcdefg" is shown as "abcde...".
            textView.setText(text.substring(0, textView.getMaxEms()) + "...");
        }
    }
}
