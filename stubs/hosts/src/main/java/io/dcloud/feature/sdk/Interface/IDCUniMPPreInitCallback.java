// Stand-in for the uni-app mini-program SDK (not served on Maven Central): init result callback.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
