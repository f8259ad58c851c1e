// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): the talkback client
// on a device-less, account-less host. The talkback cloud refuses every request (code 403, on the
// main thread); there is never a call in progress, so answering or hanging up only reports the
// call released to the added TalkBackCallListeners.
package com.talleno.call;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.talleno.call.talkbackInterface.VisualIntercomCallBack;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UserCallConfigInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.talk.visualintercom.TalkBackCallListener;
import com.talleno.talk.visualintercom.talkbackInterface.TalkBackCallState;

import java.util.Arrays;
import java.util.List;

/**
 * Each new proxy replaces the shared one that getCallProxy returns, which otherwise makes one with
 * null arguments. Every request method with a callback answers it on the main thread with a failed
 * Result, code 403; answering or hanging up posts CallReleased to TalkBackCallListener.dispatch;
 * open-door, surfaces, mic and talkback setup do nothing; the speaker flag is only stored, video
 * stays enabled, and getCallNb is always 0.
 */
public class CallProxy {
    public static final int CODE_FORBIDDEN = 403;
    private static final String MSG_FORBIDDEN = "对讲服务未授权";

    public static boolean mIsCalling = false;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static CallProxy sCallProxy;

    private final String mRegistName;
    private final String mUnitCode;
    private final VisualIntercomCallBack mCallBack;
    private boolean mSpeakerEnable = true;
    private boolean mVideoEnable = true;

    public CallProxy(Context context, String registName, String unitCode, VisualIntercomCallBack callBack) {
        mRegistName = registName;
        mUnitCode = unitCode;
        mCallBack = callBack;
        synchronized (CallProxy.class) {
            sCallProxy = this;
        }
    }

    /** The proxy made last, or an unregistered one when none was made. */
    public static synchronized CallProxy getCallProxy() {
        if (sCallProxy == null) {
            sCallProxy = new CallProxy(null, null, null, null);
        }
        return sCallProxy;
    }

    public static int getCallNb() {
        return 0;
    }

    private static <T> void refuse(final TalkBackRequestCallback<T> callback) {
        if (callback != null) {
            sHandler.post(() -> callback.onResult(new Result<T>(false, CODE_FORBIDDEN, MSG_FORBIDDEN, null)));
        }
    }

    private static void released() {
        sHandler.post(() -> TalkBackCallListener.dispatch(TalkBackCallState.CallReleased));
    }

    public static void userPushTokenBind(String pushToken, String registName, int unitCode, TalkBackRequestCallback<String> callback) {
        refuse(callback);
    }

    public static void getUserCallConfigInfos(String xid, int uid, int rid, TalkBackRequestCallback<List<UserCallConfigInfo>> callback) {
        refuse(callback);
    }

    public static void setNewCallCfg(String xid, int uid, int rid, String value, String home, int type, TalkBackRequestCallback<String> callback) {
        refuse(callback);
    }

    public static void setNewPhoneCallCfg(String xid, int uid, int rid, String telephone, String home, int estateType,
                                          String phone, String code, TalkBackRequestCallback<String> callback) {
        refuse(callback);
    }

    public static void sendPhoneCallVerifyCode(String phone, TalkBackRequestCallback<String> callback) {
        refuse(callback);
    }

    public void refreshIPSettings(Context context, String unitCode, TalkBackRequestCallback callback) {
        refuse(callback);
    }

    public void initVisualIntercom(Context context) {
    }

    public void stopTalkBack(Context context, boolean restart) {
    }

    public void noticeServiceReceiveCall(String callId, String registName, TalkBackRequestCallback callback) {
        refuse(callback);
    }

    public void noticeServiceHangupCall(String callId, String registName, TalkBackRequestCallback callback) {
        refuse(callback);
    }

    public void noticeServiceOpendoor(String callId, String registName, TalkBackRequestCallback callback) {
        refuse(callback);
    }

    public void getCallUnitName(Context context, String unitName, TalkBackRequestCallback callback) {
        refuse(callback);
    }

    public void getCallDoorName(Context context, String doorName, TalkBackRequestCallback callback) {
        refuse(callback);
    }

    public List<String> getTalkBackAppPermission() {
        return Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void VisalIntercomAnswer(int mode, String callAccount, String callId) {
        released();
    }

    public void VisalIntercomHangup() {
        released();
    }

    public void VisalIntercomOpenDoor() {
    }

    public boolean getVisalIntercomSpeakerEnable() {
        return mSpeakerEnable;
    }

    public void setVisalIntercomSpeakerEnable(boolean enable) {
        mSpeakerEnable = enable;
    }

    public void setVisalIntercomMicEnable(boolean enable) {
    }

    public boolean getVideoEnable() {
        return mVideoEnable;
    }

    public void initTalkBackSurface(SurfaceView videoView, SurfaceView captureView) {
    }

    public void setTalkBackSurfaceEnable(boolean enable) {
    }

    public void setTalkBackSurfaceRelease() {
    }
}
