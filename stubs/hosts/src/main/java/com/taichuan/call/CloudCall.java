// Stand-in for the Taichuan intercom SDK (not served on Maven Central): cloud calls on a host
// with no call account and no door devices. connect() fails, so the cloud stays disconnected
// and a dial fails; events reach CloudCallService's listeners on the main thread. The speaker
// goes through the AudioManager; cameras, mic and ringing have nothing to drive.
package com.taichuan.call;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.yzx.api.CallType;
import com.yzx.api.UCSCameraType;

public class CloudCall {
    public static final int REASON_NO_ACCOUNT = 300101;
    public static final int REASON_NOT_CONNECTED = 300102;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static boolean sConnected;
    private static boolean sOpenVideoPreview;

    public static void connect() {
        sConnected = false;
        sHandler.post(() -> {
            for (CloudCallListener listener : CloudCallService.getListeners()) {
                listener.connectionFialure(new UcsReason(REASON_NO_ACCOUNT, "no cloud call account"));
            }
        });
    }

    public static boolean isConnected() {
        return sConnected;
    }

    public static void openVideoPreview(Context context, boolean open) {
        sOpenVideoPreview = open;
    }

    public static boolean isOpenVideoPreview(Context context) {
        return sOpenVideoPreview;
    }

    public static void initVideoCall(Context context, LinearLayout remoteLayout, LinearLayout localLayout) {
    }

    public static void dial(CallType type, final String client, String houseId) {
        sHandler.post(() -> {
            for (CloudCallListener listener : CloudCallService.getListeners()) {
                listener.onDialFailed(client, new UcsReason(REASON_NOT_CONNECTED, "cloud call is not connected"));
            }
        });
    }

    public static void answer() {
    }

    public static void hangUp() {
    }

    public static void setMic(boolean on) {
    }

    public static void setSpeakerphone(Context context, boolean on) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    public static boolean isSpeakerphoneOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isSpeakerphoneOn();
    }

    public static void startRinging(Context context, boolean loop) {
    }

    public static void stopRinging(Context context) {
    }

    public static void stopCallRinging(Context context) {
    }

    public static void closeCamera(UCSCameraType type) {
    }

    public static void refreshCamera(UCSCameraType type, boolean front) {
    }
}
