/*
 * Settings screen with several controls. Two toggles switch the door link between BLE and Wi-Fi
 * and turn the screen trigger on or off, both stored through DeviceProxy. A seek bar sets shake
 * sensitivity, and a service switch is kept in the "oe_data" preferences under "OeService". Three
 * rows open VisualIntercomActivity once the camera, audio and storage permissions are held.
 * onCreate binds the views and then calls initView, which reads the stored values to pick each
 * control's starting drawable before it attaches the listeners that change those values. Each
 * toggle also vibrates briefly through shock.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.talleno.call.CallProxy;
import com.oecommunity.accesscontrol.DeviceProxy;

import java.util.ArrayList;

import org.linphone.LinphoneManager;

public class SettingActivity extends Activity implements OnClickListener {

    /**
     * Every view field is bound in onCreate before initView runs, because initView dereferences
     * them without null checks.
     */
    ImageButton mIbScreenOpen, mIvMobileCommunitType;
    SeekBar mSkSensitivity;
    DeviceProxy mDeviceProxy;
    BaseActionBar mAbTopBar;
    TextView mTvSettingVisualIntercom;
    LinearLayout ll_mobile_visualIntercom;
    LinearLayout ll_communite_visualIntercom;
    /**
     * Mirrors the "OeService" preference: it is read once in initView and set again right after
     * each commit, so the next tap picks the branch that matches the stored value.
     */
    boolean isOpenOeService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Backs the BLE, screen-trigger and sensitivity controls; each control reads its current
        // value from here and writes any change back here.
        mDeviceProxy = DeviceProxy.getInstance(this);
        mIvMobileCommunitType = findViewById(R.id.iv_mobile_communit_type);
        mSkSensitivity = findViewById(R.id.sk_adjust_sensitivity);
        mAbTopBar = findViewById(R.id.ab_top_bar);
        ll_mobile_visualIntercom=findViewById(R.id.ll_mobile_visualIntercom);
        ll_mobile_visualIntercom.setOnClickListener(this);
        mTvSettingVisualIntercom=findViewById(R.id.tv_mobile_visualIntercom);
        mIbScreenOpen=findViewById(R.id.ib_screen_open);
        mTvSettingVisualIntercom.setOnClickListener(this);
        ll_communite_visualIntercom=findViewById(R.id.ll_communite_visualIntercom);
        ll_communite_visualIntercom.setOnClickListener(this);
        // Must stay last, since initView uses mAbTopBar, mIvMobileCommunitType, mIbScreenOpen and
        // mSkSensitivity bound above.
        initView();
    }

    private void initView() {
        TextView tvTitle = (TextView) mAbTopBar.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.title_setting);
        ImageView imgLeft = new ImageView(this);
        mAbTopBar.addLeftItem(imgLeft, R.drawable.btn_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.onBackPressed();
            }
        });
        mAbTopBar.setLineVisible(View.VISIBLE);
        // Sets the starting drawables from the stored values so the screen reflects the current
        // settings before any tap.
        changeCommunitType();
        changeScreenOpen(mDeviceProxy.isSupportScreenTrigger());
        mIvMobileCommunitType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored transport and restarts the device service so the new choice is
                // applied. The icon is then redrawn from the proxy rather than from a local copy.
                mDeviceProxy.setUseBle(!mDeviceProxy.isUseBle());
                mDeviceProxy.startDeviceService(null);
                changeCommunitType();
                shock();
            }
        });
        mIbScreenOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value comes from the proxy, not from the drawable, so the icon and the
                // stored setting cannot drift apart.
                boolean isSupport = !mDeviceProxy.isSupportScreenTrigger();
                mDeviceProxy.setSupportScreenTrigger(isSupport);
                changeScreenOpen(isSupport);
                shock();
            }
        });

        // The range is 0 to 5000, and SeekBar clamps any stored value outside it when it is shown.
        mSkSensitivity.setMax(5000);
        mSkSensitivity.setProgress(mDeviceProxy.getShakeSensitityValue());
        mSkSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is written only when the drag ends, giving one write per gesture; the
                // programmatic setProgress above writes nothing.
                mDeviceProxy.setShakeSensitityVlaue(seekBar.getProgress());
            }
        });
        // A missing key reads as false, so on first run the button shows the "open" drawable.
        SharedPreferences preferences=getSharedPreferences("oe_data",Context.MODE_PRIVATE);
        isOpenOeService=preferences.getBoolean("OeService",false);
        ImageButton imagebutton=findViewById(R.id.ib_server_open);
        // false shows the open drawable and true shows the off drawable, matching the confirm
        // branch below, which stores true and switches to off.
        if (!isOpenOeService){
            imagebutton.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
        }
        else {
            imagebutton.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
        }
        imagebutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag false, a tap only asks for confirmation. Cancel does nothing, so
                // the drawable, the preference and the field all stay unchanged.
                if (!isOpenOeService){
                    //弹出确定框
                    AlertDialog.Builder builder=new AlertDialog.Builder(SettingActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("关闭服务,将不能使用视频对讲功能！").
                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick( DialogInterface dialogInterface, int i) {
                            // On confirm, talkback is stopped and LinphoneManager.mIsCallFalg is
                            // set before the icon, the preference (committed synchronously) and
                            // the field are updated.
                            CallProxy.getCallProxy().stopTalkBack(SettingActivity.this, false);
                            LinphoneManager.mIsCallFalg = true;
                            imagebutton.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
                            SharedPreferences.Editor editor=preferences.edit();
                            editor.putBoolean("OeService",true);
                            editor.commit();
                            isOpenOeService=true;
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create().show();
                }
                else{
                    // The reverse direction needs no dialog: it calls refreshInfo, clears
                    // mIsCallFalg, then stores false and updates the icon and field the same way.
                    TallenoUtils.refreshInfo(SettingActivity.this,null);
                    LinphoneManager.mIsCallFalg = false;
                    imagebutton.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putBoolean("OeService",false);
                    editor.commit();
                    isOpenOeService=false;
                }
            }
        });
    }

    /**
     * Gives tap feedback as one 300 ms pulse with no delay; repeat index -1 means it plays once.
     * Any exception, such as a missing vibrator service, is swallowed so the toggle still
     * completes.
     */
    public void shock() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{0, 300}, -1);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // This activity is the click listener only for the three intercom views, and each of them
        // leads to startVisualIntercom; any other id is ignored.
        int id=v.getId();
        if (id==R.id.tv_mobile_visualIntercom||
                id==R.id.ll_mobile_visualIntercom||id==R.id.ll_communite_visualIntercom){
            startVisualIntercom();
        }
    }
    private void changeCommunitType() {
        // The icon is always read from the proxy, so it shows whatever setUseBle last stored.
        mIvMobileCommunitType.setBackgroundResource(mDeviceProxy.isUseBle() ? R.drawable.sw_door_ble : R.drawable.sw_door_wifi);
    }

    private void changeScreenOpen(boolean support) {
        mIbScreenOpen.setBackgroundResource(support ? R.drawable.ib_visualintercom_type_open : R.drawable.ib_visualintercom_type_off);
    }

    /**
     * 请求视频对讲
     */
    private void startVisualIntercom() {
        /**
         * 运行权限：
         * CAMERA，RECORD
         * AUDIO，
         * WRITE_EXTERNAL_STORAGE
         */
        String[] permissionArr = {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Collects a policy only for each permission not yet held. Titles keep their fixed 1–3
        // numbering, so with camera granted the dialog lists "2." and "3." only.
        ArrayList<PermissionPolicy> policyList = new ArrayList<PermissionPolicy>();

        // The variable is reused, but each permission gets a new instance, so the list never holds
        // the same object twice.
        PermissionPolicy policy = new PermissionPolicy();
        policy.setPermission(Manifest.permission.CAMERA);
        policy.setTitle("1.摄像头权限：");
        policy.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        boolean isGranted = Policy.getInstance().hasPermission(this, Manifest.permission.CAMERA);
        if (!isGranted) {
            policyList.add(policy);
        }
        policy = new PermissionPolicy();
        policy.setPermission(Manifest.permission.RECORD_AUDIO);
        policy.setTitle("2.录音权限：");
        policy.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        isGranted = Policy.getInstance().hasPermission(this, Manifest.permission.RECORD_AUDIO);
        if (!isGranted) {
            policyList.add(policy);
        }
        policy = new PermissionPolicy();
        policy.setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        policy.setTitle("3.存储权限：");
        policy.setDes("门禁系统需要对你房屋和身份信息进行校验，数据存储到手机本地。");
        isGranted = Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isGranted) {
            policyList.add(policy);
        }
        // If nothing is missing, the activity opens at once. Otherwise PermissionUtil shows the
        // listed policies, requests the full permissionArr and starts the same intent from
        // onGranted.
        if (policyList.size() == 0) {
            Intent intent = new Intent(this, VisualIntercomActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, VisualIntercomActivity.class);
            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    startActivity(intent);
                }
            });
            permissionUtil.setPermissionArr(permissionArr);
            permissionUtil.showDialog(policyList);
        }
    }

}
