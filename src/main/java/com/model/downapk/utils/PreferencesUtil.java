/*
 * Static helpers that store and read int and long values in the app-private SharedPreferences file
 * named by prefName. Each call looks the preferences up again by name, and the setters commit
 * synchronously on the calling thread.
 */
package com.model.downapk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {

    public static final String prefName = "downApk";

    /**
     * 存储int值
     */
    public static void setFieldIntValue(Context context, String key, int intValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, intValue);
        // commit writes to disk before returning and returns a success flag, which is ignored
        // here.
        editor.commit();
    }

    /**
     * 取出int值
     */
    public static int getFieldIntValue(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // A missing key yields -1, so a stored -1 cannot be told apart from no value.
        return sharedPreferences.getInt(key, -1);
    }

    /**
     * 存储long值
     */
    public static void setFieldLongValue(Context context, String key, long longValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, longValue);
        editor.commit();
    }

    /**
     * 取出long值
     */
    public static long getFieldLongValue(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Same -1 default for a missing key as the int getter.
        return sharedPreferences.getLong(key, -1);
    }

}
