/*
 * Turns an image path from the server into a full URL. Both public methods share joinServer and
 * return the same result.
 */
package com.fenritor.app.common.utils;

import android.text.TextUtils;

import com.fenritor.app.library.core.net.FenritorHttpService;

/**
 * 图片地址：服务器返回的相对路径拼上服务器地址，完整地址原样返回
 */
public class HttpUrlUtil {

    public static String getImageServerUrl(String path) {
        return joinServer(path);
    }

    /**
     * 头像等用户图片
     */
    public static String getImageServerUrl2(String path) {
        return joinServer(path);
    }

    private static String joinServer(String path) {
        // Null, empty strings and anything starting with http, which includes https, are returned
        // unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        // With no base URL configured, the relative path is returned as it is.
        String server = FenritorHttpService.getInstance().getBaseUrl();
        if (server == null) {
            return path;
        }
        // Adds a slash only when the path lacks one. For example, base S with path a.png or /a.png
        // both give S/a.png.
        return path.startsWith("/") ? server + path : server + "/" + path;
    }
}
