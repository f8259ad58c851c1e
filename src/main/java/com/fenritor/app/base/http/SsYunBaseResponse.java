/*
 * Gson-mapped envelope whose result code is text rather than a number, with a message and a
 * generic payload. Success has to be checked by comparing strings, and a missing code reads as
 * null.
 */
package com.fenritor.app.base.http;

/**
 * Envelope of the shop server's answers: resultCode "1" on success.
 */
public class SsYunBaseResponse<T> {

    private String resultCode;

    private String resultMsg;

    private T resultValue;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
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
