// Stand-in for the Taichuan intercom SDK (not served on Maven Central): why a call or connection ended.
package com.taichuan.call;

public class UcsReason {
    private final int reason;
    private final String msg;

    public UcsReason(int reason, String msg) {
        this.reason = reason;
        this.msg = msg;
    }

    public int getReason() {
        return reason;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "UcsReason{reason=" + reason + ", msg='" + msg + "'}";
    }
}
