// Stand-in for the linphone SIP layer under the OE intercom SDK (not served on Maven Central): the "intercom off" switch.
package org.linphone;

public class LinphoneManager {
    public static boolean mIsCallFalg = false;
}
