// Stand-in for the uni-app mini-program SDK (not served on Maven Central): wgt release result (1 = released).
package io.dcloud.feature.sdk.Interface;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
