package com.model.downapk.utils;

import android.net.Uri;
import android.text.TextUtils;

public class OkStringUtils {

    /**
     * The last path segment of the URL (query and fragment dropped), or "download" when it has none.
     */
    public static String getFileNameFromUrl(String url) {
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? "download" : name;
    }
}
