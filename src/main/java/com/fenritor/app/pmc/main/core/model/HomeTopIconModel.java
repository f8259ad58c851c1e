/*
 * Holds one home-page top icon entry: an Integer icon value, a description and a URL, all set by
 * the constructor and changeable through the final setters.
 */
package com.fenritor.app.pmc.main.core.model;

public class HomeTopIconModel {
    private String url;
    private Integer icon;
    private String desc;

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final Integer getIcon() {
        return icon;
    }

    public final void setIcon(Integer icon) {
        this.icon = icon;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The parameter order is icon, desc, url, which differs from the field order, so positional
     * callers must follow this signature.
     */
    public HomeTopIconModel(Integer icon, String desc, String url) {
        this.icon = icon;
        this.desc = desc;
        this.url = url;
    }


}
