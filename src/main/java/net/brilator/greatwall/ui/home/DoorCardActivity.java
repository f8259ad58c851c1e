/*
 * Door card screen: on creation it stores the community id and phone number passed in the intent,
 * requests the community's info, and offers buttons for Bluetooth door opening and guest
 * authorization while hiding the parking card button. saveUser and loadCommunity are static and
 * package-visible so other screens reuse them; loadCommunity reads what saveUser stored, so
 * saveUser must run first for new intent values to be sent. Results reach other screens through
 * the event bus and shared preferences, not through this activity.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Group;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.org.simple.eventbus.EventBus;

/**
 * 门禁卡：记录传入的小区（commId）和手机号（userTelephone），取小区信息，提供蓝牙开门和访客授权
 */
public class DoorCardActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_door_card);
		// Runs before loadCommunity so the request sends the values from this intent rather than
		// older stored ones.
		saveUser(this, getIntent());
		loadCommunity(this);
		((TextView) findViewById(R.id.tv_title)).setText(R.string.gw_title_door_card);
		findViewById(R.id.tv_title_back).setOnClickListener(this);
		findViewById(R.id.btn_ble_door).setOnClickListener(this);
		findViewById(R.id.btn_guest_authorized).setOnClickListener(this);
		// The layout is shared with the door home page, but this screen has no parking entry.
		findViewById(R.id.btn_park_card).setVisibility(View.GONE);
	}

	/** 保存 intent 中的 commId、userTelephone（有值时） */
	static void saveUser(Activity activity, Intent intent) {
		RecordPreferences preferences = RecordPreferences.getInstance(activity);
		String commId = intent.getStringExtra("commId");
		String userTelephone = intent.getStringExtra("userTelephone");
		// Empty extras leave earlier saved values in place rather than clearing them; note the
		// intent key "commId" is stored under the preference key "commID".
		if (!TextUtils.isEmpty(commId)) {
			preferences.putSharedValue("commID", commId);
		}
		if (!TextUtils.isEmpty(userTelephone)) {
			preferences.putSharedValue("user_phone", userTelephone);
		}
	}

	/**
	 * 按保存的 commID、user_phone 取小区信息：蓝牙码、小区名存入 RecordPreferences，
	 * 小区（含停车卡）以 tag "eventbus_refreshCommunityInfo" 发出
	 */
	static void loadCommunity(final Activity activity) {
		final RecordPreferences preferences = RecordPreferences.getInstance(activity);
		Map<String, String> request = new HashMap<String, String>();
		request.put("commId", preferences.getSharedValue("commID"));
		request.put("userTelephone", preferences.getSharedValue("user_phone"));
		HttpHelper.getInstance(activity).doPost(URLManager.RequestUrl.CommunityInfo, request, new HttpRequestCallBack<String>() {
			@Override
			public void onSuccess(String data) {
				Group group = DataTools.fromJson(data, Group.class);
				preferences.putSharedValue("bleContent", group.bleContent);
				preferences.putSharedValue("commName", group.commName);
				// Posted after the preferences are written, so a subscriber reading bleContent or
				// commName sees the new values.
				EventBus.getDefault().post(group, "eventbus_refreshCommunityInfo");
			}

			@Override
			public void onFail(AppException err) {
				// A failure is only reported through the error description helper; nothing is
				// posted, so waiting subscribers get no event.
				DataTools.convertErrorDescription(getStatus(), getMessage(), activity);
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_title_back) {
			finish();
		} else if (id == R.id.btn_ble_door) {
			startActivity(new Intent(this, BleDoorActivity.class));
		} else if (id == R.id.btn_guest_authorized) {
			startActivity(new Intent(this, GuestAuthorizedActivity.class));
		}
	}
}
