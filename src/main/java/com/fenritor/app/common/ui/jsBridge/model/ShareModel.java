/*
 * Holds a share's title, content and link behind getters only; nothing in the class sets them.
 */
package com.fenritor.app.common.ui.jsBridge.model;

/**
 * H5分享的标题、内容和链接
 */
public class ShareModel {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
