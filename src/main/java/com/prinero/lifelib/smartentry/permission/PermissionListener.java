/*
 * Outcome callbacks for a permission request; both denial calls carry the denied permission names
 * and a description.
 */
package com.prinero.lifelib.smartentry.permission;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface PermissionListener {
    void onGranted();

    void onDenied(List<String> deniedPermissions, String des);

    void onForeverDenied(List<String> deniedPermissions, String des);

    void onSetPermission(String des);
}
