/*
 * Singleton glue between intercom push messages and the call SDK. bindAccountSuccess must run
 * before startCALL can take its direct path, since it creates the shared callProxy, binds the push
 * token and refreshes IP settings. startCALL accepts only pushes whose typeT is 4517. It routes
 * them either through refreshInfo to openCallPanel, or through TallenoUtils.refreshInfo to
 * sendBroadcast. openCallPanel acts on cmd: 1 answers an incoming call with a notification,
 * ringtone and call screen, while 2, 3 and 4 are forwarded to the running OutCallActivity's
 * handler. Push extras are read by the keys typeT, cmd, callId, sipAccount, image and roomCode.
 */
package com.talleno.cchenglib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.utils.ShareUtil;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.cchenglib.NoticeManager;
import com.talleno.cchenglib.OEHelper;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.talleno.cchenglib.TallenoUtils;
import com.talleno.cchenglib.OutCallActivity;
import com.talleno.cchenglib.R;
import com.talleno.cchenglib.SystemRingtone;
import com.talleno.cchenglib.listener.OnDismissListener;
import com.talleno.cchenglib.views.CallNotifyBuilder;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.model.CallPushMessage;
import com.talleno.oeastn.utils.CallUtils;
import com.oecommunity.core.TalleNoSDK;
import com.oecommunity.core.module.CacheManager;
import com.oecommunity.core.network.bean.House;

import java.util.HashMap;
import java.util.Map;

public class OEUtil {
    private static String TAG = "OEUtil";
    /**
     * Null until bindAccountSuccess assigns it; startCALL picks its route by it, and openCallPanel
     * needs it to answer a call.
     */
    public CallProxy callProxy;
    /**
     * Created eagerly at class load, so getInstance always returns this one instance.
     */
    private static OEUtil oeUtil=new OEUtil();

    public static OEUtil getInstance(){
        return oeUtil;
    }
    /**
     *
     status：用户在线状态online：在线，mute：仅在线消息接收状态
     */
    public void init(Context context,String phonenumber){
        // Any exception from OEHelper.init is printed and dropped, so the caller gets no signal
        // that setup failed.
        try {
            OEHelper.init(context, "YOUR_APP_ID", "YOUR_APP_SECRET", 30,
                    phonenumber, "online");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers a share handler with OEHelper; exceptions thrown while registering are printed and
     * dropped.
     */
    public void setShareListener(){
        try {
            // The share payload's "prineroContent" text is drawn into an image and shared. The
            // context is cast to TallenoDoorActivity, so any other caller context throws
            // ClassCastException.
            OEHelper.setShareListener((context, requestCode, map) -> {
                String contentImage = (String) map.get("prineroContent");
                Bitmap bitmap=textAsBitmap(contentImage, 40);
                Map<String, Object> result = new HashMap<>();
                result.put("prineroImage", bitmap);
                ShareUtil.share((TallenoDoorActivity) context,bitmap);
            });
        } catch (Exception e) {
                e.printStackTrace();
        }

    }

    /**
     * Wraps text at 450 px with 1.3x line spacing and renders it black on white. The bitmap is 40
     * px larger in each direction and the origin is shifted by 10, leaving a 10 px margin at top
     * and left and 30 px at right and bottom. For example, a 450x200 layout gives a 490x240
     * bitmap.
     */
    public Bitmap textAsBitmap(String text, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        StaticLayout layout = new StaticLayout(text, textPaint, 450, Layout.Alignment.ALIGN_NORMAL, 1.3F, 0.0F, true);
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 40, layout.getHeight() + 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //将绘制原点从bitmap左上角偏移10像素
        canvas.translate(10.0F, 10.0F);
        // drawColor fills the whole bitmap regardless of the translation, so the white background
        // also covers the margins.
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }



    public void startCALL(Map<String, String> extraMap,Context context)
    {

            Context commApplication=context;
            try {
                // A missing typeT skips the push. A non-numeric typeT, or a missing or non-numeric
                // cmd read synchronously in refreshInfo, ends in the NumberFormatException handler
                // below.
                String type = extraMap.get("typeT");
                //可视对讲推送类型为4517
                if (!TextUtils.isEmpty(type) && Integer.parseInt(type) == 4517) {
                    // With a bound callProxy, the panel is opened here directly. Without one, the
                    // info is refreshed through TallenoUtils, and only result code 1 triggers the
                    // call broadcast.
                    if (this.callProxy != null ) {
                        Log.e(TAG, "startCALL----> "+"commApplication  "+JSONObject.toJSONString(extraMap));
                        refreshInfo(commApplication, extraMap);
                    }
                    else {
                        Log.e(TAG, "startCALL----> "+"TallenoUtils ");
                        TallenoUtils.refreshInfo(commApplication, code->{
                            if (code ==1){
                                //发送呼叫广播
                                sendBroadcast(extraMap);
                            }
                        });
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


    }





    /**
     * Builds the call info from the push extras, storing roomCode as the extend info. It then
     * refreshes account info for the current user and opens the call panel only if that refresh
     * succeeds; a failed result is only logged.
     */
    private void refreshInfo(Context context, Map<String, String> extraMap) {

        final CallNoticeInfo callNoticeInfo=new CallNoticeInfo();
        callNoticeInfo.setCallAccount(extraMap.get("sipAccount"));
        callNoticeInfo.setCallId(extraMap.get("callId"));
        callNoticeInfo.setImgUrlStr(extraMap.get("image"));
        // cmd must be a numeric string, or parseInt throws before the refresh starts.
        callNoticeInfo.setCmd(Integer.parseInt(extraMap.get("cmd")));
        callNoticeInfo.setExtendInfo(extraMap.get("roomCode"));
        Log.e(TAG, "onTallenoCall " + "callNoticeInfo:" + JSONObject.toJSONString(callNoticeInfo.toString()));
        TalleNoSDK.getInstance(context).refreshInfo(OEHelper.getCurUsername(context), result ->
        {
            Log.e(TAG, "onResult---> "+ JSONObject.toJSONString(result));
            if (result.isSuccess()){
                openCallPanel(context, callNoticeInfo);

            }
        });
    }

    private void openCallPanel(final Context context, final CallNoticeInfo callNoticeInfo) {
        Log.i(TAG, "openCallPanel() enter. callNoticeInfo:" + callNoticeInfo.toString());
        // Read once so the callbacks below keep using the proxy that was bound when this notice
        // arrived.
        final CallProxy callProxy = this.callProxy;

        // cmd values other than 1 to 4 match no case and do nothing.
        switch (callNoticeInfo.getCmd()) {
            case 1:
                NoticeManager noticeManager = NoticeManager.getNoticeManager();
                // Returns without any action when NoticeManager reports this call id as not to be
                // handled.
                if (!noticeManager.isHandleCall(callNoticeInfo.getCallId())) {
                    return;
                }
                Log.i(TAG, "openCallPanel() mIsCalling:" + CallProxy.mIsCalling + ", callId: " + callNoticeInfo.getCallId());
                // While a call is active, a hang-up notice is sent for this call id, and the
                // receive step below is skipped.
                if (CallProxy.mIsCalling && OEHelper.getCallProxy() != null) {
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    callProxy.noticeServiceHangupCall(callNoticeInfo.getCallId(), cacheManager.getLastRegistName(), new TalkBackRequestCallback() {
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            Log.i(OEUtil.TAG, "openCallPanel() enter noticeServiceHangupCall result:" + result.toString());
                        }
                    });
                    break;
                }

                Log.i(TAG, "openCallPanel() 111");
                // Answering needs the bound proxy; without it the call is only logged.
                if (callProxy != null) {
                    Log.i(TAG, "openCallPanel() 111 noticeServiceReceiveCall");
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    callProxy.noticeServiceReceiveCall(callNoticeInfo.getCallId(), cacheManager.getLastRegistName(), new TalkBackRequestCallback() {
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            // The notification, ringtone and call screen start only after the
                            // service accepts the receive notice.
                            if (result.isSuccess()) {
                                String sipAccount = callNoticeInfo.getCallAccount();
                                Log.i(OEUtil.TAG, "openCallPanel() sipAccount:" + sipAccount);
                                // Marks the call as from a robot when the account ends in "td",
                                // for example "1001td". The account must be non-null and at least
                                // two characters long for substring to work.
                                boolean fromRobot = "td".equals(sipAccount.substring(sipAccount.length() - 2));
                                Intent intent = new Intent();
                                String packageStr = context.getPackageName();
                                String classStr = "com.talleno.cchenglib.OutCallActivity";
                                Log.i(OEUtil.TAG, "openCallPanel() packageStr:" + packageStr + " classStr:" + classStr);
                                // The target activity is named by string inside this app's
                                // package, and setPackage below keeps the intent within the app.
                                intent.setClassName(packageStr, classStr);
                                intent.putExtra("callId", callNoticeInfo.getCallId());
                                intent.putExtra("VideoEnabled", true);
                                intent.putExtra("callAccount", sipAccount);
                                intent.putExtra("fromRobot", fromRobot);
                                if (fromRobot) {
                                    String extendInfo = callNoticeInfo.getExtendInfo();
                                    Log.i(OEUtil.TAG, "openCallPanel() extendInfo:" + extendInfo);
                                    intent.putExtra("extendInfo", extendInfo);
                                }

                                intent.setPackage(context.getPackageName());
                                // NEW_TASK is required to start an activity from a context that is
                                // not an Activity, such as an application context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                SystemRingtone systemRingtone = new SystemRingtone(context);
                                // Dismissing the notification stops the ringtone.
                                CallNotifyBuilder.CallNotify callNotify = CallNotifyBuilder.createInstance().setContent("可视对讲呼叫中，点击查看").setTitle("可视对讲").setTarget(intent).setOnDismissListener(new OnDismissListener() {
                                    public void onDimiss() {
                                        Log.e(OEUtil.TAG, "onDimiss-------> ");
                                        systemRingtone.stopRingTone();
                                    }
                                }).startCallNotify(context);
                                systemRingtone.playRingTone(R.raw.merchant_ring_in, true);
                                // The notification and the ringtone are handed to NoticeManager
                                // together.
                                noticeManager.setNotice(callNotify, systemRingtone);
                                context.startActivity(intent);
                                // The global calling flag is set only after the call screen has
                                // been launched.
                                CallUtils.isCalling = true;
                            }

                        }
                    });
                } else {
                    Log.e(OEUtil.TAG, "openCallPanel() 111 callProxy is null");
                }
                break;
            case 2:
                // The call info is forwarded as message 1007 only when OutCallActivity has a live
                // instance and handler; otherwise the notice is dropped. Cases 3 and 4 follow the
                // same rule, with 1005 carrying no payload and 1006 carrying the info.
                if (OutCallActivity.getInstance() != null && OutCallActivity.getInstance().mHandler != null) {
                    Message message2 = OutCallActivity.getInstance().mHandler.obtainMessage();
                    message2.what = 1007;
                    message2.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(message2);
                }
                break;
            case 3:
                if (OutCallActivity.getInstance() != null && OutCallActivity.getInstance().mHandler != null) {
                    OutCallActivity.getInstance().mHandler.sendEmptyMessage(1005);
                }
                break;
            case 4:
                Log.i(OEUtil.TAG, "CallMessageReceiver TYPE_CALLED 111 callNoticeInfo:" + callNoticeInfo.toString());
                if (OutCallActivity.getInstance() != null && OutCallActivity.getInstance().mHandler != null) {
                    Message message = OutCallActivity.getInstance().mHandler.obtainMessage();
                    message.what = 1006;
                    message.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(message);
                }
                break;
        }

    }

    /**
     * Rebuilds the push extras as a CallPushMessage and broadcasts it under a fixed action,
     * limited by setPackage to receivers in this app. It uses the application instance rather than
     * a caller context. cmd must parse as an integer, or NumberFormatException is thrown before
     * anything is sent.
     */
    public void sendBroadcast(Map<String, String> extraMap)
    {
        final CallPushMessage callPushMessage = new CallPushMessage();
        callPushMessage.setCmd(Integer.parseInt(extraMap.get("cmd")));
        callPushMessage.setCallId(extraMap.get("callId"));
        callPushMessage.setSipAccount(extraMap.get("sipAccount"));
        callPushMessage.setTypeT(extraMap.get("typeT"));
        callPushMessage.setImage(extraMap.get("image"));
        callPushMessage.setExtendInfo(extraMap.get("roomCode"));
        System.out.println("可视对讲的消息callPushMessage:"+callPushMessage.toString());

        Intent intent = new Intent("com.talleno.push.third.CALL");
        intent.putExtra("noticeData",callPushMessage);
        intent.setPackage(CommonApplication.getInstance().getPackageName());
        CommonApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Rebuilds call state for the account last registered in CacheManager.
     */
    public void bindAccountSuccess(String phoneNum,String telNum,Context commApplication){
        final CacheManager cacheManager = CacheManager.getInstance(commApplication);
        String lastRegistName = cacheManager.getLastRegistName();
        String uid ="0";
        //取第一个房屋的uid，没有房屋时为0
        if (cacheManager.getHouses()!=null&&cacheManager.getHouses().size()>0){
            uid = ((House) cacheManager.getHouses().get(0)).getUid();
        }

        Log.e(TAG,"addAlias---->"+"onSuccess phoneNum "+ lastRegistName);
        final String uToken = commApplication.getResources().getString(com.fenritor.app.common.R.string.yyyz_) + lastRegistName;
        SharedPreferences sPreferences = commApplication.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        String savedUToken = sPreferences.getString("KEY_USERID", uToken);

        // Assigned before the IP-settings refresh at the end of this method, which calls through
        // this field; the incoming-call listener only logs.
        this.callProxy = new CallProxy(commApplication, lastRegistName, uid,
                callNoticeInfo -> Log.e(TAG,"addAlias---->"+"onSuccess callNoticeInfo "+ JSONObject.toJSONString(callNoticeInfo)));

        // The push-binding account is the same resource prefix followed by phoneNum.
        String pushTokenBindAccount =  commApplication.getResources().getString(com.fenritor.app.common.R.string.yyyz_)+phoneNum;
        Log.e(TAG,"addAlias---->"+"onSuccess uToken "+pushTokenBindAccount);

        // uid must be numeric. The default "0" binds with 0, while a non-numeric house uid throws
        // NumberFormatException, which this method does not catch.
        CallProxy.userPushTokenBind(pushTokenBindAccount, telNum, Integer.parseInt(uid), result -> {
            Log.i(TAG, "refresh Info userPushTokenBind result:" + result.toString());

        });

        //刷新IP设置
        callProxy.refreshIPSettings(commApplication, uid, result -> Log.i(TAG, "refreshIPSettings" + result.toString()));

    }

    public void initVisualIntercom(Activity activity, String third_user_id) {

    }
}
