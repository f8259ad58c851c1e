package com.fenritor.app.common.ui.widget;

/**
 * Receives the new text of a widget's input after each change.
 */
public interface OnTextChanged {
    void onChanged(String text);
}
