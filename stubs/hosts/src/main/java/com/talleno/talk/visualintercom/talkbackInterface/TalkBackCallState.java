// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): SIP call states.
package com.talleno.talk.visualintercom.talkbackInterface;

public enum TalkBackCallState {
    OutgoingInit,
    StreamsRunning,
    CallEnd,
    CallReleased
}
