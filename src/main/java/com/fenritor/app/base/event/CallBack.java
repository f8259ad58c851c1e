package com.fenritor.app.base.event;

/**
 * Result of an asynchronous call: call with the value on success, onFaild with the error.
 */
public interface CallBack<T> {

    void call(T t);

    void onFaild(Throwable throwable);
}
