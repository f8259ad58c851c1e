// Stand-in for Tencent AAI speech recognition (not served on Maven Central): the microphone as audio source.
package com.tencent.aai.audio.data;

public class AudioRecordDataSource implements PcmAudioDataSource {
    private final boolean isSaveAudioRecordFiles;

    public AudioRecordDataSource(boolean isSaveAudioRecordFiles) {
        this.isSaveAudioRecordFiles = isSaveAudioRecordFiles;
    }
}
