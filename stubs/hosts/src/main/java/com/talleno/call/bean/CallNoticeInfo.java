// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): a call notice
// (cmd 1 incoming, 2 answered elsewhere, 3 hung up remotely, 4 picture changed).
package com.talleno.call.bean;

public class CallNoticeInfo {
    private int cmd;
    private String callId;
    private String callAccount;
    private String extendInfo;
    private String imgUrlStr;
    private String msgTitle;
    private String msgContent;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallAccount() {
        return callAccount;
    }

    public void setCallAccount(String callAccount) {
        this.callAccount = callAccount;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getImgUrlStr() {
        return imgUrlStr;
    }

    public void setImgUrlStr(String imgUrlStr) {
        this.imgUrlStr = imgUrlStr;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    @Override
    public String toString() {
        return "CallNoticeInfo{cmd=" + cmd + ", callId='" + callId + "', callAccount='" + callAccount
                + "', extendInfo='" + extendInfo + "', imgUrlStr='" + imgUrlStr + "'}";
    }
}
