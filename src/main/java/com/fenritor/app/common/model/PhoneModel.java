/*
 * The flag is an int that stays 0 until set, so a model that was never filled reads as not
 * internal.
 */
package com.fenritor.app.common.model;

/**
 * 手机号校验结果，isInternalPhone为1表示内部人员手机号
 */
public class PhoneModel {
    private int isInternalPhone;

    public int getIsInternalPhone() {
        return isInternalPhone;
    }

    public void setIsInternalPhone(int isInternalPhone) {
        this.isInternalPhone = isInternalPhone;
    }
}
