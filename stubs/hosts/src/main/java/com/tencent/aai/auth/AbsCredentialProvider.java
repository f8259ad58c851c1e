// Stand-in for Tencent AAI speech recognition (not served on Maven Central): source of the secret key.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    public abstract String getSecretKey();
}
