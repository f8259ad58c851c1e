// Stand-in for the UnionPay payment control (not served on Maven Central): no UnionPay payment
// control is installed on this host, so nothing is paid and startPay answers "not installed".
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_INSTALLED = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_INSTALLED;
    }

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }
}
