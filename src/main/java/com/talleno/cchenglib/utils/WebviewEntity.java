/*
 * Serializable holder of a page title and URL, passed as an intent extra so GCDWebviewActivity can
 * read it back with getSerializableExtra.
 */
package com.talleno.cchenglib.utils;

import java.io.Serializable;

/**
 * Title and address of a page shown by GCDWebviewActivity.
 */
public class WebviewEntity implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
