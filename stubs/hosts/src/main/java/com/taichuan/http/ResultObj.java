// Stand-in for the Taichuan intercom SDK's HTTP layer (not served on Maven Central): a single-object reply.
package com.taichuan.http;

public class ResultObj<T> {
    private final boolean state;
    private final String msg;
    private final T data;

    public ResultObj(boolean state, String msg, T data) {
        this.state = state;
        this.msg = msg;
        this.data = data;
    }

    public boolean isState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultObj{state=" + state + ", msg='" + msg + "', data=" + data + "}";
    }
}
