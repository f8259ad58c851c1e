/*
 * Door home screen: registers with the app manager for the life of the activity, loads community
 * info from already saved values, and routes its buttons to Bluetooth door opening, guest
 * authorization and the parking card list. Unlike DoorCardActivity it reads nothing from its
 * intent.
 */
package net.brilator.greatwall.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppManager;

/**
 * 门禁首页：蓝牙开门、访客授权、停车缴费。宿主的 ShareListener 在此页面中分享
 */
public class DoorFragmentActivity extends FragmentActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_door_card);
		// Relies on commID and user_phone having been stored earlier, as LoadingActivity does
		// before opening this screen.
		DoorCardActivity.loadCommunity(this);
		((TextView) findViewById(R.id.tv_title)).setText(R.string.gw_title_door);
		findViewById(R.id.tv_title_back).setOnClickListener(this);
		findViewById(R.id.btn_ble_door).setOnClickListener(this);
		findViewById(R.id.btn_guest_authorized).setOnClickListener(this);
		findViewById(R.id.btn_park_card).setOnClickListener(this);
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
		} else if (id == R.id.btn_park_card) {
			startActivity(new Intent(this, ParkCardActivity.class));
		}
	}

	@Override
	protected void onDestroy() {
		// Paired with addActivity in onCreate, so the app manager's record of this activity ends
		// with it.
		AppManager.getAppManager().finishActivity(this);
		super.onDestroy();
	}
}
