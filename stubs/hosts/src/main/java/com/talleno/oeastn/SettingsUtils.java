// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): title and text of the intercom service notice, kept in preferences.
package com.talleno.oeastn;

import android.content.Context;

public class SettingsUtils {
    private static final String PREFS = "oeastn_settings";

    public static void setPrefNoticeTitle(Context context, String title) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("notice_title", title).apply();
    }

    public static void setPrefNoticeContent(Context context, String content) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("notice_content", content).apply();
    }
}
