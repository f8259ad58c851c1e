// Stand-in for Tencent AAI speech recognition (not served on Maven Central): an error found on the client side.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public static final int PARAMETER_INVALID = -101;
    public static final int SERVICE_UNREACHABLE = -102;

    private final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ClientException{code=" + code + ", message=" + getMessage() + "}";
    }
}
