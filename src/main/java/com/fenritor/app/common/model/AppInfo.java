/*
 * Two string fields with plain accessors. The version code is text rather than a number, so
 * comparing codes needs a conversion by the caller.
 */
package com.fenritor.app.common.model;

/**
 * 应用版本信息
 */
public class AppInfo {
    private String versionCode;
    private String versionName;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
