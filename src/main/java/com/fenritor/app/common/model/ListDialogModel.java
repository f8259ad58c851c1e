/*
 * The phone is stored unmasked; hide only signals masking, which this class does not do itself.
 */
package com.fenritor.app.common.model;

/**
 * 电话列表弹框的一项，hide为true时显示打码的号码
 */
public class ListDialogModel {
    private String phone;
    private boolean hide;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
