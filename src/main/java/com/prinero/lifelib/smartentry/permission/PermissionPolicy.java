package com.prinero.lifelib.smartentry.permission;

/**
 * One row of the permission explanation: the permissions it asks for, a title, what they are used
 * for and an icon.
 */
public class PermissionPolicy {
    private String[] permission;
    private String title;
    private String des;
    private int icon;
    private boolean request;

    public String[] getPermission() {
        return permission;
    }

    public void setPermission(String... permission) {
        this.permission = permission;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }
}
