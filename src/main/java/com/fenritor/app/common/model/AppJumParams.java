/*
 * Four fields, path, url, appId and a nested Param, with plain accessors. Each constructor fills a
 * leading run of them in that order and leaves the rest null. Renaming a field changes the JSON
 * key, so names must stay as they are.
 */
package com.fenritor.app.common.model;

/**
 * 跳转参数，转成json后交给PlatformJumpUtil.Jump，字段名即json的键
 */
public class AppJumParams {
    private String path;
    private String url;
    private String appId;
    /**
     * A nested object, so in the JSON it becomes an object under the key param.
     */
    private Param param;

    public AppJumParams() {
    }

    public AppJumParams(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public AppJumParams(String path, String url, String appId) {
        this.path = path;
        this.url = url;
        this.appId = appId;
    }

    public AppJumParams(String path, String url, String appId, Param param) {
        this.path = path;
        this.url = url;
        this.appId = appId;
        this.param = param;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    /**
     * 传给小程序的参数
     */
    public static class Param {
        /**
         * Param's field names are the keys inside that nested object. All three are strings, so a
         * numeric id travels as text.
         */
        private String communityId;
        private String shopId;
        private String mobile;

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
