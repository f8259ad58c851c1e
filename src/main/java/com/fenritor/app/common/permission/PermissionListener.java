/*
 * The four outcomes of a permission request. The denial callbacks get the names of the denied
 * permissions and a reminder text to show.
 */
package com.fenritor.app.common.permission;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermission, String remindStr);

    void onForeverDenied(List<String> deniedPermission, String remindStr);

    void onSetPermission(String remindStr);
}
