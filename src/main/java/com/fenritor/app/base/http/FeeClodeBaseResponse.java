/*
 * Gson-mapped envelope with a numeric result code, a message and a generic payload. If resultCode
 * is missing from the JSON, the primitive stays at 0, so an absent code cannot be told apart from
 * an explicit zero.
 */
package com.fenritor.app.base.http;

/**
 * Envelope of the fee-cloud and pay servers' answers: a numeric resultCode.
 */
public class FeeClodeBaseResponse<T> {

    private int resultCode;

    private String resultMsg;

    private T resultValue;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getResultValue() {
        return resultValue;
    }

    public void setResultValue(T resultValue) {
        this.resultValue = resultValue;
    }
}
