// Stand-in for Tencent AAI speech recognition (not served on Maven Central): one recognised slice.
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private String text;
    private int sliceType;

    public String getText() {
        return text;
    }

    public int getSliceType() {
        return sliceType;
    }
}
