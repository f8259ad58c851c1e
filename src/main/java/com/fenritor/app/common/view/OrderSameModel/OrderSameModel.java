/*
 * Plain mutable holder for two string state values and an int flag, each read and written only
 * through its own getter and setter.
 */
package com.fenritor.app.common.view.OrderSameModel;

public class OrderSameModel {
    private String state_for_c;
    private String state_name_for_c;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int anonymous;

    public String getState_for_c() {
        return state_for_c;
    }

    public void setState_for_c(String state_for_c) {
        this.state_for_c = state_for_c;
    }

    public String getState_name_for_c() {
        return state_name_for_c;
    }

    public void setState_name_for_c(String state_name_for_c) {
        this.state_name_for_c = state_name_for_c;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }
}
