/*
 * Edit text whose input first passes through a shared filter that removes every code point for
 * which isEmoji is true. The overridden setFilters puts that filter first unless the given array
 * already holds it. Filters from XML attributes, from the constructors or from callers therefore
 * all run after it.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that refuses emoji: typed or pasted emoji characters are dropped. Filters set with
 * setFilters keep working; the emoji filter is added in front of them.
 */
public class ForbidEmojiEditText extends AppCompatEditText {

    private static final InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null while nothing has been dropped. Returning null tells the framework
            // to accept the source unchanged.
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                int cp = Character.codePointAt(source, i);
                int len = Character.charCount(cp);
                if (isEmoji(cp)) {
                    if (kept == null) {
                        // On the first emoji, copies the text before it, and later non-emoji code
                        // points are appended. For example, "a", an emoji, then "b" yields "ab".
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.appendCodePoint(cp);
                }
                i += len;
            }
            // If every code point was an emoji, this returns an empty builder, which removes the
            // whole insertion.
            return kept;
        }
    };

    public ForbidEmojiEditText(Context context) {
        super(context);
        // Passes an empty array through the override so the emoji filter is installed even when
        // there are no other filters.
        setFilters(new InputFilter[0]);
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Re-applies the filters the superclass set from attributes, such as maxLength, so the
        // emoji filter is put in front of them.
        setFilters(getFilters());
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(getFilters());
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // Compares by reference. An array that already holds the shared filter is passed on as it
        // is, so the filter is never added twice.
        for (InputFilter f : filters) {
            if (f == EMOJI_FILTER) {
                super.setFilters(filters);
                return;
            }
        }
        InputFilter[] all = new InputFilter[filters.length + 1];
        all[0] = EMOJI_FILTER;
        System.arraycopy(filters, 0, all, 1, filters.length);
        super.setFilters(all);
    }

    static boolean isEmoji(int cp) {
        // True for code points in the listed ranges and single values. It is also true for an
        // unpaired surrogate, which codePointAt returns on its own.
        return (cp >= 0x1F000 && cp <= 0x1FAFF)
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || cp == 0x20E3
                || Character.getType(cp) == Character.SURROGATE;
    }
}
