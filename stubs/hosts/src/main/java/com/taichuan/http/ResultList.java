// Stand-in for the Taichuan intercom SDK's HTTP layer (not served on Maven Central): a list reply.
package com.taichuan.http;

import java.util.List;

public class ResultList<T> {
    private final boolean state;
    private final String msg;
    private final List<T> data;

    public ResultList(boolean state, String msg, List<T> data) {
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

    public List<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultList{state=" + state + ", msg='" + msg + "', data=" + data + "}";
    }
}
