// Stand-in for the Taichuan intercom SDK (not served on Maven Central): a sub-system and its host.
package com.taichuan.mobileapi.pri;

public class SubSystemModel {
    private int subSystem;
    private String subSystemHost;

    public int getSubSystem() {
        return subSystem;
    }

    public String getSubSystemHost() {
        return subSystemHost;
    }
}
