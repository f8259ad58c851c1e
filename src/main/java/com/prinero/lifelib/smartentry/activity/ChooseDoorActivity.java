/*
 * Shows the doors in a grid, and a tap on one either unlocks it or starts a video call to it,
 * depending on the "is_unlock" extra (default true). The door list is loaded through the presenter
 * and shown when setData is called; getDoorFailure shows the message and closes the screen. Before
 * a call, the "TcService" flag in the "tc_data" preferences is checked, defaulting to true. When
 * the flag is off, a dialog offers the settings screen instead. When it is on and CloudCall is
 * connected, the presenter fills the CallVideoActivity intent for the tapped position and this
 * screen finishes.
 */
package com.prinero.lifelib.smartentry.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.presenter.ChooseDoorPresenter;
import com.prinero.lifelib.smartentry.viewinterface.ChooseDoorInterface;
import com.taichuan.call.CloudCall;

import java.util.List;
import java.util.Map;

public class ChooseDoorActivity extends BaseActivity<ChooseDoorInterface, ChooseDoorPresenter> implements ChooseDoorInterface {

    /**
     * Each map key in mFrom fills the view at the same index in mTo, so the two arrays must stay
     * in the same order.
     */
    private String[] mFrom = new String[]{"item_img", "item_txt"};
    private int[] mTo = new int[]{R.id.item_img, R.id.item_txt};
    private SimpleAdapter mAdapter;
    private GridView mGridView;
    private boolean isUnlock;
    private String phone = "";


    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (isUnlock) {
                // The grid position is passed on as is, so it must match the order of the list
                // given to setData.
                mPresenter.unlock(position);
            } else {
                SharedPreferences preferences = getSharedPreferences("tc_data", MODE_PRIVATE);
                // A missing flag counts as on, so calling works until the setting has been turned
                // off.
                boolean tcServices = preferences.getBoolean("TcService", true);
                if (tcServices) {
                    toCallVideo(position);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChooseDoorActivity.this);
                    builder.setTitle("温馨提示");
                    // Positive opens SettigActivity with the phone extra so the service can be
                    // turned on. The negative listener does nothing beyond the dialog's own
                    // dismissal.
                    builder.setMessage("门禁电话服务已关,请手动先开启服务")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(ChooseDoorActivity.this, SettigActivity.class);
                                    intent.putExtra("phone", phone);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_door);
        getIntentExtras();
        initViews();
    }

    /**
     * get extras from intent
     */
    @Override
    public void getIntentExtras() {
        isUnlock = getIntent().getBooleanExtra("is_unlock", true);
        // Null when the extra is absent; it is passed on unchanged to the settings screen.
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * init views
     */
    @Override
    public void initViews() {
        mGridView = (GridView) $(R.id.grid_choose_door);
        // The click listener is set right after the list request; taps can only reach it once
        // setData has installed an adapter.
        mPresenter.getDoorList(true);
        mGridView.setOnItemClickListener(mItemClickListener);
    }

    private void toCallVideo(int position) {
        Log.v("------ : ", " connected : " + CloudCall.isConnected());
        // While CloudCall is not connected, only a toast is shown and the screen stays open for
        // another try.
        if (!CloudCall.isConnected()) {
            showMsg(R.string.cloudcall_isConnecting);
        } else {
            Intent intent = new Intent(this, CallVideoActivity.class);
            mPresenter.getCallVideoIntent(position, intent);
            startActivity(intent);
            // Finishing after the launch keeps this chooser off the back stack behind the call
            // screen.
            finish();
        }

    }

    /**
     * get String by id
     * @param strId R.string
     * @return String
     */
    @Override
    public String getStrById(int strId, Object... values){
        return getString(strId, values);
    }

    /**
     * on views click
     * @param v On views click
     */
    @Override
    public void onXmlClick(View v) {
        if (v.getId() == R.id.btn_choose_door_close) {
            finish();
        }
    }

    @Override
    protected ChooseDoorPresenter createPresenter() {
        return new ChooseDoorPresenter();
    }

    @Override
    public void getDoorFailure(String msg) {
        showMsg(msg);
        finish();
    }

    @Override
    public void setData(List<Map<String, Object>> data) {
        // A new adapter is built on each call, replacing the previous list entirely.
        mAdapter = new SimpleAdapter(this, data, R.layout.item_img_text, mFrom, mTo);
        mGridView.setAdapter(mAdapter);
        mGridView.setSelection(data.size());
    }

    @Override
    public void toFinish() {
        finish();
    }

}
