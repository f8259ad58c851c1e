/*
 * Plain getter and setter holder for the settings of one share, with no validation, so any field
 * may be null.
 */
package com.fenritor.app.common.ui.jsBridge.model;

import java.util.List;

/**
 * 分享链接或小程序的参数
 */
public class ShareUrlModel {
    private String title;
    private String description;
    private String webpageUrl;
    /**
     * userName and path are stored as given, separately from webpageUrl; the class sets no rule on
     * which ones must be present.
     */
    private String userName;
    private String path;
    /**
     * Kept as a String, so any encoding of the thumbnail is up to the caller.
     */
    private String thumbData;
    /**
     * The list reference is stored and returned as is, so changes made through it show up in this
     * model.
     */
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbData() {
        return thumbData;
    }

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
