/*
 * Plain holder for one request from web content through the bridge, with a getter and setter per
 * field and no checks, so any field may be null and shareType defaults to 0.
 */
package com.fenritor.app.common.ui.jsBridge.model;

import java.util.Map;

/**
 * H5通过JSBridge发来的请求：地址、参数、请求头、方法和分享类型
 */
public class JsBridgeModel {
    private String url;
    /**
     * Typed as Object, so its shape is whatever the sender supplied, and readers must check its
     * type.
     */
    private Object params;
    private Map<String, String> header;
    private String method;
    private int shareType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
