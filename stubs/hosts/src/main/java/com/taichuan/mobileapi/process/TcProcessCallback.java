// Stand-in for the Taichuan intercom SDK (not served on Maven Central): progress of a door process.
package com.taichuan.mobileapi.process;

public interface TcProcessCallback {
    void onSuccessful();

    void onUnlockSuccessful();

    void onUnlockFail(int errCode, String errMsg);

    void onError(int code, String error);
}
