// Stand-in for the uni-app mini-program SDK (not served on Maven Central): base of native modules.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class UniModule {
    public AbsSDKInstance mUniSDKInstance;
}
