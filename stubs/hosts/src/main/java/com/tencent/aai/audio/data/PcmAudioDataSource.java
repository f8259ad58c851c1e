// Stand-in for Tencent AAI speech recognition (not served on Maven Central): where PCM audio comes from.
package com.tencent.aai.audio.data;

public interface PcmAudioDataSource {
}
