package com.prinero.lifelib.smartentry.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.presenter.MainPresenter;
import com.prinero.lifelib.smartentry.viewinterface.MainInterface;
import com.taichuan.mobileapi.pri.UpdateAppInfo;

/**
 * Cloud intercom start screen, opened from the home door button with the user's "phone". It
 * checks the bound room and starts the intercom (host, doors, call connection) through
 * MainPresenter, and leads to unlocking, monitoring and the message centre.
 */
public class SmartEntryMainActivity extends BaseActivity<MainInterface, MainPresenter> implements MainInterface {

    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_entry_main);
        getIntentExtras();
        mPresenter.checkBindPriStatus(this);
        mPresenter.initSmartEntry(this, null);
    }

    @Override
    public void getIntentExtras() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onXmlClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_smart_entry_unlock || id == R.id.btn_smart_entry_monitor) {
            Intent intent = new Intent(this, ChooseDoorActivity.class);
            intent.putExtra("is_unlock", id == R.id.btn_smart_entry_unlock);
            intent.putExtra("phone", phone);
            startActivity(intent);
        } else if (id == R.id.btn_smart_entry_msg) {
            startActivity(new Intent(this, MsgCenterActivity.class));
        } else {
            super.onXmlClick(view);
        }
    }

    @Override
    public void hasNewVersion(UpdateAppInfo info) {
        Log.d(TAG, "hasNewVersion: " + info);
    }
}
