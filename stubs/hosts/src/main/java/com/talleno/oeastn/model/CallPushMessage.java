// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): a call push handed to the SDK by broadcast.
package com.talleno.oeastn.model;

import java.io.Serializable;

public class CallPushMessage implements Serializable {
    private int cmd;
    private String callId;
    private String sipAccount;
    private String typeT;
    private String image;
    private String extendInfo;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
    }

    public void setTypeT(String typeT) {
        this.typeT = typeT;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    @Override
    public String toString() {
        return "CallPushMessage{cmd=" + cmd + ", callId='" + callId + "', sipAccount='" + sipAccount
                + "', typeT='" + typeT + "', image='" + image + "', extendInfo='" + extendInfo + "'}";
    }
}
