/*
 * Describes an uploaded picture by four string fields, with size kept as text. It also holds a
 * local Uri and a network flag for use inside the app.
 */
package com.fenritor.app.common.model;

import android.net.Uri;

/**
 * 已上传的图片(id、name、path、size)；uri和network只在本地使用，不参与json转换
 */
public class PicUrlModel {
    private String id;
    private String name;
    private String path;
    private String size;
    /**
     * Gson skips transient fields, so uri and network are gone after a JSON round trip through
     * PicUrlModelConvert and must be set again.
     */
    private transient Uri uri;
    private transient boolean network;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isNetwork() {
        return network;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }
}
