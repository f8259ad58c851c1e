// Stand-in for the OE community SDK (not served on Maven Central): a house the user holds in a community.
package com.oecommunity.core.network.bean;

import java.io.Serializable;

public class House implements Serializable {
    private String uid;
    private int rid;
    /** 2 owner; 3, 7, 9, 15 family members; others tenants or staff. */
    private Integer type;
    private int status;
    private String unit_name;
    private String building_name;
    private String room_name;

    public String getUid() {
        return uid;
    }

    public int getRid() {
        return rid;
    }

    public Integer getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getRoom_name() {
        return room_name;
    }
}
