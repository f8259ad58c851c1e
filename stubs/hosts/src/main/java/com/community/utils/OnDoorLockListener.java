// Stand-in for the community BLE door-lock SDK (not served on Maven Central): lock search and open events.
package com.community.utils;

public interface OnDoorLockListener {
    void onDate();

    void onDeviceDisconnected();

    void onDeviceDate();

    void onDeviceSuccess(String state, String msg);

    void onDeviceConnectedState(String state, String msg);
}
