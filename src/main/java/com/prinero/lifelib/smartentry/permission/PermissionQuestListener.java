/*
 * Gives empty bodies for the four PermissionListener callbacks, so a subclass overrides only the
 * events it needs.
 */
package com.prinero.lifelib.smartentry.permission;

import java.util.List;

public class PermissionQuestListener implements PermissionListener {

  @Override
  public void onGranted() {
  }

  @Override
  public void onDenied(List<String> deniedPermissions, String des) {
  }

  @Override
  public void onForeverDenied(List<String> deniedPermissions, String des) {
  }

  @Override
  public void onSetPermission(String des) {
  }
}
