// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): subscribes a state
// callback to the call states while added.
package com.talleno.talk.visualintercom;

import com.talleno.talk.visualintercom.talkbackInterface.TalkBackCallState;
import com.talleno.talk.visualintercom.talkbackInterface.TalkbackCallStateBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TalkBackCallListener {
    private static final List<TalkBackCallListener> sListeners = new CopyOnWriteArrayList<>();

    private final TalkbackCallStateBack mCallBack;

    public TalkBackCallListener(TalkbackCallStateBack callBack) {
        mCallBack = callBack;
    }

    public void addListener() {
        if (!sListeners.contains(this)) {
            sListeners.add(this);
        }
    }

    public void removeListener() {
        sListeners.remove(this);
    }

    /** Tells every added listener of a state change. */
    public static void dispatch(TalkBackCallState state) {
        for (TalkBackCallListener listener : sListeners) {
            listener.mCallBack.callState(state);
        }
    }
}
