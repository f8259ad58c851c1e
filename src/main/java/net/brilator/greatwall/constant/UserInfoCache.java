/*
 * Keeps the user's access token and open id in a private SharedPreferences file named sdk_cache.
 * Each setter writes its value with commit, and each getter returns an empty string when the value
 * is not stored.
 */
package net.brilator.greatwall.constant;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoCache {

	private SharedPreferences cache;

	private static final String APP_KEY = "app_key";
	private static final String KEY_USER_TOKEN = "user_token";
	private static final String KEY_OPEN_ID = "user_open_id";
	private static final String KEY_USER_INFO = "user_info";

	public UserInfoCache(Context context) {
		cache = context.getSharedPreferences("sdk_cache",
				Context.MODE_PRIVATE);
	}

	public void setKeyUserAccessToken(String token) {
		SharedPreferences.Editor editor = cache.edit();
		// Both branches store the argument; with SharedPreferences, a null value removes the key,
		// so the getter then falls back to its empty default.
		if (token == null) {
			editor.putString(KEY_USER_TOKEN, null);
		} else {
			editor.putString(KEY_USER_TOKEN, token);
		}
		// commit writes to disk before returning, so this call blocks the calling thread.
		editor.commit();
	}

	public String getKeyUserAccessToken() {
		// An empty string is returned when no token was ever stored or after it was cleared with
		// null.
		String result = cache.getString(KEY_USER_TOKEN, "");
		return result;
	}

	public void setKeyUserOpenId(String openId) {
		SharedPreferences.Editor editor = cache.edit();
		if (openId == null) {
			editor.putString(KEY_OPEN_ID, null);
		} else {
			editor.putString(KEY_OPEN_ID, openId);
		}
		editor.commit();
	}

	public String getKeyUserOpenId() {
		String result = cache.getString(KEY_OPEN_ID, "");
		return result;
	}
}
