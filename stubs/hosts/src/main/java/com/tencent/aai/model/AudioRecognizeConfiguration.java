// Stand-in for Tencent AAI speech recognition (not served on Maven Central): recording settings.
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    private AudioRecognizeConfiguration() {
    }

    public static class Builder {
        private boolean silentDetectTimeOut = true;
        private int audioFlowSilenceTimeOut = 5000;
        private int minVolumeCallbackTime = 80;

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int timeOut) {
            this.audioFlowSilenceTimeOut = timeOut;
            return this;
        }

        public Builder minVolumeCallbackTime(int time) {
            this.minVolumeCallbackTime = time;
            return this;
        }

        /**
         * In this stub build() drops every value set on the builder, unlike the Tencent SDK, whose
         * configuration keeps them.
         */
        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
