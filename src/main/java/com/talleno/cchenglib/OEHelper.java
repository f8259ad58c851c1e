package com.talleno.cchenglib;

import android.content.Context;
import android.content.SharedPreferences;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.listener.ShareListener;

/**
 * Entry of the intercom module for the host app: keeps the signed-in user, the online status and
 * the host's share listener.
 */
public class OEHelper {
    private static final String PREFS = "oe_helper";
    private static final String KEY_USERNAME = "username";

    /**
     * The intercom proxy of the helper; set by the SDK side once a call service is bound.
     */
    public static CallProxy callProxy;

    private static String sAppId;
    private static String sAppSecret;
    private static int sTimeout;
    private static String sStatus;
    private static ShareListener sShareListener;

    /**
     * @param status "online" or "mute" (only in-app messages)
     */
    public static void init(Context context, String appId, String appSecret, int timeout, String username, String status) {
        sAppId = appId;
        sAppSecret = appSecret;
        sTimeout = timeout;
        sStatus = status;
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_USERNAME, username).apply();
    }

    /**
     * The user given to the last init, also after a restart of the process; "" when none.
     */
    public static String getCurUsername(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return preferences.getString(KEY_USERNAME, "");
    }

    public static void setShareListener(ShareListener shareListener) {
        sShareListener = shareListener;
    }

    public static ShareListener getShareListener() {
        return sShareListener;
    }

    public static CallProxy getCallProxy() {
        return callProxy;
    }
}
