// Stand-in for the UCS (yzx) call SDK under the Taichuan intercom (not served on Maven Central): which cameras.
package com.yzx.api;

public enum UCSCameraType {
    ALL
}
