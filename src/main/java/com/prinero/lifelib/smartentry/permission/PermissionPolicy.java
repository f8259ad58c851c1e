package com.prinero.lifelib.smartentry.permission;

/**
 * One row of the permission explanation: the permissions it asks for, a title, what they are used
 * for and an icon (the common part's row, under this package's name).
 */
public class PermissionPolicy extends com.fenritor.app.common.permission.PermissionPolicy {
}
