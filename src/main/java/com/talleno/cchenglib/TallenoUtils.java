/*
 * Static helpers for an app with intercom calling: toast throttling, network and
 * runtime-permission checks, distance and phone-number formatting, and the incoming-call path.
 * startCall takes push data and, if the static callProxy exists, broadcasts a CallPushMessage
 * inside the app's own package. Otherwise refreshInfo first reloads house data through TalleNoSDK,
 * creates callProxy, binds the push token, refreshes IP settings and initialises intercom, then
 * reports 1 so the broadcast can follow. callProxy's notice callback feeds openCallPanel, which
 * switches on the notice cmd: 1 accepts the call and raises a ringing notification and
 * OutCallActivity, and 2 to 4 forward messages to OutCallActivity's handler. The toast fields form
 * shared static state that a main-looper handler resets 1.5 s after each show.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.talleno.call.CallProxy;
import com.talleno.call.bean.CallNoticeInfo;
import com.talleno.call.talkbackInterface.VisualIntercomCallBack;
import com.talleno.cchenglib.listener.OnDismissListener;
import com.talleno.cchenglib.views.CallNotifyBuilder;
import com.talleno.oeastn.SettingsUtils;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.model.CallPushMessage;
import com.talleno.oeastn.utils.CallUtils;
import com.oecommunity.core.TalleNoSDK;
import com.oecommunity.core.callback.RequestCallback;
import com.oecommunity.core.callback.Result;
import com.oecommunity.core.module.CacheManager;
import com.oecommunity.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.linphone.LinphoneManager;

public class TallenoUtils {
    private static final String TAG = TallenoUtils.class.getSimpleName();
    private static float sDensity;

    /**
     * applyDimension scales by the display density and the cast truncates, e.g. 10 dp at density
     * 2.75 gives 27.5 and returns 27.
     */
    public static int dp2px(Context context, int dp) {
        return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * True from a show until the release message arrives 1500 ms later; together with
     * mLastToastMsg it drops repeats of the same text inside that window.
     */
    private static boolean isShowingToast = false;
    // 上一条toast信息，若现在需要显示的toast信息与上一条相同，则取消
    private static String mLastToastMsg;
    /**
     * Created with the context of the first call and then reused, with only its text replaced, so
     * a new message replaces the one on screen instead of queueing.
     */
    private static Toast mToast;

    public static void showMsg(Context context, int resId) {
        showMsg(context, context.getString(resId));
    }

    public static void showMsg(Context context, CharSequence msg) {
        if (msg == null) return;

        String toastText = msg.toString();
        // Example: "A" at 0 s is shown, "A" again at 1 s is dropped, and "A" at 2 s is shown
        // because the flag was cleared at 1.5 s; any different text is always shown.
        if (isShowingToast && mLastToastMsg != null && mLastToastMsg.equals(toastText)) return;
        isShowingToast = true;

        mLastToastMsg = toastText;
        if (mToast == null) {
            mToast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();

        // Removing the pending release restarts the 1.5 s window from the latest show, so a quick
        // run of different messages keeps the flag set until 1.5 s after the last one.
        sHandler.removeMessages(WHAT_TOAST_RELEASE);
        sHandler.sendEmptyMessageDelayed(WHAT_TOAST_RELEASE, 1500);
    }

    private static final int WHAT_TOAST_RELEASE = 1;

    /**
     * Bound to the main looper, so the flag reset is handled on the UI thread whatever thread
     * called showMsg.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_TOAST_RELEASE) {
                isShowingToast = false;
            }
        }
    };
    private RefreshInfoInfoCallBack refreshInfoInfoCallBack = null;
    /**
     * True only when the active network exists, is of type Wi-Fi and is connected; a missing
     * service or no active network gives false.
     */
    public static boolean isWIFIAvailable(Context context) {
        ConnectivityManager mng = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mng == null) {
            return false;
        }
        NetworkInfo nInfo = mng.getActiveNetworkInfo();
        return nInfo != null && nInfo.getType() == ConnectivityManager.TYPE_WIFI && nInfo.isConnected();
    }

    /**
     * Any active network type counts here, as long as it is both available and connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager mng = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mng == null) {
            return false;
        }
        NetworkInfo networkInfo = mng.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }

    /**
     * 判断权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Below API 23 permissions are granted at install time, so the check reports true without
        // asking the system.
        return !TallenoUtils.isVersionM() || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false at the first permission that is not granted, scanning arrays in order. While
     * scanning it sets TallenoDoorActivity.locationPermissionFalg when fine location is granted,
     * and it never clears that flag. Example: {{CAMERA, ACCESS_FINE_LOCATION}} with camera denied
     * returns false before location is reached, leaving the flag unchanged.
     */
    public static boolean hasPermission(Context context, String[]... permissions) {
        if (TallenoUtils.isVersionM()) {
            for (String[] arrays : permissions) {
                for (String permission : arrays) {
                    if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED && permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        TallenoDoorActivity.locationPermissionFalg=true;
                    }

                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    /**
     * 是否有权限
     */
    public static boolean hasLowPermission(Context context, String[]... permissions) {
        for (String[] arrays : permissions) {
            for (String permission : arrays) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 申请缺失的权限
     */
    public static void requestPermission(Activity activity, int requestCode, String permission) {
        // Wraps the single permission as a one-element group for the varargs overload.
        TallenoUtils.requestPermission(activity, requestCode, new String[][]{{permission}});
    }

    /**
     * Only the missing permissions are requested, in one system dialog. When none are missing, or
     * below API 23, nothing is requested and no permission result callback will arrive for
     * requestCode.
     */
    public static void requestPermission(Activity activity, int requestCode, String[]... permissions) {
        if (TallenoUtils.isVersionM()) {
            List<String> missList = new ArrayList<>();

            for (String[] arrays : permissions) {
                for (String permission : arrays) {
                    if (!TallenoUtils.hasPermission(activity, permission)) {
                        missList.add(permission);
                    }
                }
            }
            if (missList.isEmpty()) {
                return;
            }

            int length = missList.size();
            String[] missArray = new String[length];
            for (int i = 0;i < length;i++) {
                missArray[i] = missList.get(i);
            }

            activity.requestPermissions(missArray, requestCode);
        }
    }

    /**
     * True only when every entry is PERMISSION_GRANTED; an empty array, which the system delivers
     * when the request is interrupted, also returns true.
     */
    public static boolean grantedPermission(int[] grantResults) {
        for (int i = 0;i < grantResults.length;i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否6.0及以上的版本
     */
    public static boolean isVersionM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Builds an HTML hint whose img tag carries the drawable resource id as its src text; the
     * ImageGetter parses that text back into the id and sizes the drawable as a size-by-size pixel
     * square placed before the hint text.
     */
    public static void setImageHint(EditText editText, final Context context, String hint, int img, final float size) {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // source is exactly the int written into the src attribute at the setHint call, so
                // parseInt cannot see other text here.
                int id = Integer.parseInt(source);

                Drawable drawable = context.getResources().getDrawable(id);
                drawable.setBounds(0, 0, (int) size, (int) size);
                return drawable;
            }
        };
        editText.setHint(Html.fromHtml("<img src=\""+img+"\" />"+hint, imageGetter, null));
    }

    /**
     * True on API 21 and above.
     */
    public static boolean isBelowStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            return false;
        }
    }

    /**--------------------------------计算经纬度距离相关------------------------------*/
    /**
     * 地球半径，单位为千米
     */
    private static double EARTH_RADIUS = 6378.137;

    /**
     * Converts degrees to radians, e.g. 180 gives PI.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Great-circle distance by the haversine formula on a sphere of EARTH_RADIUS. Example: (0,0)
     * to (1,0) gives an angle of PI/180, about 111.3195 km after rounding.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2){
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places of a kilometre, i.e. to 0.1 m.
        s = Math.round(s * 10000d) / 10000d;
        return s;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; when no activity resolves the intent, nothing happens and nothing is thrown.
     */
    public static void openPhoneNumberDialog(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        if (intent.resolveActivity(context.getPackageManager()) != null){
            context.startActivity(intent);
        }
    }

    /**
     * Input is metres as text; empty gives null and non-numeric text throws NumberFormatException.
     * At 1000 m or more the output is whole kilometres plus a truncated tenth, dropped when the
     * remainder is under 100 m. Examples: "1250" gives "1.2km", "1050" gives "1km", "999.9" gives
     * "999m".
     */
    public static String formatDistance(String distanceStr) {
        if (TextUtils.isEmpty(distanceStr)) return null;

        double distance = Double.parseDouble(distanceStr);

        String distanceFormatStr;
        if (distance >= 1000) {
            int killometer = (int) (distance / 1000);
            distance = distance - killometer * 1000;
            if (distance >= 100) {
                int decimals = (int) (distance / 100);
                distanceFormatStr = killometer + "." + decimals + "km";
            } else {
                distanceFormatStr = killometer + "km";
            }
        } else {
            distanceFormatStr = (int) distance + "m";
        }
        return distanceFormatStr;
    }

    /**
     * 手机号格式简单验证
     */
    public static boolean isMobileNumber(String mobiles) {
        // One or more leading '1' characters followed by exactly ten digits; matches() already
        // requires the whole string, e.g. "13812345678" passes.
        Pattern p = Pattern.compile("^[1]+\\d{10}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 手机号正则验证
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;
        boolean isValid = false;
        // First pattern: eleven digits starting with 1 and then 3, 4, 5, 7 or 8. Second pattern:
        // an optional 3-4 digit area code with a hyphen, then 7-8 digits, e.g. "010-12345678".
        String expression = "[1][34578]\\d{9}";
        String expression2 = "([0-9]{3,4}-)?[0-9]{7,8}";
        CharSequence inputStr = phoneNumber;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        Pattern pattern2 = Pattern.compile(expression2);
        Matcher matcher2 = pattern2.matcher(inputStr);
        if (matcher.matches() || matcher2.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Replaces characters 3 to 6 with four asterisks: "13812345678" gives "138****5678".
     * StringBuilder clamps the end to the length, so "12345" gives "123****", while input shorter
     * than three characters throws.
     */
    public static String encryptTel(String tel) {
        StringBuilder sb = new StringBuilder(tel);
        sb.replace(3, 7, "****");
        return sb.toString();
    }


    public static void startCall(Context context, Map<String, String> data) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("oe_data", Context.MODE_PRIVATE);

            // The toast is shown when the stored "OeService" flag is true, and processing
            // continues either way.
            if (sharedPreferences.getBoolean("OeService", false)) {
                Toast.makeText(context, "请到门禁设置里面打开对讲服务", Toast.LENGTH_SHORT).show();
            }
            String typeT = data.get("typeT");

            // Only typeT 4517 is handled and other values are ignored; non-numeric text throws
            // NumberFormatException, which the catch below absorbs.
            if (!TextUtils.isEmpty(typeT) && Integer.parseInt(typeT) == 4517) {
                if (TallenoUtils.getCallProxy() != null) {
                    Log.e("MyMessageReceiver","startCALL---> getCallProxy");//当对讲初始化成功直接发送广播

                    // The proxy already exists, so the broadcast goes out immediately.
                    sendBroadcast(context, data);
                } else {
                    Log.e("MyMessageReceiver","startCALL---> refreshInfo");//当对讲服务销毁时，重新获取小区户号信息，重新注册服务发起通话

                    // The broadcast runs only when refreshInfo reports 1, which happens only on
                    // its full success path.
                    TallenoUtils.refreshInfo(context, new TallenoUtils.RefreshInfoInfoCallBack() {
                        @Override
                        public void callResult(int result) {
                            if (result == 1) {
                                sendBroadcast(context,data);
                            }
                        }
                    });
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the push fields into a CallPushMessage, storing "roomCode" as extendInfo. "cmd" must
     * be numeric or parseInt throws. setPackage restricts delivery to receivers in this app.
     */
    public static void sendBroadcast(Context context,Map<String, String> data){
            CallPushMessage callPushMessage = new CallPushMessage();
            callPushMessage.setCmd(Integer.parseInt(data.get("cmd")));
            callPushMessage.setCallId(data.get("callId"));
            callPushMessage.setSipAccount(data.get("sipAccount"));
            callPushMessage.setTypeT(data.get("typeT"));
            callPushMessage.setImage(data.get("image"));
            callPushMessage.setExtendInfo(data.get("roomCode"));

            System.out.println("可视对讲的消息callPushMessage:" + callPushMessage.toString());
            Intent intent = new Intent("com.talleno.push.third.CALL");
            intent.putExtra("noticeData", callPushMessage);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
    }

    /**
     * 小区信息刷新
     */
    public static void refreshInfo(final Context context, final RefreshInfoInfoCallBack refreshInfoInfoCallBack) {
        TalleNoSDK.getInstance(context).refreshInfo(OEHelper.getCurUsername(context), new RequestCallback<String>() {
            @Override
            public void onResult(Result<String> result) {
                Log.e(TAG,"onResult---> " +JSONObject.toJSONString(result));
                if (result.isSuccess()) {
                    Log.i(TAG, "refresh Info Success");
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    // With no houses the method returns without calling refreshInfoInfoCallBack,
                    // so a waiting startCall never broadcasts.
                    if (cacheManager.getHouses() == null || cacheManager.getHouses().size() == 0) {
                        return;
                    }
                    String lastRegistName = cacheManager.getLastRegistName();
                    // The first house's uid becomes the unit code and is later passed to
                    // Integer.parseInt, so it must be numeric.
                    String unitCode = ((House) cacheManager.getHouses().get(0)).getUid();
                    if (TextUtils.isEmpty(unitCode)) {
                        return;
                    }
                    Log.e(TAG,"onResult---> Success  phoneNum " + lastRegistName + " unitCode " + unitCode);
                    // The proxy and token binding are created only once; later successful
                    // refreshes reuse the proxy but still refresh IP settings and initialise
                    // intercom.
                    if (callProxy == null) {

                        SettingsUtils.setPrefNoticeTitle(context, "对讲呼叫");
                        SettingsUtils.setPrefNoticeContent(context, "对讲呼叫服务启动");

                        callProxy = new CallProxy(context, lastRegistName, unitCode, new VisualIntercomCallBack() {
                            @Override
                            public void notice(CallNoticeInfo callNoticeInfo) {

                                Log.e(TAG,"CallNoticeInfo---> " +JSONObject.toJSONString(callNoticeInfo));
                                    openCallPanel(context, callNoticeInfo);
                            }
                        });
                        SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
                        // Token is the prefix "yyyz_" plus the stored user id, or just the prefix
                        // when no id is stored.
                        String pushToken = "yyyz_" + sharedPreferences.getString("KEY_USERID", "");
                        CallProxy.userPushTokenBind(pushToken, lastRegistName, Integer.parseInt(unitCode), new TalkBackRequestCallback<String>() {
                            @Override
                            public void onResult(com.talleno.oeastn.bean.Result<String> result) {
                                Log.i(TAG, "refresh Info userPushTokenBind result:" + result.toString());
                            }
                        });
                    }
                    Log.i(TAG, "refresh Info unitCode:" + unitCode);
                    callProxy.refreshIPSettings(context, unitCode, new TalkBackRequestCallback() {

                        @Override
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            Log.i(TAG, "onCreate refreshIPSettings result:" + result.toString());
                        }
                    });

                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("oe_data", Context.MODE_PRIVATE);
                    // Copies the same "OeService" flag that startCall reads into LinphoneManager
                    // before intercom initialisation.
                    LinphoneManager.mIsCallFalg = sharedPreferences1.getBoolean("OeService", false);
                    callProxy.initVisualIntercom(context.getApplicationContext());
                    if (refreshInfoInfoCallBack != null) {
                        refreshInfoInfoCallBack.callResult(1);
                    }
                } else {
                    // Code 5 re-issues the same refresh straight away, with no delay or count, and
                    // the callback stays pending until some later result; other failures only log.
                    if (result.getCode() == 5) {
                        refreshInfo(context, refreshInfoInfoCallBack);
                    } else {
                        Log.i(TAG, "refresh Info Failed");
                    }
                }
            }
        });
    }

    /**
     * 对讲
     */
    private static CallProxy callProxy = null;

    /**
     * refreshInfo passes 1 once the proxy is ready and intercom has been initialised.
     */
    public interface RefreshInfoInfoCallBack {
        public void callResult(int result);
    }

    public static CallProxy getCallProxy() {
        return callProxy;
    }


    /**
     * Assigned in case 1 and used later inside the receive callback to keep the notification and
     * ringtone together.
     */
    static NoticeManager noticeManager ;
    /**
     * Dispatches an intercom notice by cmd. Only case 1 talks to the call service; cases 2 to 4
     * depend on an OutCallActivity instance with a handler and are dropped without one.
     */
    private static void openCallPanel(final Context context,final CallNoticeInfo callNoticeInfo) {
        Log.i(TAG, "openCallPanel() enter. callNoticeInfo:" + callNoticeInfo.toString());

        switch (callNoticeInfo.getCmd()) {
            case 1:
                noticeManager = NoticeManager.getNoticeManager();
                // 用户点击 消息提醒 获取的 callId 与当前 的callId 相同提示框才有效
                if (!noticeManager.isHandleCall(callNoticeInfo.getCallId())) return;
                Log.i(TAG, "openCallPanel() mIsCalling:" + CallProxy.mIsCalling+", callId: "+callNoticeInfo.getCallId());
                // This uses OEHelper's proxy, not this class's callProxy. The hang-up is sent for
                // this notice's callId, and the receive step below is skipped.
                if (CallProxy.mIsCalling&&OEHelper.getCallProxy()!=null) { // 判断是否存在呼叫记录
                    CacheManager cacheManager = CacheManager.getInstance(context);
                    OEHelper.callProxy.noticeServiceHangupCall(callNoticeInfo.getCallId(), cacheManager.getLastRegistName(), new TalkBackRequestCallback() {
                        @Override
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            Log.i(TAG, "openCallPanel() enter noticeServiceHangupCall result:" + result.toString());
                        }
                    });
                    break;
                }
                Log.i(TAG, "openCallPanel() 111");
                // The receive step needs this class's proxy; without it the call is only logged.
                if(callProxy!=null){
                    Log.i(TAG, "openCallPanel() 111 noticeServiceReceiveCall");
                    CacheManager cacheManager = CacheManager.getInstance(context);

                    callProxy.noticeServiceReceiveCall(callNoticeInfo.getCallId(), cacheManager.getLastRegistName(), new TalkBackRequestCallback() {
                        @Override
                        public void onResult(com.talleno.oeastn.bean.Result result) {
                            if (result.isSuccess()) {
                                String sipAccount = callNoticeInfo.getCallAccount();
                                Log.i(TAG, "openCallPanel() sipAccount:" + sipAccount);
                                // The account must have at least two characters; e.g. "1001td"
                                // ends in "td" and marks the call as fromRobot, which also adds
                                // extendInfo to the intent.
                                boolean fromRobot = "td".equals(sipAccount.substring(sipAccount.length() - 2));
                                Intent intent = new Intent();
                                String packageStr = context.getPackageName();
                                String classStr = "com.talleno.cchenglib.OutCallActivity";
                                Log.i(TAG, "openCallPanel() packageStr:" + packageStr + " classStr:" + classStr);
                                intent.setClassName(packageStr, classStr);
                                intent.putExtra("callId", callNoticeInfo.getCallId());
                                intent.putExtra("VideoEnabled", true);
                                intent.putExtra("callAccount", sipAccount);
                                intent.putExtra("fromRobot", fromRobot);
                                if (fromRobot) {
                                    String extendInfo = callNoticeInfo.getExtendInfo();
                                    Log.i(TAG, "openCallPanel() extendInfo:" + extendInfo);
                                    intent.putExtra("extendInfo", extendInfo);
                                }
                                intent.setPackage(context.getPackageName());
                                // NEW_TASK is required because context can be a non-Activity
                                // context here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                SystemRingtone systemRingtone = new SystemRingtone(context);
                                // The notification opens the same intent as the direct launch
                                // below, and dismissing it stops the ringtone.
                                CallNotifyBuilder.CallNotify notification = CallNotifyBuilder.createInstance()
                                        .setContent("可视对讲呼叫中，点击查看")
                                        .setTitle("可视对讲")
                                        .setTarget(intent)
                                        .setOnDismissListener(new OnDismissListener() {

                                            @Override
                                            public void onDimiss() {
                                                Log.e(TAG, "onDimiss-------> ");
                                                systemRingtone.stopRingTone();
                                            }
                                        })
                                        .startCallNotify(context);
                                // Plays the ring in a loop; it stops only through the dismiss
                                // listener or whoever later uses what noticeManager holds.
                                systemRingtone.playRingTone(R.raw.merchant_ring_in, true);
                                noticeManager.setNotice(notification, systemRingtone);
                                context.startActivity(intent);

                                // Set only after the screen and notification are started, and only
                                // when the receive request succeeded.
                                CallUtils.isCalling = true;
                            }
                        }
                    });
                }else{
                    Log.e(TAG, "openCallPanel() 111 callProxy is null");

                }
                break;

            case 2:
                // cmd 2 forwards the whole notice to OutCallActivity as message 1007.
                if (OutCallActivity.getInstance() != null && null != OutCallActivity.getInstance().mHandler) {

                    Message msg = OutCallActivity.getInstance().mHandler.obtainMessage();
                    msg.what = 1007;
                    msg.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(msg);
                }
                break;


            // cmd 3 sends 1005 without a payload and returns instead of breaking; nothing follows
            // the switch, so the effect is the same.
            case 3:
                if (OutCallActivity.getInstance() != null && null != OutCallActivity.getInstance().mHandler) {
                    OutCallActivity.getInstance().mHandler.sendEmptyMessage(1005);
                }
                return;


            // cmd 4 forwards the notice as message 1006, with the same instance and handler guard.
            case 4:
                Log.i(TAG, "CallMessageReceiver TYPE_CALLED 111 callNoticeInfo:" + callNoticeInfo.toString());
                if (OutCallActivity.getInstance() != null && null != OutCallActivity.getInstance().mHandler) {
                    Message msg = OutCallActivity.getInstance().mHandler.obtainMessage();
                    msg.what = 1006;
                    msg.obj = callNoticeInfo;
                    OutCallActivity.getInstance().mHandler.sendMessage(msg);
                }
                break;

            // Any other cmd is ignored.
            default:
                break;
        }
    }
}
