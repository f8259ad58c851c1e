/*
 * Four string fields with plain getters and setters and no checks. Each field stays null until
 * set, so a reader must handle a missing id, name, phone number or icon.
 */
package com.fenritor.app.common.model;

/**
 * 打开活动小程序时传递的活动及用户信息
 */
public class ActivityInfoModel {
    private String activityId;
    private String userName;
    private String phoneNumber;
    private String userIcon;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
