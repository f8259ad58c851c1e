// Stand-in for the uni-app mini-program SDK (not served on Maven Central): handle of an opened mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();
}
