/*
 * Entry screen with no layout: it requires both the phone number and community id extras, saves
 * them to preferences, forwards them to the door home page and closes itself.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import net.brilator.greatwall.R;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.tools.UItools;

/**
 * 入口：记录宿主传入的用户手机号（userTelephone）和小区（commId），然后进入门禁首页
 */
public class LoadingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String userTelephone = getIntent().getStringExtra("userTelephone");
		String commId = getIntent().getStringExtra("commId");
		// If either value is missing it shows a login timeout message and finishes without opening
		// anything.
		if (TextUtils.isEmpty(userTelephone) || TextUtils.isEmpty(commId)) {
			UItools.showToastShortDuration(this, R.string.app_login_timeout_re);
			finish();
			return;
		}
		RecordPreferences preferences = RecordPreferences.getInstance(this);
		preferences.putSharedValue("user_phone", userTelephone);
		// Saved before starting the next screen, which loads community info from these stored
		// keys.
		preferences.putSharedValue("commID", commId);
		Intent intent = new Intent(this, DoorFragmentActivity.class);
		intent.putExtra("userTelephone", userTelephone);
		intent.putExtra("commId", commId);
		startActivity(intent);
		finish();
	}
}
