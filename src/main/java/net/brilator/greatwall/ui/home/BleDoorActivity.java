/*
 * Opens a door over Bluetooth with a code read from shared preferences under "bleContent", started
 * by tapping the image or by shaking the phone. If the adapter is off, it asks the system to turn
 * it on instead. onBluetooth starts a wave animation, sets index to 3 and starts the library
 * search; the library's callbacks then stop the animation and play a sound, setting index to 1 on
 * success or 2 on failure. The failure paths act only while index is 3, so once an attempt has
 * ended, further failure callbacks are ignored until the next attempt.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.community.utils.BluetoothSearchConnect;
import com.community.utils.OnDoorLockListener;

import net.brilator.greatwall.R;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.tools.ShakeListener;
import net.brilator.greatwall.tools.WaterWaveView;

public class BleDoorActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	TextView tv_title_back;
	TextView tv_title;
	TextView tv_title_right;
	ImageView img_bleOpen;
	WaterWaveView lay_water;

	private BluetoothSearchConnect bluetooth;
	private BluetoothAdapter bluetoothAdapter;
	private static final int REQUEST_ENABLE_BT = 3;
	private MediaPlayer mediaPlayer;
	private String bleContent = "";
	/**
	 * Attempt state: 0 before any attempt, 3 while pending, 1 after success or destroy, 2 after
	 * failure.
	 */
	private int index = 0;
	RecordPreferences mRecordPreferences;

	ShakeListener mShakeListener = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bledoor);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("一应通行");
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		img_bleOpen = (ImageView) findViewById(R.id.img_bleOpen);
		lay_water = (WaterWaveView) findViewById(R.id.lay_water);
		mRecordPreferences = RecordPreferences.getInstance(this);
		// Read once here, so a code saved later is seen only when the activity is recreated.
		bleContent = mRecordPreferences.getSharedValue("bleContent");
		img_bleOpen.setOnClickListener(this);
		tv_title_back.setOnClickListener(this);
		mShakeListener = new ShakeListener(this);
		mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
			@Override
			public void onShake() {
				bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				if (!bluetoothAdapter.isEnabled()) {
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
				} else {
					mShakeListener.stop();
					onBluetooth();
					mShakeListener.start();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_bleOpen) {
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (!bluetoothAdapter.isEnabled()) {
				Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
			} else {
				onBluetooth();
			}
		} else if (v.getId() == R.id.tv_title_back) {
			finish();
		}
	}

	/**
	 * With a null or empty code it shows a toast and returns before any animation or search
	 * starts.
	 */
	private void onBluetooth() {
		if (bleContent == null || bleContent.equals("")) {
			Toast.makeText(this, "蓝牙码为空", Toast.LENGTH_SHORT).show();
			return;
		}
		// Created once and reused for later attempts, so the listener below stays the one given on
		// first use.
		if(bluetooth == null) {
			bluetooth = BluetoothSearchConnect.getInstance(BleDoorActivity.this, new OnDoorLockListener() {
				@Override
				public void onDate() {
				}

				@Override
				public void onDeviceDisconnected() {
				}

				@Override
				public void onDeviceDate() {
					// Acts only while an attempt is pending; the end of the attempt is posted to
					// myHandler, which runs on the main thread because it was created when the
					// activity was constructed.
					if (index == 3) {
						index = 2;
						Message toMainMessage1 = new Message();
						toMainMessage1.what = 2;
						myHandler.sendMessage(toMainMessage1);
					}
				}

				@Override
				public void onDeviceSuccess(String state, String msg) {
					if (state.equals("success")) {
						// Success is handled whatever the current index is.
						index = 1;
						lay_water.stop();
						lay_water.setVisibility(View.INVISIBLE);
						startMusic();
					} else {
						// Only index 3 reaches this branch, so only a pending attempt is marked
						// failed, and each attempt plays at most one error sound here.
						if (index != 1 && index != 0 && index != 2) {
							lay_water.stop();
							lay_water.setVisibility(View.INVISIBLE);
							index = 2;
							errorMusic();
							Toast.makeText(BleDoorActivity.this,
									"开门失败蓝牙码错误", Toast.LENGTH_SHORT).show();
						}
					}
				}

				@Override
				public void onDeviceConnectedState(String state, String msg) {
					// A failed connection ends a pending attempt like a failed open, but without
					// the toast.
					if ("fail".equals(state)) {
						if (index != 1 && index != 0 && index != 2) {
							lay_water.stop();
							lay_water.setVisibility(View.INVISIBLE);
							index = 2;
							errorMusic();
						}
					}
				}
			});
		}
		lay_water.start();
		lay_water.setVisibility(View.VISIBLE);
		// Must be set before the search starts so that the callbacks treat the attempt as pending.
		index = 3;
		bluetooth.onDeviceFound(8000, bleContent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// bluetoothAdapter was assigned in onClick or onShake before this request was started; the
		// check reads the state after the system dialog, so a refusal shows the toast.
		if (requestCode == REQUEST_ENABLE_BT && !bluetoothAdapter.isEnabled()) {
			Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		// 注意回收mediaPlayer
		releasePlayer();
	}

	private void releasePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	// 音频开始播放
	public void startMusic() {
		try {
			releasePlayer();
			// MediaPlayer.create returns a prepared player or null; stop then prepare brings it
			// back to the prepared state before start. A null player throws at the next call,
			// which is caught and only printed, so no sound plays.
			mediaPlayer = MediaPlayer.create(this, R.raw.door_open);
			// 监听音频播放完毕的事件
			mediaPlayer.setOnCompletionListener(this);
			// 重置音频
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void errorMusic() {
		try {
			releasePlayer();
			// Same steps as startMusic, with the error sound.
			mediaPlayer = MediaPlayer.create(this, R.raw.door_error);
			// 监听音频播放完毕的事件
			mediaPlayer.setOnCompletionListener(this);
			// 重置音频
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only what == 2, posted from onDeviceDate, is handled.
			case 2:
				lay_water.stop();
				lay_water.setVisibility(View.INVISIBLE);
				errorMusic();
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Setting index to 1 makes failure callbacks that arrive after destroy skip their work.
		index = 1;
		if(bluetooth != null)
			bluetooth.onDestory();

		if(mShakeListener != null)
			mShakeListener.stop();

		releasePlayer();
	}
}
