// Stand-in for Tencent AAI speech recognition (not served on Maven Central): recording state.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onVoiceDb(float db);

    void onNextAudioData(short[] audioData, int length);

    void onStopRecord(AudioRecognizeRequest request);

    void onSilentDetectTimeOut();
}
