// Stand-in for the uni-app mini-program SDK (not served on Maven Central): reply to a JS call.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
