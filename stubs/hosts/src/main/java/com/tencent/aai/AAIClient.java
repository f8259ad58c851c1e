// Stand-in for Tencent AAI speech recognition (not served on Maven Central): a client that can
// reach no recognition service, so it recognises nothing and reports the error to the result
// listener: invalid credentials when the app id, secret id or key is unset, otherwise an
// unreachable service.
package com.tencent.aai;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

public class AAIClient {
    private final int appId;
    private final String secretId;
    private final AbsCredentialProvider credentialProvider;
    private volatile boolean released;

    public AAIClient(Context context, int appId, int projectId, String secretId, AbsCredentialProvider credentialProvider) {
        this.appId = appId;
        this.secretId = secretId;
        this.credentialProvider = credentialProvider;
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        ClientException error;
        if (released) {
            error = new ClientException(ClientException.PARAMETER_INVALID, "client is released");
        } else if (request == null || appId <= 0 || TextUtils.isEmpty(secretId) || credentialProvider == null
                || TextUtils.isEmpty(credentialProvider.getSecretKey())) {
            error = new ClientException(ClientException.PARAMETER_INVALID, "invalid appid, secretId or secretKey");
        } else {
            error = new ClientException(ClientException.SERVICE_UNREACHABLE, "speech recognition service is unreachable");
        }
        if (resultListener != null) {
            resultListener.onFailure(request, error, null, null);
        }
    }

    public void stopAudioRecognize() {
    }

    public void cancelAudioRecognize() {
    }

    public void release() {
        released = true;
    }
}
