// Stand-in for the Taichuan intercom SDK (not served on Maven Central): a 2k/3k door device.
package com.taichuan.smartentry.entity;

public class Equipment_2k3k {
    private String ID;
    private String name;

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }
}
