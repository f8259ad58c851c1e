/*
 * Wraps a speech-recognition client behind one lazily created shared instance. The constructor
 * builds one recognition request, which reads PCM audio from an audio-record data source, and one
 * recognition configuration. Both are kept in static fields that startAudioRecognize later reads,
 * so an instance must exist before recognition starts. The start, stop, cancel and release methods
 * forward to an AAIClient that the caller supplies and owns, and each does nothing when that
 * client is null. Callers get results by subclassing the abstract result listener, while the state
 * listener ignores every callback.
 */
package com.fenritor.app.common.service;

import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

public class VoiceService {

    /**
     * Marked volatile so the double-checked locking in getInstance never lets another thread see a
     * partly constructed instance.
     */
    public static volatile VoiceService voiceService;
    private static AudioRecognizeRequest audioRecognizeRequest;
    private static AudioRecognizeRequest.Builder builder;
    private static AudioRecognizeConfiguration audioRecognizeConfiguration;

    /**
     * The first null check skips the lock once the instance exists. The second check, made inside
     * the lock, stops two threads that both saw null from each constructing an instance.
     */
    public static VoiceService getInstance() {
        if (voiceService == null) {
            synchronized (VoiceService.class) {
                if (voiceService == null) {
                    voiceService = new VoiceService();
                }
            }
        }
        return voiceService;
    }

    /**
     * Any exception thrown while building is printed and swallowed, so the static request and
     * configuration keep whatever values they held before, which is null on the first
     * construction.
     */
    public VoiceService() {
        try {
            audioRecognizeRequest = new AudioRecognizeRequest.Builder()
                    .pcmAudioDataSource(new AudioRecordDataSource(false))
                    .setEngineModelType("16k_zh")
                    .setFilterDirty(0)
                    .setFilterModal(0)
                    .setFilterPunc(0)
                    .setConvert_num_mode(1)
                    .setNeedvad(1)
                    .build();

            audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(false)
                    .audioFlowSilenceTimeOut(5000)
                    .minVolumeCallbackTime(80)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Every call reuses the shared request and configuration, and it pairs the caller's result
     * listener with a new state listener. With a null client nothing starts and no listener is
     * called.
     */
    public void startAudioRecognize(AAIClient client, MyAudioRecognizeResultlistener resultlistener) {
        if (client != null) {
            client.startAudioRecognize(audioRecognizeRequest, resultlistener, new MyAudioRecognizeStateListene(), audioRecognizeConfiguration);

        }
    }

    public void stopAudioRecognize(AAIClient aaiClient) {
        if (aaiClient != null) {
            aaiClient.stopAudioRecognize();
        }
    }

    public void cancelAudioRecognize(AAIClient aaiClient) {
        if (aaiClient != null) {
            aaiClient.cancelAudioRecognize();
        }
    }

    public void release(AAIClient aaiClient) {
        if (aaiClient != null) {
            aaiClient.release();
        }
    }


    /**
     * An inner, non-static class, so each instance holds a reference to its enclosing
     * VoiceService.
     */
    public class MyAudioRecognizeStateListene implements AudioRecognizeStateListener {

        @Override
        public void onStartRecord(AudioRecognizeRequest request) {

        }

        @Override
        public void onVoiceVolume(AudioRecognizeRequest request, int volume) {

        }

        @Override
        public void onVoiceDb(float db) {

        }

        @Override
        public void onNextAudioData(short[] abyte, int length) {

        }

        @Override
        public void onStopRecord(AudioRecognizeRequest request) {


        }

        @Override
        public void onSilentDetectTimeOut() {

        }
    }

    /**
     * Static and abstract, with empty bodies for every callback, so a subclass overrides only the
     * results it needs and can be created without a VoiceService instance.
     */
    public static abstract class MyAudioRecognizeResultlistener implements AudioRecognizeResultListener {

        @Override
        public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {

        }

        @Override
        public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {

        }


        @Override
        public void onSuccess(AudioRecognizeRequest request, String result) {

        }

        @Override
        public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response) {

        }
    }

}
