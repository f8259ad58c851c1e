// Stand-in for the Taichuan intercom SDK (not served on Maven Central): cloud call events.
package com.taichuan.call;

import com.yzx.api.UCSCameraType;

public interface CloudCallListener {
    void onDialFailed(String callId, UcsReason reason);

    void onHangUp(String callId, UcsReason reason);

    void onAlerting(String callId);

    void onAnswer(String callId);

    void onIncomingCall(String callId, String callType, String callerNumber, String nickName, String userData);

    void onCameraCapture(String path);

    void onRemoteCameraMode(UCSCameraType cameraType);

    void onNetWorkState(int state);

    void onDTMF(int dtmf);

    void singlePass(int state);

    void connectionSuccess();

    void connectionFialure(UcsReason reason);
}
