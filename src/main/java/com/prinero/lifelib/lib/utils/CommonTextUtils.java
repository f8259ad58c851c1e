package com.prinero.lifelib.lib.utils;

/**
 * Text checks.
 */
public class CommonTextUtils {

    /**
     * True for null, "" and text that is only blanks.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
