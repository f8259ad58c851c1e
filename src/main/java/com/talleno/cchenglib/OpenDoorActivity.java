/*
 * Activity that tries to open a door as soon as it is created and again on every press of the open
 * button. openDoor shows whether BLE or Wi-Fi is in use, starts the DeviceProxy device service,
 * and writes either success or the failure message into the state text. The result callback is not
 * assumed to be on the main thread, so the text update is posted with runOnUiThread.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.oecommunity.accesscontrol.DeviceProxy;
import com.oecommunity.core.callback.RequestCallback;
import com.oecommunity.core.callback.Result;

/**
 * Door opening: starts the door device service (BLE or Wi-Fi, as set in SettingActivity), which
 * opens the doors near the phone, and shows how it went.
 */
public class OpenDoorActivity extends Activity {
    BaseActionBar mAbTopBar;
    TextView mTvState;
    DeviceProxy mDeviceProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        mDeviceProxy = DeviceProxy.getInstance(this);
        mAbTopBar = findViewById(R.id.ab_top_bar);
        TextView tvTitle = mAbTopBar.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.title_open_door);
        mAbTopBar.addLeftItem(new ImageView(this), R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAbTopBar.setLineVisible(View.VISIBLE);
        mTvState = findViewById(R.id.tv_open_door_state);
        Button btnOpen = findViewById(R.id.btn_open_door);
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoor();
            }
        });
        // The first attempt runs without a click, right after the views are wired.
        openDoor();
    }

    private void openDoor() {
        // The mode text is set before the request, so the user sees which transport is being tried
        // while waiting.
        mTvState.setText(mDeviceProxy.isUseBle() ? R.string.oe_open_door_ble : R.string.oe_open_door_wifi);
        mDeviceProxy.startDeviceService(new RequestCallback<String>() {
            @Override
            public void onResult(final Result<String> result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess()) {
                            mTvState.setText(R.string.unlock_successful);
                        } else {
                            // On failure, the result's message is filled into the
                            // oe_open_door_failed string.
                            mTvState.setText(getString(R.string.oe_open_door_failed, result.getMessage()));
                        }
                    }
                });
            }
        });
    }
}
