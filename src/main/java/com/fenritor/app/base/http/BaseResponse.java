package com.fenritor.app.base.http;

/**
 * Envelope of the platform's answers: state true on success, value the payload, code and msg
 * when it fails.
 */
public class BaseResponse<T> {

    private boolean state;

    private String code;

    private String msg;

    private T value;

    private T data;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The envelope as JSON: the JS bridge hands a failed request's response to the page as text.
     */
    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
