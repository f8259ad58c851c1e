// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): call state changes.
package com.talleno.talk.visualintercom.talkbackInterface;

public interface TalkbackCallStateBack {
    void callState(TalkBackCallState state);
}
