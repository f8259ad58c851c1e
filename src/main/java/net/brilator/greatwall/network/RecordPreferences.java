/*
 * Lazily created singleton over one SharedPreferences file, built from the application context so
 * no activity is held. Values are strings only, and every write goes through apply.
 */
package net.brilator.greatwall.network;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地记录（SharedPreferences "record"）：小区 commID、用户 user_phone、蓝牙码 bleContent、支付结果等
 */
public class RecordPreferences {
	private static final String PREFS_NAME = "record";
	private static RecordPreferences instance;
	private final SharedPreferences mPreferences;

	private RecordPreferences(Context context) {
		mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized so two threads cannot each create an instance.
	 */
	public static synchronized RecordPreferences getInstance(Context context) {
		if (instance == null) {
			instance = new RecordPreferences(context);
		}
		return instance;
	}

	/** 未保存时返回null */
	public String getSharedValue(String key) {
		return mPreferences.getString(key, null);
	}

	public String getSharedValue(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public void putSharedValue(String key, String value) {
		// apply saves asynchronously: a read right after sees the new value in memory while the
		// disk write may still be pending.
		mPreferences.edit().putString(key, value).apply();
	}
}
