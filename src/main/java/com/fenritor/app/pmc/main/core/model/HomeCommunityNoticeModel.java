/*
 * Plain data holder for a home-page community notice: a description text and two Boolean flags
 * that are null until set.
 */
package com.fenritor.app.pmc.main.core.model;

public class HomeCommunityNoticeModel {

    private String desc;
    private Boolean isWenxi;
    private Boolean isImg;

    /**
     * The getter returns the boxed Boolean, so unboxing it into a boolean while unset throws
     * NullPointerException.
     */
    public Boolean getWenxi() {
        return isWenxi;
    }

    public void setWenxi(Boolean wenxi) {
        isWenxi = wenxi;
    }

    public Boolean getImg() {
        return isImg;
    }

    public void setImg(Boolean img) {
        isImg = img;
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

}
