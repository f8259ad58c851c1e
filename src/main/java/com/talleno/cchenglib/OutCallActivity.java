/*
 * Shows a ringing intercom call full-screen, even over the lock screen, and lets the user answer
 * with video or audio only, open the door, toggle the speaker or hang up. onCreate reads
 * callAccount and callId from the intent, then initPermission asks for any missing camera, audio
 * and storage permissions. Only after that does initOutCallInfo tell the service the call was
 * received, bind the views and start a 30-second auto-hangup timer. Answering inflates the video
 * stub, attaches both surfaces to CallProxy and registers a TalkBackCallListener, whose state
 * callbacks set the flags and finish the activity once the last call is released. Async lookups
 * and other components post codes to mHandler so their UI work runs on the main thread.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.cchenglib.imageloader.ImageLoadHelper;
import com.talleno.cchenglib.utils.NetUtils;
import com.talleno.cchenglib.utils.SafeHandler;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UnitInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.talk.visualintercom.TalkBackCallListener;
import com.talleno.talk.visualintercom.TalkBackSurface;
import com.talleno.talk.visualintercom.talkbackInterface.TalkBackCallState;
import com.talleno.talk.visualintercom.talkbackInterface.TalkbackCallStateBack;
import com.oecommunity.core.module.CacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OutCallActivity extends Activity implements View.OnClickListener {
    private final static String TAG = OutCallActivity.class.getSimpleName();
    /**
     * Build id taken from the third and fourth '_' fields of callAccount by getCallInfo;
     * showDoorInfo splits it into two-character building and unit numbers.
     */
    private String mCurBuildId = null;
    /**
     * Message codes handled by MyHandler; all but MSG_HANGUP are public so other components can
     * post them to mHandler.
     */
    private final static int MSG_HANGUP = 1001;
    public final static int MSG_ANSWER = 1002;
    public final static int MSG_SHOW_DOOR_INFO = 1003;
    public final static int MSG_LOAD_VIEW_SURFACE = 1004;
    public final static int MSG_REMOTE_HANGUP = 1005;
    public final static int MSG_OTHER_ANSWERED = 1006;
    public static final int MSG_IMAGE_CHANGE = 1007;

    /**
     * Unit key built from the first two callAccount fields; it is the argument of the unit-name
     * lookup. The volatile fields are written from request callbacks and read on the UI thread.
     */
    private volatile String mCurInCallUnit = null;
    private volatile String mCurUnitName = null;   //缓存查询的内容
    private volatile String mCurCallDoorName = null;   //缓存查询的内容

    private TextView tv_title_unit, tv_title_build, tv_title_door_name;
    private RelativeLayout rl_incall_title;

    private String callAccount;
    private String callId;

    @Override
    public void onClick(View v) {
        // Both speaker_layout and speakerBut toggle the speaker, so the panel and its icon react
        // the same way.
        int id = v.getId();
        if (id == R.id.iv_hang_up) {
            Log.i(TAG, "onClick hangUp in");
            hangUp(HANG_UP_INDEX, null);
            Log.i(TAG, "onClick hangUp out");
        } else if (id == R.id.iv_jieting) {
            answer(true);
        } else if (id == R.id.opendoor_layout) {
            openDoor();
        } else if (id == R.id.speaker_layout || id == R.id.speakerBut) {
            // Reads the current state back from CallProxy rather than trusting the field, so the
            // toggle stays in step with the audio engine; the flipped value is written back and
            // the icon and text colour follow it (green when on, white when off).
            isSpeakerEnable = CallProxy.getCallProxy().getVisalIntercomSpeakerEnable();
            isSpeakerEnable = !isSpeakerEnable;
            Log.e(TAG, "speaker_layout 111 isSpeakerEnable:" + isSpeakerEnable);
            CallProxy.getCallProxy().setVisalIntercomSpeakerEnable(isSpeakerEnable);
            Log.e(TAG, "speaker_layout 222 isSpeakerEnable:" + isSpeakerEnable);
            if (isSpeakerEnable) {
                iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi);
                txt_speaker.setTextColor(Color.rgb(32, 191, 122));
            } else {
                iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi_weixuanzhong);
                txt_speaker.setTextColor(Color.WHITE);
            }
        }
    }

    private PermissionUtil pUtil;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pUtil != null && requestCode == pUtil.getRequest()) {
            pUtil.setBackJudge();
        }
    }

    /**
     * Adds each of the three permissions to the dialog list only when it is not yet granted. With
     * none missing, the call setup runs at once. Otherwise the dialog decides: grant continues to
     * initOutCallInfo, while a denial or a permanent denial tells the service to hang up and
     * closes the screen.
     */
    private void initPermission(final Context context) {
        Log.e(TAG, "initPermission---> " + (mCallProxy != null ? JSONObject.toJSONString(mCallProxy.getTalkBackAppPermission()) : ""));
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        ArrayList<PermissionPolicy> datas = new ArrayList<>();
        PermissionPolicy policy = new PermissionPolicy();
        policy.setPermission(Manifest.permission.CAMERA);
        policy.setTitle("1.摄像头权限：");
        policy.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        if (!Policy.getInstance().hasPermission(OutCallActivity.this,
                Manifest.permission.CAMERA)) {
            datas.add(policy);
        }
        PermissionPolicy policy2 = new PermissionPolicy();
        policy2.setPermission(Manifest.permission.RECORD_AUDIO);
        policy2.setTitle("2.录音权限：");
        policy2.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        if (!Policy.getInstance().hasPermission(OutCallActivity.this,
                Manifest.permission.RECORD_AUDIO)) {
            datas.add(policy2);
        }
        PermissionPolicy policy3 = new PermissionPolicy();
        policy3.setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        policy3.setTitle("3.存储权限：");
        policy3.setDes("门禁系统需要对你房屋和身份信息进行校验，数据存储到手机本地。");
        if (!Policy.getInstance().hasPermission(OutCallActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            datas.add(policy3);
        }
        // Nothing to ask for, so setup goes ahead without showing the permission dialog.
        if(datas.size()==0){
            initOutCallInfo(context);
            return;
        }
        pUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                initOutCallInfo(context);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, String information) {
                super.onDenied(deniedPermissions, information);
                stopCall();
                finish();
            }

            @Override
            public void onForeverDenied(List<String> deniedPermissions, String information) {
                super.onForeverDenied(deniedPermissions, information);
                stopCall();
                finish();
            }
        });
        // The full array is handed over even though the dialog lists only the missing entries.
        pUtil.setPermissionArr(permissions);
        pUtil.showDialog(datas);
    }

    /**
     * Used only when permissions are refused. It reports a hangup to the service but, unlike
     * hangUp, does not touch the local intercom session.
     */
    private void stopCall() {
        CallProxy.getCallProxy().noticeServiceHangupCall(callId, CacheManager.getInstance(getInstance()).getLastRegistName(), new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "initPermission noticeServiceHangupCall result:" + result.toString());
            }
        });
    }

    /**
     * Runs once permissions are in place. It starts the intercom, reports the call as received,
     * binds the views and resets the call flags. It parses callAccount before the name lookups
     * because GetUnitName needs mCurInCallUnit. It builds the state listener, although the
     * listener only receives events after answer or onResume registers it. Finally it arms the
     * 30-second timeout.
     */
    private void initOutCallInfo(Context context) {
        Log.i(TAG, "initOutCallInfo in");
        // The intercom must be initialised before the service is notified and before any surface
        // work that answer does later.
        CallProxy.getCallProxy().initVisualIntercom(context);
        mCallProxy.noticeServiceReceiveCall(callId, callAccount, new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "receivePushMsg  result:" + result.toString());
            }
        });
        vs_videoSurface = findViewById(R.id.vs_videoSurface);
        ll_back = (RelativeLayout) findViewById(R.id.layout_back);
        rl_incall_title = findViewById(R.id.rl_incall_title);
        tv_title_unit = findViewById(R.id.tv_title_unit);
        tv_title_build = findViewById(R.id.tv_title_build);
        tv_title_door_name = findViewById(R.id.tv_title_door_name);
        iv_speaker = (ImageView) findViewById(R.id.speakerBut);
        imgAudio = findViewById(R.id.img_audio);
        iv_hang_up = (ImageView) findViewById(R.id.iv_hang_up);
        iv_jieting = (ImageView) findViewById(R.id.iv_jieting);
        txt_open = (TextView) findViewById(R.id.open_text);
        txt_speaker = (TextView) findViewById(R.id.speaker_text);
        img_load = findViewById(R.id.img_load);
        ll_open_door = (LinearLayout) findViewById(R.id.opendoor_layout);
        ll_video_frame = findViewById(R.id.video_frame);

        ll_back.setOnClickListener(this);
        findViewById(R.id.ll_iv_jieting_hangUp).setOnClickListener(this);
        iv_jieting.setOnClickListener(this);
        iv_hang_up.setOnClickListener(this);
        ll_open_door.setOnClickListener(this);
        findViewById(R.id.speaker_layout).setOnClickListener(this);
        iv_speaker.setOnClickListener(this);

        // isInitView lets onResume call refreshUI only after the views are bound; finishFlag and
        // the other flags start clear for this call.
        isInitView = true;
        finishFlag = false;
        mIsAudioFlag = false;
        mStopCameraFlag = false;
        // With an empty callAccount nothing is parsed, so mCurInCallUnit stays null and the unit
        // lookup below is sent null.
        if (!TextUtils.isEmpty(callAccount)) {
            getCallInfo(callAccount);

        }

        // Both lookups answer asynchronously and each posts MSG_SHOW_DOOR_INFO. The title appears
        // only after both names have arrived, whichever comes second.
        GetUnitName(mCurInCallUnit);
        GetDoorName();

        mListener = new TalkBackCallListener(new TalkbackCallStateBack() {
            @Override
            public void callState(TalkBackCallState state) {
                Log.i(TAG, "TalkBackCallListener callState state:" + state.toString() + " callNb:" + CallProxy.getCallNb());
                OutCallActivity.curState = state;
                // Only when no calls remain and the state is CallReleased does the screen close.
                // finishFlag makes sure finish runs once even if hangUp already called it.
                if (CallProxy.getCallNb() == 0
                        && state.toString().equals(TalkBackCallState.CallReleased.toString())) {
                    mIsAudioFlag = false;
                    mIsInCall = false;
                    isAnswered = false;
                    mStopCameraFlag = false;
                    Log.i(TAG, "callState CallReleased finishFlag:" + finishFlag);
                    if (!finishFlag) {
                        finishFlag = true;
                        finish();
                    }
                } else {

                    if (state.toString().equals(TalkBackCallState.OutgoingInit.toString())) {
                        mIsInCall = true;
                    }

                    // StreamsRunning means media is flowing. The loading image is hidden through
                    // the handler because this callback may not run on the UI thread.
                    if (state.toString().equals(TalkBackCallState.StreamsRunning.toString())) {
                        isAnswered = true;
                        isStreamRunning = true;
                        Log.i(TAG, "callState StreamsRunning sendMessage MSG_LOAD_VIEW_SURFACE");
                        mHandler.sendEmptyMessage(MSG_LOAD_VIEW_SURFACE);
                    }

                    // A release or end while other calls remain only clears the per-call flags;
                    // the activity stays open.
                    if (state.toString().equals(TalkBackCallState.CallReleased.toString())
                            || state.toString().equals(TalkBackCallState.CallEnd.toString())) {
                        mIsInCall = false;
                        mIsAudioFlag = false;
                        mStopCameraFlag = false;
                        isStreamRunning = false;
                    }

                }
            }
        });

        // If nobody answers within 30 seconds, MSG_HANGUP ends the call. answer, onStop and
        // onDestroy remove this message.
        isHangup = false;
        mHandler.sendEmptyMessageDelayed(MSG_HANGUP, 30 * 1000);
        // Off Wi-Fi, the audio placeholder is shown unless a reload is in progress, and the user
        // is asked how to answer if not yet answered; showIsWifi hides the placeholder again while
        // the dialog is up.
        if (!NetUtils.isWifi(OutCallActivity.this)) {
            if (!isReLoad) {
                imgAudio.setVisibility(View.VISIBLE);
            }
            if (!isAnswered) {
                showIsWifi();
            }
        }

    }

    @Override
    public void finish() {
        // Each way of finishing also stops the ring or notice started for the call.
        super.finish();
        cancelNotification();
    }

    /**
     * Non-cancelable dialog offering three choices: answer with video, answer with audio only, or
     * hang up. The first two call answer with true or false.
     */
    private void showIsWifi() {
        imgAudio.setVisibility(View.GONE);
        new AlertDialog.Builder(OutCallActivity.this)
                .setCancelable(false)
                .setTitle(getResources().getString(R.string.talkback_tips_title))
                .setMessage(getResources().getString(R.string.talkback_tips_content))
                .setPositiveButton(getResources().getString(R.string.talkback_answer), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        answer(true);
                    }

                })
                .setNeutralButton(getResources().getString(R.string.talkback_to_audio), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        answer(false);
                    }

                })
                .setNegativeButton(getResources().getString(R.string.talkback_hangup), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        hangUp(HANG_UP_INDEX, null);
                    }
                })
                .show();
    }

    /**
     * Restores visible state from the flags when the activity comes back. After answering, the
     * answer button is hidden and the hang-up button shown, and the video view is hidden in favour
     * of the audio image when CallProxy reports video disabled. It also reapplies the opened-door
     * look and the speaker icon.
     */
    private void refreshUI() {
        if (isAnswered) {
            findViewById(R.id.speaker_layout).setVisibility(View.VISIBLE);
            if (!CallProxy.getCallProxy().getVideoEnable()) {
                mVideoView.setVisibility(View.GONE);
                imgAudio.setVisibility(View.VISIBLE);
                iv_jieting.setVisibility(View.GONE);
                iv_hang_up.setVisibility(View.VISIBLE);
            } else {
                iv_jieting.setVisibility(View.GONE);
                iv_hang_up.setVisibility(View.VISIBLE);
            }
        }
        if (isOpened) {
            ((ImageView) findViewById(R.id.open_image)).setImageResource(R.mipmap.call_btn_suoding_weixuanzhong);
            txt_open.setText(getResources().getString(R.string.talkback_dooropened));
        }
        if (isSpeakerEnable) {
            iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi);
        } else {
            iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi_weixuanzhong);
        }
    }

    /**
     * Keeps the remote video surface below the window and draws the local capture preview above it
     * as a media overlay, so the preview is not covered by the full-size video.
     */
    private void fixZOrder(SurfaceView video, SurfaceView preview) {
        video.setZOrderOnTop(false);
        preview.setZOrderOnTop(true);
        preview.setZOrderMediaOverlay(true); // Needed to be able to display control layout over
    }

    private static final int HANG_UP_INDEX = 0;


    /**
     * Only the first call has any effect; isHangup blocks repeats from the button, the dialog, the
     * timeout and MSG_OTHER_ANSWERED. It stops the local intercom, reports the hangup to the
     * service and finishes once, guarded by finishFlag.
     */
    private void hangUp(int index, String mPara) {
        if (isHangup) {
            return;
        }
        isAnswered = false;
        isHangup = true;
        CallProxy.getCallProxy().VisalIntercomHangup();
        CallProxy.getCallProxy().noticeServiceHangupCall(callId, CacheManager.getInstance(getInstance()).getLastRegistName(), new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "noticeServiceHangupCall result:" + result.toString());
            }
        });
        Log.i(TAG, "hangUp 1111111111111:");
        if (!finishFlag) {
            finishFlag = true;
            finish();

        }

    }

    /**
     * Stops the ring, moves the controls into their in-call layout and inflates the video stub. It
     * then wires the remote and capture surfaces into CallProxy, registers the state listener and
     * answers. With isVideoCallFlag false the video view is hidden, the audio image shown and
     * mIsAudioFlag set. The pending timeout is removed last, so an answered call is not
     * auto-hung-up.
     */
    private void answer(Boolean isVideoCallFlag) {
        closeRing();
        Log.i(TAG, "answer 111 isAnswered = " + isAnswered);
        isAnswered = true;
        // setMargins takes dp values and converts them with the screen density.
        setMargins(ll_open_door, 10, 0, 25, 0);
        iv_jieting.setVisibility(View.GONE);
        setMargins(iv_hang_up, 0, 0, 0, 0);

        findViewById(R.id.speaker_layout).setVisibility(View.VISIBLE);
        iv_speaker.setImageResource(R.mipmap.call_btn_yangshengqi);

        // A ViewStub can be inflated only once because it replaces itself in the hierarchy, so
        // this path is expected to run once per activity.
        View inflatedView = vs_videoSurface.inflate();

        mVideoView = (TalkBackSurface) inflatedView.findViewById(R.id.video_suface_GV);//动态改变view
        View lld = findViewById(R.id.vs_videoSurface);
        View llde = findViewById(R.id.vs_videoSurface_after_inflate);
        mCaptureView = (SurfaceView) findViewById(R.id.videoCaptureSurface);
        // Push-buffer surfaces let the camera write preview frames directly into the capture view.
        mCaptureView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        fixZOrder(mVideoView, mCaptureView);//必须放在控件创建之后

        Log.i(TAG, "answer 222 " + CallProxy.getCallProxy());
        // Surfaces must be attached and enabled before the listener is added and the answer is
        // sent, so incoming media has a place to draw.
        CallProxy.getCallProxy().initTalkBackSurface(mVideoView, mCaptureView);
        CallProxy.getCallProxy().setTalkBackSurfaceEnable(true);
        mListener.addListener();

        Log.i(TAG, "answer 333 ");
        if (isVideoCallFlag) {
            mVideoView.setVisibility(View.VISIBLE);
            imgAudio.setVisibility(View.GONE);
        } else {
            mVideoView.setVisibility(View.GONE);
            imgAudio.setVisibility(View.VISIBLE);
            mIsAudioFlag = true;

        }

        CallProxy.getCallProxy().VisalIntercomAnswer(2,callAccount,callId);
        Log.i(TAG, "answer 444 ");
        if (mHandler.hasMessages(MSG_HANGUP)) {
            mHandler.removeMessages(MSG_HANGUP);
        }

    }

    private void closeRing() {
        NoticeManager.getNoticeManager().stopRingtone();
    }

    private void cancelNotification() {
        NoticeManager.getNoticeManager().stopNotice();
    }

    /**
     * Builds a per-room folder path under the external storage root plus /oecommunity/talkback/,
     * creating the folders when they are not already a directory, and returns the path as a
     * string.
     */
    public static String getUploadImageDir(String roomno) {
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String dirPath = rootDir + "/oecommunity/talkback/" + roomno;
        File fileDir = new File(dirPath);
        if (!fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        return dirPath;
    }

    /**
     * Fills the title bar only when both async lookups have stored a name. mCurBuildId must hold
     * at least four characters. Example: build id "0304" gives building "03" and unit "04", shown
     * as "03栋04单元".
     */
    private void showDoorInfo() {
        if (mCurCallDoorName != null && mCurUnitName != null) {
            Log.i(TAG, "showDoorInfo mCurUnitName:" + mCurUnitName + " mCurCallDoorName:" + mCurCallDoorName + " mCurBuildId:" + mCurBuildId);
            rl_incall_title.setVisibility(View.VISIBLE);
            tv_title_unit.setText(mCurUnitName);
            tv_title_door_name.setText(mCurCallDoorName);
            String buildNo = mCurBuildId.substring(0, 2);
            String unitNo = mCurBuildId.substring(2, 4);
            String buildString = buildNo + "栋" + unitNo + "单元";
            tv_title_build.setText(buildString);

        }
    }

    /**
     * Shared call state. The listener, answer and hangUp set these flags; refreshUI, onResume and
     * the handler read them.
     */
    boolean mIsInCall = false;
    private boolean isInitView;
    private TalkBackCallListener mListener;
    CallProxy mCallProxy;
    /**
     * Last state reported by the listener, kept static so it can be read without an activity
     * reference.
     */
    static TalkBackCallState curState;
    private RelativeLayout ll_back;
    private ImageView iv_speaker, iv_hang_up, iv_jieting;
    private TextView txt_open, txt_speaker;
    /**
     * Surfaces are static and are cleared in onDestroy so the released views are not kept.
     */
    private static SurfaceView mVideoView;
    private static SurfaceView mCaptureView;
    boolean mShowStateFlag = false;
    private ImageView imgAudio;
    private ViewStub vs_videoSurface;
    private LinearLayout ll_open_door;
    private RelativeLayout ll_video_frame;
    private boolean isAnswered = false;
    private boolean isStreamRunning = false;
    private ImageView img_load;
    private boolean isImageComed = false;
    private boolean isOpened = false;
    private boolean isHangup = false;
    private boolean isReLoad = false;
    private String imageUrl = null;
    private boolean finishFlag = false;
    private boolean changeFlag = false;
    private String path = null;
    private boolean canCapFlag = false;
    private Handler refreshHandler = new Handler();
    private boolean mVideoEnabled = true;

    /**
     * Set in onCreate and onResume, cleared in onPause and onStop. getInstance therefore returns
     * null while the activity is not in the foreground, and setMargins and the image-change
     * message check for that.
     */
    private static OutCallActivity instance = null;

    public static OutCallActivity getInstance() {
        return instance;
    }

    /**
     * Nulled in onDestroy; the lookup callbacks copy it to a local and check for null, so results
     * arriving after destroy are dropped.
     */
    public Handler mHandler = new MyHandler(this);

    /**
     * Dispatches message codes to the activity returned by getObj, running each action on the
     * thread that owns the handler.
     */
    public static class MyHandler extends SafeHandler<OutCallActivity> {
        public MyHandler(OutCallActivity om) {
            super(om);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            switch (msg.what) {
                case MSG_HANGUP:
                    getObj().hangUp(HANG_UP_INDEX, null);
                    break;
                case MSG_ANSWER:
                    getObj().answer(true);
                    break;
                case MSG_SHOW_DOOR_INFO:
                    getObj().showDoorInfo();
                    break;
                case MSG_LOAD_VIEW_SURFACE:
                    getObj().img_load.setVisibility(View.GONE);
                    break;
                case MSG_REMOTE_HANGUP:
                    getObj().finish();
                    break;
                case MSG_OTHER_ANSWERED:
                    // Another party answered: a silent notification and a toast carry the
                    // service's title and text, then this side hangs up.
                    CallNoticeInfo callNoticeInfo = (CallNoticeInfo) msg.obj;
                    Log.i(TAG, "MSG_OTHER_ANSWERED callNoticeInfo:" + callNoticeInfo.toString());
                    getObj().note(getObj(), callNoticeInfo.getMsgTitle(), callNoticeInfo.getMsgContent());
                    Toast.makeText(getObj(), callNoticeInfo.getMsgContent(), Toast.LENGTH_LONG).show();
                    getObj().hangUp(HANG_UP_INDEX, null);
                    break;
                case MSG_IMAGE_CHANGE:
                    CallNoticeInfo imgUrlStr = (CallNoticeInfo) msg.obj;
                    Log.i(TAG, "MSG_IMAGE_CHANGE callNoticeInfo:" + imgUrlStr.toString());
                    // The image is loaded only while the activity is in the foreground and its
                    // views are bound; the URL is kept in imageUrl.
                    if (OutCallActivity.getInstance() == null || getObj().img_load == null) {
                        Log.e(TAG, "CallMessageReceiver TYPE_CHANGE_IMG instance is null");
                    } else {

                        Log.i(TAG, "CallMessageReceiver img: " + imgUrlStr.getImgUrlStr());
                        ImageLoadHelper.loadImage(getObj(), getObj().img_load, imgUrlStr.getImgUrlStr());
                        getObj().imageUrl = imgUrlStr.getImgUrlStr();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep-screen-on, show-when-locked, dismiss-keyguard and turn-screen-on flags let the call
        // show up and stay visible on a sleeping, locked device.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        instance = this;
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        if (this.getIntent() != null) {
            callAccount = this.getIntent().getStringExtra("callAccount");
            callId = this.getIntent().getStringExtra("callId");
            // Video is on unless the intent says otherwise.
            mVideoEnabled = this.getIntent().getBooleanExtra("VideoEnabled", true);
            Log.e(TAG, "onCreate callAccount:" + callAccount + " callId:" + callId + " mVideoEnabled:" + mVideoEnabled);
        }
        mCallProxy = CallProxy.getCallProxy();

        // The layout must be set before initPermission, because with every permission already
        // granted it goes straight to initOutCallInfo, which looks up views.
        setContentView(R.layout.talkback_layout_outcall);
        initPermission(this);
    }


    /**
     * callAccount must have at least four '_'-separated fields. Example: "01_02_03_04" gives unit
     * key "0102" and build id "0304".
     */
    private void getCallInfo(String callAccount) {
        Log.i(TAG, "getCallInfo in callAccount:" + callAccount);

        String[] split = callAccount.split("_");
        mCurInCallUnit = split[0] + split[1];
        mCurBuildId = split[2] + split[3];
    }


    private boolean mIsAudioFlag = false;//音频接听

    /**
     * Static flags shared with other components; listener releases and initOutCallInfo reset
     * mStopCameraFlag, and onDestroy resets mGetAutoShotFlag.
     */
    public static volatile boolean mGetAutoShotFlag = false;
    public static volatile boolean mStopCameraFlag = false;
    public static boolean mAutoShotFlag = false;


    /**
     * Posts a silent, auto-cancelling notification. Every note uses the same id 100000, so a new
     * one replaces the previous one instead of stacking.
     */
    private void note(Context context, String noteTitle, String noteText) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int requestCode = 100000;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this)
                .setContentIntent(pendingIntent)
                .setContentText(noteText)
                .setContentTitle(noteTitle)
                .setSmallIcon(R.drawable.ic_oe_app) // 设置状态栏小图标
                .setWhen(System.currentTimeMillis());// 创建通知时间

        Notification notification = builder.getNotification();// 获取构建好的Notifcation
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.sound = null;
        notification.vibrate = null;
        int FINISH = 100000;  // 这里的id是每个通知的标识
        manager.notify(FINISH, notification);
    }

    /**
     * Asks the service for the unit's display name; on success it stores the name and posts
     * MSG_SHOW_DOOR_INFO, and on failure it only logs.
     */
    private void GetUnitName(String unintName) {
        CallProxy.getCallProxy().getCallUnitName(this, unintName, new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "GetUnitName result:"+result.toString());
                if(result.isSuccess()){
                    UnitInfo data = (UnitInfo) result.getData();
                    mCurUnitName = data.getName();
                    Log.i(TAG, "GetUnitName  onSuccessedCall curUnitName:"+mCurUnitName);
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_SHOW_DOOR_INFO);
                    }
                }
            }
        });
    }

    /**
     * Looks up the door name using the whole callAccount as the key; on success it stores the name
     * and posts MSG_SHOW_DOOR_INFO.
     */
    private void GetDoorName() {
        String doorName = callAccount;
        Log.i(TAG,"GetDoorName doorName:"+doorName);
        CallProxy.getCallProxy().getCallDoorName(this, doorName, new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "GetDoorName  result:"+result.toString());
                if(result.isSuccess()){
                    mCurCallDoorName = (String) result.getData();
                    Log.i(TAG, "GetDoorName  onSuccessedCall mCurCallDoorName:"+mCurCallDoorName);
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_SHOW_DOOR_INFO);
                    }
                }

            }
        });
    }


    private boolean isSpeakerEnable = false;


    /**
     * Converts dp margins to pixels with the screen density, rounding to nearest. Example at
     * density 3.0: 10 becomes 30 and 25 becomes 75 (75.5 truncated). Zero values are left as zero.
     * Nothing happens without a current instance, or when the view's layout params carry no
     * margins.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if(OutCallActivity.getInstance()==null){
            return;
        }
        final float scale = OutCallActivity.getInstance().getResources().getDisplayMetrics().density;
        if (l != 0) {
            l = (int) ((l * scale) + 0.5f);
        }
        if (t != 0) {
            t = (int) ((t * scale) + 0.5f);
        }
        if (r != 0) {
            r = (int) ((r * scale) + 0.5f);
        }
        if (b != 0) {
            b = (int) ((b * scale) + 0.5f);
        }


        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    private void toggleMicro() {
        CallProxy.getCallProxy().setVisalIntercomMicEnable(false);
    }

    private void toggleSpeaker() {
        CallProxy.getCallProxy().setVisalIntercomSpeakerEnable(true);
    }

    /**
     * The opened look is applied right away. Once answered, the door is opened through the live
     * intercom session; before that, the request goes to the service with the callId.
     */
    private void openDoor() {
        isOpened = true;
        ((ImageView) findViewById(R.id.open_image)).setImageResource(R.mipmap.call_btn_suoding_weixuanzhong);
        txt_open.setText(getResources().getString(R.string.talkback_dooropened));
        if (isAnswered) {
            CallProxy.getCallProxy().VisalIntercomOpenDoor();
        } else {
            noticeServiceOpendoor();
        }
    }

    private void noticeServiceOpendoor() {
        CallProxy.getCallProxy().noticeServiceOpendoor(callId, CacheManager.getInstance(getInstance()).getLastRegistName(), new TalkBackRequestCallback() {
            @Override
            public void onResult(Result result) {
                Log.i(TAG, "noticeServiceOpendoor  result:" + result.toString());
            }
        });
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume in");
        instance = this;
        super.onResume();
        if (isInitView) {
            refreshUI();
        }

        if (isAnswered) {
            CallProxy.getCallProxy().setTalkBackSurfaceEnable(true);
            mListener.addListener();
        }
        Log.i(TAG, "onResume out");
    }


    @Override
    public void onPause() {
        Log.i(TAG, "onPause in");
        // Surface output and state events stop while the activity is not in the foreground, and
        // instance is cleared so static callers see no active screen.
        CallProxy.getCallProxy().setTalkBackSurfaceEnable(false);
        if (mListener != null) {
            mListener.removeListener();
        }
        instance = null;
        Log.i(TAG, "onPause out");
        super.onPause();
    }

    @Override
    public void onStop() {
        // Leaving the screen cancels the pending timeout; isInitView is cleared so refreshUI waits
        // for initOutCallInfo to rebind the views.
        if (mHandler.hasMessages(MSG_HANGUP)) {
            mHandler.removeMessages(MSG_HANGUP);
        }

        isInitView = false;
        isImageComed = false;
        instance = null;
        Log.d(TAG, "onStop CallMessageReceiver mIsCalling");
        super.onStop();

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without hangUp, so no hangup is sent to the service; only the
        // ring or notice is stopped.
        super.onBackPressed();
        cancelNotification();
    }

    @Override
    public void onDestroy() {
        // Clears the static surface references before the surfaces are released, then cancels the
        // timeout and drops the handler. The talkback session is stopped last, before the
        // superclass teardown.
        mCaptureView = null;
        vs_videoSurface = null;
        if (mVideoView != null) {
            mVideoView.setOnTouchListener(null);
            mVideoView = null;
        }
        CallProxy.getCallProxy().setTalkBackSurfaceRelease();
        if (mHandler != null && mHandler.hasMessages(MSG_HANGUP)) {
            mHandler.removeMessages(MSG_HANGUP);
        }
        isStreamRunning = false;

        mHandler = null;
        mGetAutoShotFlag = false;

        Log.i(TAG, "onDestroy cancelNotification in");
        Log.i(TAG, "onDestroy cancelNotification out");
        CallProxy.getCallProxy().stopTalkBack(this,false);


        super.onDestroy();
    }

}
