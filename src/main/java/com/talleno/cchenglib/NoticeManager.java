package com.talleno.cchenglib;

import android.text.TextUtils;

import com.talleno.cchenglib.views.CallNotifyBuilder;

/**
 * Holds the notification and ringtone of the incoming call being rung, and the call id last taken
 * up, so a repeated notice of the same call is not rung twice.
 */
public class NoticeManager {
    private static final NoticeManager sNoticeManager = new NoticeManager();

    private String mLastCallId;
    private CallNotifyBuilder.CallNotify mCallNotify;
    private SystemRingtone mRingtone;

    private NoticeManager() {
    }

    public static NoticeManager getNoticeManager() {
        return sNoticeManager;
    }

    /**
     * True for a call id not taken up before (and then remembers it); false for an empty id or the
     * one already taken up.
     */
    public synchronized boolean isHandleCall(String callId) {
        if (TextUtils.isEmpty(callId) || callId.equals(mLastCallId)) {
            return false;
        }
        mLastCallId = callId;
        return true;
    }

    /**
     * Replaces the notice of an earlier call, which is stopped first.
     */
    public synchronized void setNotice(CallNotifyBuilder.CallNotify callNotify, SystemRingtone ringtone) {
        stopNotice();
        mCallNotify = callNotify;
        mRingtone = ringtone;
    }

    public synchronized void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stopRingTone();
        }
    }

    /**
     * Stops the ringtone and removes the call notification.
     */
    public synchronized void stopNotice() {
        stopRingtone();
        mRingtone = null;
        if (mCallNotify != null && !mCallNotify.isRelease()) {
            mCallNotify.release();
        }
        mCallNotify = null;
    }
}
