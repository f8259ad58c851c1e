// Stand-in for the UCS (yzx) call SDK under the Taichuan intercom (not served on Maven Central): kind of call.
package com.yzx.api;

public enum CallType {
    VIDEO
}
