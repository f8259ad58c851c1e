/*
 * Implements every PermissionListener callback as an empty body, so a subclass can override only
 * the callbacks it needs.
 */
package com.fenritor.app.common.permission;

import java.util.List;

public class PermissionQuestListener implements PermissionListener {
    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied(List<String> deniedPermission, String remindStr) {

    }

    @Override
    public void onForeverDenied(List<String> deniedPermission, String remindStr) {

    }

    @Override
    public void onSetPermission(String remindStr) {

    }
}
