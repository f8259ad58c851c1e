// Stand-in for the Taichuan intercom SDK (not served on Maven Central): a U9 door device.
package com.taichuan.smartentry.entity;

public class Equipment_Mobile {
    private String EQ_Name;
    private String EQ_TalkName;
    private String EQ_Num;

    public String getEQ_Name() {
        return EQ_Name;
    }

    public String getEQ_TalkName() {
        return EQ_TalkName;
    }

    public String getEQ_Num() {
        return EQ_Num;
    }
}
