// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): one household
// member's call settings (video multi-call and phone-first call).
package com.talleno.oeastn.bean;

public class UserCallConfigInfo {
    private String name;
    private String telephone;
    private int type;
    private int isCall;
    private int isFirst;
    private boolean oldPerson;
    private boolean hasFirst;
    private String firstCallName;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public int getIsCall() {
        return isCall;
    }

    public void setIsCall(int isCall) {
        this.isCall = isCall;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isOldPerson() {
        return oldPerson;
    }

    public boolean getHasFirst() {
        return hasFirst;
    }

    public String getFirstCallName() {
        return firstCallName;
    }

    @Override
    public String toString() {
        return "UserCallConfigInfo{name='" + name + "', type=" + type + ", isCall=" + isCall + ", isFirst=" + isFirst + "}";
    }
}
