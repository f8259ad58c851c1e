// Stand-in for the weex runtime under uni-app (not served on Maven Central): its checked exception.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
