// Stand-in for the uni-app mini-program SDK (not served on Maven Central): reply channel to a mini program's event.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
