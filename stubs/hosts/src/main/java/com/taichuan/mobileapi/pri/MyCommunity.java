// Stand-in for the Taichuan intercom SDK (not served on Maven Central): a community the user belongs to.
package com.taichuan.mobileapi.pri;

public class MyCommunity {
    private String ID;
    private String name;
    /** 0/3: U9 doors, 1/2: 2k3k doors. */
    private int type;

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
