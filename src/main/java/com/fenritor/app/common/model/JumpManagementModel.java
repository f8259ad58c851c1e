/*
 * Holds the route data for one in-app jump: inner and outer link paths, module and jump types, a
 * path, a mini-program id, an H5 url and a params object that carries an id. Fields are public as
 * well as exposed through getters and setters, and the class is Serializable so a whole model can
 * be passed along.
 */
package com.fenritor.app.common.model;

import java.io.Serializable;

/**
 * @Description:  跳转模块跳路由管理类
 */
public class JumpManagementModel  implements Serializable {
    public String innerLinkPath;//内部路由，该路由为app内部路由
    public String outLinkPath;//外部路由
    public String moduleType;//模块类型
    public String type;//跳转类型
    public String path;//路由
    public String appId;//小程序的原始ID
    public String url;//跳转h5链接
    public BaseJumpParams params;//跳转参数

    /**
     * Leaves every field null, params included, so callers of getParams must handle null.
     */
    public JumpManagementModel() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BaseJumpParams getParams() {
        return params;
    }

    public void setParams(BaseJumpParams params) {
        this.params = params;
    }

    /**
     * moduleType and type go into this object's own fields, and id into params.
     */
    public JumpManagementModel(String innerLinkPath, String outLinkPath, String moduleType, String type, String id) {
        this.innerLinkPath = innerLinkPath;
        this.outLinkPath = outLinkPath;
        this.moduleType = moduleType;
        this.type = type;
        // A new BaseJumpParams is made on every call, so params is never null after this
        // constructor.
        this.params = new BaseJumpParams();
        this.params.setId(id);
    }

    /**
     * Keeps a reference to the caller's params object, not a copy; moduleType, type, path, appId
     * and url are left null.
     */
    public JumpManagementModel(String innerLinkPath, String outLinkPath, BaseJumpParams baseJumpParams) {
        this.innerLinkPath = innerLinkPath;
        this.outLinkPath = outLinkPath;
        this.params = baseJumpParams;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getInnerLinkPath() {
        return innerLinkPath;
    }

    public void setInnerLinkPath(String innerLinkPath) {
        this.innerLinkPath = innerLinkPath;
    }

    public String getOutLinkPath() {
        return outLinkPath;
    }

    public void setOutLinkPath(String outLinkPath) {
        this.outLinkPath = outLinkPath;
    }

    @Override
    public String toString() {
        // Omits type, path, appId and url, so models that differ only in those fields print the
        // same text.
        return "JumpManagementModel{" +
                "innerLinkPath='" + innerLinkPath + '\'' +
                ", outLinkPath='" + outLinkPath + '\'' +
                ", moduleType='" + moduleType + '\'' +
                ", params=" + params +
                '}';
    }
}
