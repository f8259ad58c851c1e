// Stand-in for the uni-app mini-program SDK (not served on Maven Central): a mini program was closed.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
