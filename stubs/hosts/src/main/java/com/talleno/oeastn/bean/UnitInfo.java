// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): a building unit.
package com.talleno.oeastn.bean;

public class UnitInfo {
    private String name;

    public String getName() {
        return name;
    }
}
