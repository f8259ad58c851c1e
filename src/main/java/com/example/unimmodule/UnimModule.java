/*
 * Bridges uni-app JS calls to native services. It covers an AMap location fix, stored user, house
 * and community data read through UserServiceManager, and opening or sharing a WeChat mini
 * program. Methods marked uiThread = false return fastjson objects built from stored models, while
 * the others answer through UniJSCallback. A share builds a WeChat request first, then loads a
 * thumbnail on an IO thread and sends the request from the main thread once the bytes are set. If
 * thumbnail setup throws, the request is sent directly instead.
 */
package com.example.unimmodule;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.model.BaseUniModule;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.GridKeeper;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnimModule extends BaseUniModule {

    @UniJSMethod(uiThread = true)
    public void unimpEventLongitudeLatitude(JSONObject options, UniJSCallback callback) {
        Log.d("UnimModule", "unimpEventLongitudeLatitude--------> ");
        if (mUniSDKInstance != null) {
            try {
                // Each call makes its own client. The listener answers once, then unregisters,
                // stops and destroys the client, so every call is a one-shot fix. If mUniSDKInstance
                // is null, the callback is never invoked; if setup throws, it gets 0.0 for both.
                AMapLocationClient client = new AMapLocationClient(mUniSDKInstance.getContext().getApplicationContext());

                //初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

                //设置定位监听
                client.setLocationOption(mLocationOption);
                client.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // A null location from the SDK is reported as 0.0/0.0, the same values the
                        // catch path sends.
                        double latitude = 0.0, longitude = 0.0;
                        if (aMapLocation != null) {
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                        }
                        JSONObject object = new JSONObject();
                        object.put("longitude", longitude);
                        object.put("latitude", latitude);
                        Log.d("UnimModule", "unimpEventLongitudeLatitude--------> " + JSONObject.toJSONString(object));
                        callback.invoke(object);
                        // 停止定位
                        client.unRegisterLocationListener(this);
                        client.stopLocation();
                        client.onDestroy();
                    }
                });
                // 开启定位
                client.stopLocation();
                client.startLocation();
            } catch (Exception e) {
                Log.e("UnimModule", "unimpEventLongitudeLatitude--------> " + e.toString());
                JSONObject object = new JSONObject();
                object.put("longitude", 0.0);
                object.put("latitude", 0.0);
                callback.invoke(object);
            }

        }
    }

    @UniJSMethod(uiThread = false)
    public JSONObject unimpEventEnvironment() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("environment", "release");
            Log.e("UnimModule", "unimpEventEnvironment1--> " + JSONObject.toJSONString(obj));
        } catch (Exception e) {
            Log.e("UnimModule", "unimpEventEnvironment2--> " + e.toString());
            obj.put("environment", "release");
        }
        return obj;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject unimpEventUserInfo() {
        UserModel curUserModel = UserServiceManager.getInstance().getCurUserModel();
        Log.e("UnimModule", "unimpEventUserInfo--> " + JSONObject.toJSONString(curUserModel));
        JSONObject obj = new JSONObject();
        obj.put("userID", curUserModel.getUserId());
        // The ssyUserId key is added only when user attributes exist; otherwise it is absent from
        // the result.
        if (curUserModel.getUserAttrs() != null) {
            obj.put("ssyUserId", curUserModel.getUserAttrs().getMdmUser().getUserId());
        }
        UserInfoModel userInfo = UserServiceManager.getInstance().getUser();
        obj.put("name", userInfo.getFullname());
        obj.put("sex", userInfo.getSex());
        obj.put("mobile", userInfo.getMobile());
        obj.put("birthday", userInfo.getBirthday());
        obj.put("address", userInfo.getAddress());
        obj.put("nationality", userInfo.getNationality());
        obj.put("certificate", userInfo.getIdCard());
        obj.put("photoUrl", userInfo.getPhoto());

        // Token and tokenizer come from separate preference keys and are empty strings when unset.
        obj.put("token", UserServiceManager.getInstance().getToken());
        obj.put("tokenizer", UserServiceManager.getInstance().getTokenizer());

        return obj;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject unimpEventSelectedDivideInfo() {
        DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
        Log.e("UnimModule", "unimpEventSelectedDivideInfo--> " + divideModel);
        return (JSONObject) JSONObject.toJSON(divideModel);
    }

    @UniJSMethod(uiThread = false)
    public JSONObject unimpEventCurrentHouse() {
        HouseModel DefaultHouse = UserServiceManager.getInstance().getDefaultHouseModel();
        try {
            GridKeeper keeper = new GridKeeper();
            if (UserServiceManager.getInstance().getHoseKeep() != null
                    && UserServiceManager.getInstance().getHoseKeep().getUser() != null) {
                // Takes the keeper's mobile from the stored housekeeper record; appending "" turns
                // a null mobile into the text "null".
                keeper.setMobile(UserServiceManager.getInstance().getHoseKeep().getUser().getMobile() + "");
            } else {
                // Used when no housekeeper user is stored.
                keeper.setMobile("4000-000-000");
            }
            // The keeper goes onto a freshly deserialized copy, so nothing is written back to
            // preferences.
            DefaultHouse.setGridKeeper(keeper);
            Log.e("UnimModule", "unimpEventDefaultHouse--> " + JSONObject.toJSONString(DefaultHouse));
        } catch (Exception e) {
            return (JSONObject) JSONObject.toJSON("");
        }
        return (JSONObject) JSONObject.toJSON(DefaultHouse);
    }

    @UniJSMethod(uiThread = false)
    public JSONArray unimpEventBindHouseList() {
        if (mUniSDKInstance != null) {
            List<HouseModel> list = UserServiceManager.getInstance().getHouse();
            Log.e("UniModule", "unimpEventBindHouseList---> " + JSONObject.toJSONString(list));
            return (JSONArray) JSONObject.toJSON(list);
        }
        return null;
    }

    @UniJSMethod(uiThread = true)
    public void openWXMiniApp(JSONObject options, UniJSCallback callback) {
        if (mUniSDKInstance != null) {
            Log.e("UnimModeule", " openWXMiniApp---> " + options.toJSONString());
            UniSDKUtil.openWXMiniApp(options);
            callback.invoke(options);
        }
    }

    @UniJSMethod(uiThread = true)
    public void showPhotoAlbum(JSONObject options, UniJSCallback callback) {
        if (mUniSDKInstance != null) {
        }
    }

    @UniJSMethod(uiThread = true)
    public void appShare(JSONObject options, UniJSCallback callback) {
        Log.e("UnimModule", "appShare--------> " + JSONObject.toJSONString(options));
        if (mUniSDKInstance != null) {
            shareMiniProgramObj(options);
            callback.invoke(options);
        }
    }

    /**
     * The type argument is used directly as the request scene, a SendMessageToWX.Req scene value.
     */
    private void shareText(String mTextMsg, int type) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), "YOUR_WECHAT_APP_ID", false);
        // 初始化一个 WXTextObject 对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = mTextMsg;
        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = mTextMsg;
        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction 字段用与唯一标示一个请求
        req.message = msg;
        req.scene = type;
        // 调用 api 接口，发送数据到微信
        msgApi.sendReq(req);
    }

    private void shareImg() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), "YOUR_WECHAT_APP_ID", false);
        WXMediaMessage msg = new WXMediaMessage();
        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img"); // transaction 字段用与唯一标示一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用 api 接口，发送数据到微信
        msgApi.sendReq(req);
    }

    /**
     * Reads miniProgram.id, miniProgram.path, title and imageUrl from options. If options has no
     * miniProgram object, fastjson returns null and the id lookup in the log line throws before
     * anything is sent.
     */
    private void shareMiniProgramObj(JSONObject options) {
        JSONObject miniProgramObjJson = options.getJSONObject("miniProgram");
        String title = options.getString("title");
        Log.e("UnimModule", "shareMiniProgramObj--> " + miniProgramObjJson.getString("id"));
        IWXAPI api = WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), "YOUR_WECHAT_APP_ID", false);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = miniProgramObjJson.getString("path"); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = miniProgramObjJson.getString("id");     // 小程序原始id
        miniProgramObj.path = miniProgramObjJson.getString("path");      //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = "欢迎使用示例应用";               // 小程序消息desc
        // An empty placeholder; shapeThumbDataHandle replaces it with the loaded image bytes
        // before sending.
        msg.thumbData = new byte[0];                      // 小程序消息封面图片，small ByteArray

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        // If setting up the thumbnail load throws at once, the request goes out with the empty
        // thumb. Errors during the load itself are caught inside the map step.
        try {
            shapeThumbDataHandle(options.getString("imageUrl"), req, api, msg);
        } catch (Exception e) {
            api.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // Appends the current epoch milliseconds to the type. For example, "img" at time 12345
        // gives "img12345", and a null type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Loads the image at shareLink, or the app logo resource when the link is empty, as a 500x400
     * bitmap on an IO thread. It then compresses the bitmap to bytes, sets them as msg.thumbData
     * and sends req on the main thread.
     */
    public void shapeThumbDataHandle(String shareLink, SendMessageToWX.Req req, IWXAPI api,
                                     WXMediaMessage msg) {
        // Emits either an Integer resource id or a String URL, which is why the map step takes
        // Object; Glide's load accepts both.
        Observable.just(StringUtil.isEmpty(shareLink) ? R.mipmap.logo : shareLink)
                .map(new Function<Object, byte[]>() {
                    @Override
                    public byte[] apply(Object op) {
                        byte[] result = null;
                        try {

                            Bitmap bitmap = Glide.with(mUniSDKInstance.getContext())
                                    .asBitmap()
                                    .load(op)
                                    .into(500, 400).get();
                            result = BitmapUtil.Bitmap2Bytes(BitmapUtil.compressBitmap(bitmap, 128));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // RxJava does not allow null from map, so a failed load yields an empty thumb
                        return result != null ? result : new byte[0];
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] thumbBytes) throws Exception {
                        // In both branches the thumbnail is set and the request is sent once.
                        if (thumbBytes == null) {
                            msg.thumbData = new byte[0];
                            api.sendReq(req);
                        } else {
                            msg.thumbData = thumbBytes;
                            api.sendReq(req);
                        }
                    }
                });
    }
}
