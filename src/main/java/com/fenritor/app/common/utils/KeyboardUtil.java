/*
 * Drives an in-app KeyboardView for entering a licence plate. It switches between two keyboards
 * loaded from XML: one of province abbreviations and one of letters and digits. Key presses edit
 * the EditText at the cursor. Typing a province switches to letters and digits, and deleting the
 * text back to empty switches to provinces. showKeyboard reveals the view, hideSoftInputMethod
 * keeps the system keyboard away, and the done key hides the view.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenritor.app.common.R;

/**
 * 车牌号键盘：先选省份简称，再输入字母数字
 */
public class KeyboardUtil {
    /**
     * Character limit for the field. Inserts are refused once the text reaches it, while delete,
     * mode change and done still work.
     */
    private static final int MAX_LENGTH = 8;

    private final Activity mActivity;
    private final EditText mEditText;
    private final KeyboardView mKeyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard numberKeyboard;

    public KeyboardUtil(Activity activity, EditText editText, KeyboardView keyboardView) {
        this.mActivity = activity;
        this.mEditText = editText;
        this.mKeyboardView = keyboardView;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        // Starts on provinces only for empty text, so reopening on a partly typed plate continues
        // with letters and digits.
        mKeyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : numberKeyboard);
        mKeyboardView.setEnabled(true);
        // Key previews are turned off, so no pop-up balloon shows over pressed keys.
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
    }

    /**
     * Only onKey acts. The other callbacks are required by the interface and do nothing.
     */
    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = mEditText.getText();
            // Edits happen at the selection start, which is -1 when the field has no selection.
            int start = mEditText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Removes the character before the cursor. With the cursor at 0 or an empty field,
                // nothing is removed.
                if (editable != null && editable.length() > 0 && start > 0) {
                    editable.delete(start - 1, start);
                }
                // Switches back to provinces only when the field is empty after the delete, so
                // deleting inside a longer plate keeps the current keyboard.
                if (editable == null || editable.length() == 0) {
                    mKeyboardView.setKeyboard(provinceKeyboard);
                }
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                // The mode-change key toggles between the two keyboards without editing the text.
                mKeyboardView.setKeyboard(mKeyboardView.getKeyboard() == provinceKeyboard ? numberKeyboard : provinceKeyboard);
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else {
                // Refuses the insert when the text is already at MAX_LENGTH. For example, at 8
                // characters a further key press does nothing.
                if (editable == null || editable.length() >= MAX_LENGTH) {
                    return;
                }
                // The key code is taken as a code point and turned into a string. A -1 selection
                // start is treated as 0, so the text is inserted at the front.
                editable.insert(Math.max(start, 0), new String(Character.toChars(primaryCode)));
                //输入省份后切换到字母数字
                if (mKeyboardView.getKeyboard() == provinceKeyboard) {
                    mKeyboardView.setKeyboard(numberKeyboard);
                }
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * 隐藏系统键盘，输入框获得焦点时也不弹出
     */
    public void hideSoftInputMethod() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN together with setShowSoftInputOnFocus(false) keeps the
        // system keyboard from opening when the field gains focus. The explicit hide closes one
        // that is already open.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mEditText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, which is null before the field is attached, and then
            // this call has nothing to hide.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        // Only changes visibility when it differs, so repeated calls do not trigger extra layout
        // work.
        if (mKeyboardView.getVisibility() != View.VISIBLE) {
            mKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    private void hideKeyboard() {
        if (mKeyboardView.getVisibility() == View.VISIBLE) {
            mKeyboardView.setVisibility(View.GONE);
        }
    }
}
