// Stand-in for the uni-app mini-program SDK (not served on Maven Central): which wgt package to release.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
}
