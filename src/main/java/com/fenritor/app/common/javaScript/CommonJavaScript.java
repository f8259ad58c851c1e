/*
 * Exposes a phone-dialing method to JavaScript in a WebView, passing the number on with the
 * application instance as context.
 */
package com.fenritor.app.common.javaScript;

import android.webkit.JavascriptInterface;

import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.utils.Util;

public class CommonJavaScript {
    //js拨打电话方法
    @JavascriptInterface
    public void callPhone(String phone) {
        Util.callPhone(CommonApplication.getInstance(), phone);
    }
}
