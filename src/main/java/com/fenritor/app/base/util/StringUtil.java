package com.fenritor.app.base.util;

public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for a real value: false for null, blank and the text "null".
     */
    public static boolean isNotNullStr(String str) {
        return !(str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim()));
    }
}
