// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): whether a call screen is up.
package com.talleno.oeastn.utils;

public class CallUtils {
    public static boolean isCalling = false;
}
