/*
 * Runs one video intercom call with a door client, either placed from this device or received and
 * ringing. onCreate wakes the screen, registers a receiver for screen-off, headset and
 * system-dialog broadcasts, and fills the presenter's call record from the intent extras. It then
 * starts the call through CloudCall, with a presenter timeout on mHandler of 90 for outgoing calls
 * and 180 for incoming ones. CloudCallListener callbacks and button clicks post camera, tip and
 * ringtone work as mHandler messages, and most end paths go through hangup, which sends hangUp at
 * most once, shows a tip and finishes after 1500 ms.
 */
package com.prinero.lifelib.smartentry.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.permission.PermissionPolicy;
import com.prinero.lifelib.smartentry.permission.PermissionQuestListener;
import com.prinero.lifelib.smartentry.permission.PermissionUtil;
import com.prinero.lifelib.smartentry.permission.Policy;
import com.prinero.lifelib.smartentry.presenter.CallPresenter;
import com.prinero.lifelib.smartentry.viewinterface.CallInterface;
import com.taichuan.call.CloudCall;
import com.taichuan.call.CloudCallListener;
import com.taichuan.call.CloudCallService;
import com.taichuan.call.UcsReason;
import com.taichuan.mobileapi.utils.SessionCache;
import com.yzx.api.CallType;
import com.yzx.api.UCSCameraType;
import com.zty.utils.PhoneUtil;
import com.zty.utils.TimeUtil;
import com.zty.utils.log.CustomLog;
import com.zty.views.material.ButtonFloatH;

import java.util.ArrayList;

public class CallVideoActivity extends BaseActivity<CallInterface, CallPresenter> implements CallInterface, CloudCallListener {

    /**
     * What codes mHandler handles: camera close and refresh, finishing, showing a tip, and two
     * ways of stopping the ringtones. They let the listener callbacks and timers hand work to the
     * thread the activity was built on.
     */
    private static final int CLOSE_ALL = 10;
    private static final int REFRESH_ALL = 11;
    private static final int FINISH = 12;
    private static final int SHOW_TIPS = 13;
    private static final int ON_ANSWER = 14;
    private static final int HANGUP = 15;

    private LinearLayout mLocalLly;
    private LinearLayout mRemoteLly;
    private TextView mTipsTxt;
    private ButtonFloatH mAnswerBtn;
    private ButtonFloatH mSpeakerBtn;
    /**
     * Replaced in getIntentExtras by the "is_call_out" extra, which defaults to false, so a call
     * launched without it counts as incoming.
     */
    private boolean isCallOut = true;
    //open_headset:通话已接通 speakerPhoneState:插入耳机前的外放状态
    private boolean open_headset = false, speakerPhoneState = false;
    private String mClient;
    private AudioManager mAudioManager;
    /**
     * SOUND_EFFECTS_ENABLED as read in initCall. onDestroy writes 1 back only when this is 1, so
     * if the read throws, this stays 0 and nothing is restored.
     */
    private int sound;
    /**
     * whether hangUp has already been sent, to avoid hanging up twice
     */
    private boolean hasHangup = false;
    /**
     * True from the end of onCreate until the first onResume, so that first resume skips the
     * delayed camera refresh.
     */
    private boolean isOnCreated = false;
    /**
     * Set in onStop and cleared at the end of onPause. After a stop, the next onResume refreshes
     * the cameras and the next onPause closes them, both 1000 ms later. A pause without a stop
     * before it does neither.
     */
    private boolean isOnStoped = false;

    private Handler mHandler = new Handler() {

        @Override
        public void dispatchMessage(android.os.Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case CLOSE_ALL:
                    CloudCall.closeCamera(UCSCameraType.ALL);

                    break;
                case REFRESH_ALL:
                    // Refreshes all cameras. It is posted after a delay on incoming calls, after
                    // answering, and after returning from a stop.
                    CloudCall.refreshCamera(UCSCameraType.ALL, true);
                    break;
                case FINISH:
                    finish();
                    break;
                case SHOW_TIPS:
                    mTipsTxt.setText((CharSequence) msg.obj);
                    break;
                case ON_ANSWER:
                    // Once the call is answered, audio is forced to the speaker and both ringtones
                    // stop.
                    CloudCall.setSpeakerphone(getApplicationContext(), true);
                    CloudCall.stopCallRinging(getApplicationContext());
                    CloudCall.stopRinging(getApplicationContext());
                    break;
                case HANGUP:
                    // Stops both ringtones without touching the speaker. Each hangup call posts
                    // this, even when hangUp was already sent.
                    CloudCall.stopCallRinging(getApplicationContext());
                    CloudCall.stopRinging(getApplicationContext());
                    break;

            }
        }
    };

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d(TAG, "onRestoreInstanceState: ");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState: ");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 为了解决亮屏但是锁屏的问题
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Paired with wakeAndUnlock(this, false) in onDestroy.
        PhoneUtil.wakeAndUnlock(this, true);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);

        // getIntentExtras has to run before initCall, which reads isCallOut and mClient.
        // initRecord inside it uses mPresenter, so all of these run after super.onCreate.
        registerBroadcastReceiver();
        getIntentExtras();
        initViews();
        initCall();
        // Set last so that the first onResume sees it and skips the camera refresh.
        isOnCreated = true;
    }

    //region BroadcastReceiver

    /**
     * 注册广播
     */
    @Override
    public void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        // 监听系统按键广播
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // Unregistered in onDestroy. Until then, any screen-off while this screen exists ends the
        // call.
        registerReceiver(mReceiver, filter);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        final String SYS_KEY = "reason";
        final String SYS_HOME_KEY = "homekey";

        /**
         * 接收广播
         * @param context Context
         * @param intent Intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //拔下或者插入耳机的响应
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                // Acts only after the call is answered (open_headset). Plugging in (state 1) saves
                // the current speaker state and turns the speaker off. Unplugging (state 0) turns
                // the speaker back on only if it was on before the plug.
                if (intent.getIntExtra("state", 0) == 1 && open_headset) {
                    speakerPhoneState = CloudCall.isSpeakerphoneOn(getApplicationContext());
                    CloudCall.setSpeakerphone(getApplicationContext(), false);
                } else if (intent.getIntExtra("state", 0) == 0 && open_headset && speakerPhoneState) {
                    CloudCall.setSpeakerphone(getApplicationContext(), true);
                }

            }

            // 锁屏响应
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Turning the screen off hangs up, shows the ended tip and finishes after 1500 ms.
                CallVideoActivity.this.hangup(true, null, null);
            }

            //根据广播，监听home键的触发动作
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(SYS_KEY);
                // The home key is only logged; the call keeps running.
                if (reason != null && reason.equals(SYS_HOME_KEY)) {
                    CustomLog.d(TAG, "onReceive: down home");
                }
            }
        }
    };
    //endregion

    /**
     * get extras from intent
     */
    @Override
    public void getIntentExtras() {
        isCallOut = getIntent().getBooleanExtra("is_call_out", false);
        mClient = getIntent().getStringExtra("call_client");
        initRecord();
    }

    /**
     * Fills the record that onDestroy saves through addRecord. If the house lookup throws, the
     * record keeps no uid and the call still goes ahead.
     */
    protected void initRecord() {
        mPresenter.getRecord().setStart_time(TimeUtil.getCurrentTime());
        mPresenter.getRecord().setCallOut(isCallOut);
        try {
            mPresenter.getRecord().setUid(SessionCache.get().getHouse().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.getRecord().setDoor_client(mClient);
        mPresenter.getRecord().setVideo(true);
    }

    /**
     * init views
     */
    @Override
    public void initViews() {
        mLocalLly = (LinearLayout) $(R.id.lly_call_local);
        mRemoteLly = (LinearLayout) $(R.id.lly_call_remote);
        mTipsTxt = (TextView) $(R.id.txt_call_tips);
        mAnswerBtn = (ButtonFloatH) $(R.id.btn_call_answer);
        mSpeakerBtn = (ButtonFloatH) $(R.id.btn_call_speaker);
    }

    /**
     * initCall
     */
    private void initCall() {
        // Removed first in onDestroy, so no callbacks arrive while the screen is being torn down.
        CloudCallService.addCloudCallListener(this);

        //关闭声音选择模式
        try {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            sound = Settings.System.getInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED);
            // On API 23 and up, when effects are on, there are two cases. Without write
            // permission, the system screen for granting it is opened and the effects stay on.
            // With it, the effects are switched off and unloaded for the call. Below API 23
            // nothing is switched off here.
            if (sound == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        Log.w(TAG, "initCall: not granted this permission:" + Manifest.permission.WRITE_SETTINGS);
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Settings.System.putInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
                        mAudioManager.unloadSoundEffects();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call starts with the speaker off. The incoming branch turns it on again through
        // CloudCall for ringing.
        mAudioManager.setSpeakerphoneOn(false);

        // The remote and local video containers are bound before dialing or ringing starts.
        CloudCall.initVideoCall(this, mRemoteLly, mLocalLly);

        // Outgoing case: dials video with the microphone muted and marks the record answered at
        // once. btnCall unmutes the microphone later. Incoming case: rings on the speaker and
        // refreshes the cameras after 1000 ms.
        if (isCallOut) {
            mPresenter.setTimeOut(mHandler, 90);
            mTipsTxt.setText(strFormat(R.string.monitoring_door_name, mPresenter.getDoorName(mClient)));
            CloudCall.dial(CallType.VIDEO, mClient, SessionCache.get().getHouse().getID());
            CloudCall.setMic(false);
            recordAnswer();
        } else {
            CloudCall.setSpeakerphone(getApplicationContext(), true);
            CloudCall.startRinging(getApplicationContext(), true);
            mPresenter.setTimeOut(mHandler, 180);
            mTipsTxt.setText(strFormat(R.string.door_name_request_a_call, mPresenter.getDoorName(mClient)));
            // 延时刷新一下摄像头
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL, 1000);
        }
    }

    protected void recordAnswer() {
        mPresenter.getRecord().setAnswer(true);
    }

    /**
     * on views click
     *
     * @param v On views click
     */
    @Override
    public void onXmlClick(View v) {
        // The answer button goes through the microphone permission check before btnCall.
        if (v.getId() == R.id.btn_call_answer) {
            initPermission();
        } else if (v.getId() == R.id.btn_call_speaker) {
            // Toggles the speaker, then reads the state back for both the toast and the icon, so
            // they show the real result.
            CloudCall.setSpeakerphone(getApplicationContext(), !CloudCall.isSpeakerphoneOn(getApplicationContext()));
            showMsg(CloudCall.isSpeakerphoneOn(getApplicationContext()) ? R.string.speaker_on : R.string.speaker_off);
            mSpeakerBtn.setDrawableIcon(getResources().getDrawable(CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
                    R.drawable.ic_speaker_on : R.drawable.ic_speaker_off));
        } else if (v.getId() == R.id.btn_call_unlock) {
            // Unlocks the door whose number the presenter derives from mClient.
            mPresenter.unlock(mPresenter.getDoorNum(mClient));
        } else if (v.getId() == R.id.btn_call_hangup) {
            Log.d(TAG, "onXmlClick: hangup");
            hangup(true, null, null);
        }
    }


    /**
     * init check permissions
     */
    private void initPermission() {
        // The permission array always holds RECORD_AUDIO. The policy list gets the dialog entry
        // only when that permission is missing.
        String[] list = new String[]{
                Manifest.permission.RECORD_AUDIO
        };

        ArrayList<PermissionPolicy> policys = new ArrayList<>();

        PermissionPolicy storage = new PermissionPolicy();
        storage.setPermission(Manifest.permission.RECORD_AUDIO);
        storage.setTitle("1.麦克风：");
        storage.setDes("语音通话需要获取您的麦克风。");
        storage.setIcon(R.drawable.icon_storage);
        storage.setRequest(true);

        if (!Policy.getInstance().hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            policys.add(storage);
        }

        // Empty list means the permission is already held, so btnCall runs at once. Otherwise
        // btnCall runs only from onGranted, and the answer button stays visible until then.
        if (policys.size() == 0) {
            btnCall();
        } else {
            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    // 开启成功
                    btnCall();
                }
            });
            permissionUtil.setPermissionArr(list);
            permissionUtil.showDialog(policys);
        }
    }

    /**
     * btn deal_call_in
     */
    private void btnCall() {
        // For an incoming call this answers and marks the record answered. For an outgoing one it
        // only unmutes the microphone that initCall and onAlerting muted.
        if (!isCallOut) {
            CloudCall.answer();
            mTipsTxt.setText(strFormat(R.string.calling_door_name, mPresenter.getDoorName(mClient)));
            recordAnswer();
        } else {
            CloudCall.setMic(true);
        }
        // Either way the answer button is replaced by a speaker button whose icon shows the
        // current speaker state.
        mAnswerBtn.setVisibility(View.GONE);
        mSpeakerBtn.setVisibility(View.VISIBLE);
        mSpeakerBtn.setDrawableIcon(getResources().getDrawable(CloudCall.isSpeakerphoneOn(getApplicationContext()) ?
                R.drawable.ic_speaker_on : R.drawable.ic_speaker_off));
    }

    /**
     * network disable
     */
    @Override
    public void onNetworkDisable() {
        // Shows the tip and finishes after 1500 ms; hangUp is sent from onDestroy.
        Message message = mHandler.obtainMessage(SHOW_TIPS);
        message.obj = getStrById(R.string.network_disable);
        mHandler.sendMessage(message);
        mHandler.sendEmptyMessageDelayed(FINISH, 1500);
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        // Refreshes the cameras only on a resume that follows onStop and is not the first one
        // after onCreate.
        if (!isOnCreated) {
            if (isOnStoped) {
                CustomLog.d(TAG, "onResume: isDownHome " + isOnCreated);
                mHandler.sendEmptyMessageDelayed(REFRESH_ALL, 1000);
            }
        }
        isOnCreated = false;
        super.onResume();
    }

    /**
     * onPause
     */
    @Override
    protected void onPause() {
        // On the first pause after returning from a stop, the cameras close 1000 ms later.
        // isOnStoped is then cleared, so later pauses don't do this.
        if (!isOnCreated) {
            if (isOnStoped) {
                CustomLog.d(TAG, "onPause: isDownHome " + isOnCreated);
                mHandler.sendEmptyMessageDelayed(CLOSE_ALL, 1000);
            }
        }
        isOnStoped = false;
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CustomLog.d(TAG, "onRestart: isDownHome " + isOnCreated);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStoped = true;
        CustomLog.d(TAG, "onStop: isDownHome " + isOnCreated);
    }

    /**
     * on destroy
     */
    @Override
    protected void onDestroy() {
        // The listener is removed before ending the call. hangup(true, ...) sends CloudCall.hangUp
        // unless it was already sent or the remote side ended the call.
        CloudCallService.removeCloudCallListener(this);
        // The timeout is removed so it cannot fire after destroy. The record is saved before the
        // hangup sequence.
        mPresenter.removeTimeOut(mHandler);
        mPresenter.addRecord();

        Log.d(TAG, "onDestroy: hangup");
        hangup(true, null, null);

        unregisterReceiver(mReceiver);
        // Restores sound effects whenever they were on at start and the setting may be written,
        // even if they were never switched off.
        if (sound == 1 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this))) {
            Settings.System.putInt(getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
            mAudioManager.loadSoundEffects();
        }

        PhoneUtil.wakeAndUnlock(this, false);
        super.onDestroy();
    }

    @Override
    public void hangup(boolean isNeedHangup, Integer tipsId, Integer reason) {
        mHandler.sendEmptyMessage(HANGUP);
        if (isNeedHangup && !hasHangup) {
            hasHangup = true;
            CloudCall.hangUp();
        }
        Message message = mHandler.obtainMessage(SHOW_TIPS);
        // An explicit tipsId wins. Otherwise a null reason gives call_ended, and known reason
        // codes pick their tip: 300212 and 300213 give door_is_busy, 300214 gives door_is_outline,
        // 300220 and 300221 give door_is_no_answer, and any other code gives call_ended.
        if (tipsId == null) {
            if (reason == null) {
                message.obj = getStrById(R.string.call_ended);
            } else {
                switch (reason) {
                    case 300212:
                    case 300213:
                        message.obj = getStrById(R.string.door_is_busy);
                        break;
                    case 300214:
                        message.obj = getStrById(R.string.door_is_outline);
                        break;
                    case 300220:
                    case 300221:
                        message.obj = getStrById(R.string.door_is_no_answer);
                        break;
                    default:
                        message.obj = getStrById(R.string.call_ended);
                        break;

                }
            }

        } else {
            message.obj = getStrById(tipsId);

        }

        // A positive reason is appended using the brackets_value format. For example, reason
        // 300214 with no tipsId shows the door_is_outline text followed by the formatted 300214.
        if (reason != null && reason > 0) {
            String reasonText = getString(R.string.brackets_value, reason);
            Log.d(TAG, "hangup: reason " + reasonText);
            message.obj = message.obj + reasonText;
        }

        mHandler.sendMessage(message);
        // Each call posts its own tip and FINISH. A remote hangup followed by onDestroy therefore
        // posts two.
        mHandler.sendEmptyMessageDelayed(FINISH, 1500);
    }

    /**
     * get String by id
     *
     * @param strId R.string
     * @return String
     */
    @Override
    public String getStrById(int strId, Object... values) {
        // Extra values are passed to getString as format arguments.
        return getString(strId, values);
    }

    @Override
    protected CallPresenter createPresenter() {
        return new CallPresenter();
    }

    @Override
    public void onDialFailed(String s, UcsReason ucsReason) {
        Log.d(TAG, "onDialFailed: hangup " + ucsReason.getReason());
        // Dial failure sends no hangUp here, only shows the reason and finishes; onDestroy
        // then sends it.
        hangup(false, null, ucsReason.getReason());
    }

    @Override
    public void onHangUp(String callID, UcsReason ucsReason) {
        Log.d(TAG, "onHangUp: hangup " + ucsReason.getReason());
        // Marked before calling hangup(false), so the later hangup(true) from onDestroy or a
        // button does not send hangUp again.
        hasHangup = true;
        hangup(false, null, ucsReason.getReason());
    }

    @Override
    public void onAlerting(String s) {
        // Once an outgoing call is alerting, the cameras are refreshed and the microphone stays
        // muted until the answer button is used.
        if(isCallOut) {
            mHandler.sendEmptyMessage(REFRESH_ALL);
            CloudCall.setMic(false);
        }
    }

    @Override
    public void onAnswer(String s) {
        // On answer: shows the calling tip, moves audio to the speaker, stops ringing, and enables
        // headset switching. The cameras are refreshed after 1000 ms when the video preview isn't
        // open.
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_TIPS, strFormat(R.string.calling_door_name, mPresenter.getDoorName(mClient))));
        mHandler.sendEmptyMessage(ON_ANSWER);
        open_headset = true;
        if (!CloudCall.isOpenVideoPreview(this)) {
            mHandler.sendEmptyMessageDelayed(REFRESH_ALL, 1000);
        }
    }

    /**
     * These listener events are left empty and have no effect on this screen.
     */
    @Override
    public void onIncomingCall(String s, String s1, String s2, String s3, String s4) {

    }

    @Override
    public void onCameraCapture(String s) {

    }

    @Override
    public void onRemoteCameraMode(UCSCameraType ucsCameraType) {

    }

    @Override
    public void onNetWorkState(int i) {

    }

    @Override
    public void onDTMF(int i) {

    }

    @Override
    public void singlePass(int i) {

    }

    @Override
    public void connectionSuccess() {

    }

    @Override
    public void connectionFialure(UcsReason ucsReason) {

    }
}
