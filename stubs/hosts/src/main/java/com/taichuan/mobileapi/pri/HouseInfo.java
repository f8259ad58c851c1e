// Stand-in for the Taichuan intercom SDK (not served on Maven Central): the room the user is bound to.
package com.taichuan.mobileapi.pri;

public class HouseInfo {
    private String ID;

    public String getID() {
        return ID;
    }
}
