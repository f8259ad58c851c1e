// Stand-in for the ChinaUMS unified pay plugin (not served on Maven Central): payment result.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
