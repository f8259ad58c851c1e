/*
 * Exposes native functions to a web page through the DSBridge `@JavascriptInterface` mechanism.
 * Each method receives the page's argument as an `Object` whose `toString()` is expected to be
 * JSON, parses it with fastjson or Gson, and then hands the work to payment, share, event-bus or
 * navigation helpers, or sends HTTP calls. Results go back either as a direct return value or
 * later through the supplied `CompletionHandler`, often from a background thread. Instance state
 * holds the host activity, the user module service and optional launch parameters. `requestData`
 * reuses the two map fields, and `wxPay` parks its handler in a static field for completion
 * elsewhere.
 */
package com.fenritor.app.common.ui.jsBridge;

import android.app.Activity;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.WebThrowableParse;
import com.fenritor.app.common.model.AppInfo;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.jsBridge.model.JsBridgeModel;
import com.fenritor.app.common.ui.jsBridge.model.ShareModel;
import com.fenritor.app.common.ui.jsBridge.model.ShareUrlModel;
import com.fenritor.app.common.ui.jsBridge.model.WxPayModel;
import com.fenritor.app.common.ui.jsBridge.request.JsRequest;
import com.fenritor.app.common.utils.PayUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.MemberServiceApi;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JSBridge {
    private static final String TAG = "JSBridge";
    /**
     * Holds the handler of the most recent `wxPay` call so code outside this class can answer the
     * page once payment ends; it is shared by all instances and each new `wxPay` overwrites it.
     */
    public static CompletionHandler wxPayHandle;
    Gson gson = new Gson();
    private Activity mAct;
    IUserModuleService userModuleService;
    /**
     * Rebuilt at the start of every `requestData` call, so headers and query values from one page
     * request never leak into the next.
     */
    private Map mapHeaders = new HashMap();
    private Map mapQueryParameters = new HashMap();

    /**
     * Resolved once when the object is built, from the shared `FenritorHttpService` singleton;
     * only `getBindHouseList` uses it.
     */
    MemberServiceApi memberServiceApi = FenritorHttpService.getInstance().getServiceApi(MemberServiceApi.class);

    /**
     * Leaves `mAct`, `userModuleService` and `paramString` null, so methods that dereference
     * `userModuleService` need one of the other constructors.
     */
    public JSBridge() {
    }

    public JSBridge(Activity activity, IUserModuleService userModuleService) {
        this.mAct = activity;
        this.userModuleService = userModuleService;
    }

    public JSBridge(Activity activity, IUserModuleService userModuleService, HashMap<String, Object> paramString) {
        this.mAct = activity;
        this.userModuleService = userModuleService;
        this.paramString = paramString;
    }

    /**
     * Launch parameters handed in by the host; read only by `appParams`.
     */
    private HashMap<String, Object> paramString;

    /**
     * Converts `paramString` to fastjson text and reparses it into an `org.json` `JSONObject` the
     * bridge can return. Null comes back when no parameters were given or the conversion throws.
     */
    @JavascriptInterface
    public JSONObject appParams(Object msg) {
        if (paramString != null) {
            Log.d(TAG, "appParams " + com.alibaba.fastjson.JSONObject.toJSONString(paramString));
            try {
                JSONObject jb = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(paramString));
                return jb;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 将选中的数据发送到事件总线
     */
    @JavascriptInterface
    public void selectedData(Object msg) throws JSONException {
        // The parse here only feeds the log, but it runs first. A message that is not a JSON
        // object throws before the post, so nothing reaches `selectedData` subscribers.
        Log.e(TAG, "selectedData " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        LiveEventBus.get("selectedData").post(msg);
    }


    /**
     * Starts WeChat payment from the Gson-decoded model without completing the handler here. The
     * handler is stored statically after the call, so the page's answer depends on whoever later
     * reads `JSBridge.wxPayHandle`.
     */
    @JavascriptInterface
    public void wxPay(Object data, CompletionHandler<Object> handler) throws JSONException {
        WxPayModel wxPayModel = gson.fromJson(String.valueOf(data), new TypeToken<WxPayModel>() {
        }.getType());
        PayUtil.wxPay(wxPayModel);
        wxPayHandle = handler;
    }

    /**
     * 支付宝支付
     */
    @JavascriptInterface
    public void aliPay(Object data, CompletionHandler<Object> handler) throws JSONException {
        // The raw payload string and the handler go straight to `PayUtil`, which decides when and
        // how the page is answered.
        Log.e("--alipay info", String.valueOf(data));
        PayUtil.aliPay(String.valueOf(data), handler);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share(Object msg) throws JSONException {
        // Uses `ActivityUtil.getLastActivity()` rather than `mAct`, so sharing works even when
        // this bridge was built without an activity.
        Log.e(TAG, "jsRequest--> share---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        ShareModel model = gson.fromJson(String.valueOf(msg), new TypeToken<ShareModel>() {
        }.getType());
        ShareUtil.share(ActivityUtil.getLastActivity(), model.getTitle(), model.getContent(), model.getUrl());
    }

    /**
     * 相册接口，仅直接完成回调
     */
    @JavascriptInterface
    public void showPhotoAlbum(Object msg, CompletionHandler<Object> handler) {
        // Parses the message only for logging, then completes with no value; a non-JSON message
        // throws before the handler is reached.
        Log.e(TAG, "jsRequest--> showPhotoAlbum---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));

        handler.complete();
    }

    /**
     * 获取房屋列表
     */
    @JavascriptInterface
    public void getHouseList(Object msg, CompletionHandler<Object> handler) throws JSONException {

        // Answers with `Constants.houses` serialised by Gson into a JSON string, not a parsed
        // object.
        Gson gson = new Gson();
        String json = gson.toJson(Constants.houses);
        handler.complete(json);
    }


    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public Object getUserInfo(Object msg) throws JSONException {
        // Returns the fastjson tree of `Constants.userInfoModel` synchronously as the call's
        // return value.
        return JSON.toJSON(Constants.userInfoModel);
    }

    /**
     * 应用分享 分享文本、图片 <br/>
     * 分享链接 <br/>
     */
    @JavascriptInterface
    public void appShareToWechat(Object msg) {
        // `shareType` picks the branch. 0 shares `params` as plain text. 1 reads a Base64
        // `imageData` field and shares the decoded bytes. 2 and 3 both parse `params` into a
        // `ShareUrlModel` and share the link. Any other type does nothing; for example
        // `{"shareType":5}` returns silently.
        Log.e(TAG, "appShareToWechat---> " + com.alibaba.fastjson.JSONObject.toJSONString(msg));
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        if (jsBridgeModel.getShareType() == 0) {
            ShareUtil.shareText(mAct, jsBridgeModel.getParams().toString());
        } else if (jsBridgeModel.getShareType() == 1) {
            com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString());
            String str = obj.getString("imageData");
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            ShareUtil.shareImageNet(mAct, bytes);
        } else if (jsBridgeModel.getShareType() == 2) {
            ShareUrlModel shareUrlModel = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString(), ShareUrlModel.class);
            if (shareUrlModel != null) {
                ShareUtil.shareUrl(mAct, shareUrlModel);
            }
        } else if (jsBridgeModel.getShareType() == 3) {
            ShareUrlModel shareUrlModel = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString(), ShareUrlModel.class);
            if (shareUrlModel != null) {
                ShareUtil.shareUrl(mAct, shareUrlModel);
            }
        }
    }

    /**
     * 生成业务流水号
     */
    private String buildTransaction(String msg) {
        // Builds an id from the current millisecond clock, prefixed by `msg` when given; if the
        // clock reads 1234, `"pay"` becomes `"pay1234"` and null becomes `"1234"`.
        return msg == null ? String.valueOf(System.currentTimeMillis()) : msg + System.currentTimeMillis();
    }

    /**
     * 获取选中的分区信息
     */
    @JavascriptInterface
    public Object getSelectedDivideInfo(Object msg) {
        // `getDivide()` is called twice, once for the log and once for the value returned.
        Log.e("JSBridge", "jsRequest--> postRequest---> msg " + com.alibaba.fastjson.JSONObject.toJSONString(userModuleService.getDivide()));
        return JSON.toJSON(userModuleService.getDivide());
    }

    @JavascriptInterface
    public void appUploadImage(Object msg, CompletionHandler<Object> handler) {
        // Expects `params` to carry a Base64 `image` and a file `name`. Any `header` entries are
        // pushed into the shared `FenritorHttpService` before the service is created.
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        if (jsBridgeModel.getHeader() != null) {
            Map<String, String> map = jsBridgeModel.getHeader();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                FenritorHttpService.getInstance().addHeader(entry.getKey(), entry.getValue());
            }
        }
        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString());
        String p64 = jo.getString("image");
        String name = jo.getString("name");
        byte[] aBuffer = Base64.decode(p64, Base64.DEFAULT);
        // A trailing slash is appended so the page's URL serves as the base address of the upload
        // service.
        JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
        // The decoded bytes are sent as the multipart form field `file` under the page-supplied
        // file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file"
                , name, RequestBody.create(MediaType.parse("multipart/form-data"), aBuffer));
        jsRequest.uploadRequest(part).compose(RxSchedulers.inIoMain())
                .subscribe(result -> {
                    handler.complete(JSON.toJSON(result));
                }, throwable -> {
                    // Both success and failure complete the same handler; failures are first
                    // converted by `WebThrowableParse.onFailed`.
                    handler.complete(WebThrowableParse.onFailed(throwable));
                });
    }

    /**
     * 获取绑定的房屋列表
     */
    @JavascriptInterface
    public void getBindHouseList(Object msg, CompletionHandler<Object> handler) throws JSONException {
        // Asks for page `"0"` with a page size of `"100"` for the logged-in user's id, so at most
        // that one page of bound houses is requested.
        MyHouseRequest myHouseRequest = new MyHouseRequest();
        myHouseRequest.setPage("0");
        myHouseRequest.setPageSize("100");
        myHouseRequest.setMemberId(userModuleService.getUserId());
        memberServiceApi.getHouseIdsByUserId(myHouseRequest)
                .compose(RxSchedulers.inIoMain())
                .subscribe(result -> {
                    if (result != null) {
                        Log.e(TAG, "getBindHouseList---> " + com.alibaba.fastjson.JSONObject.toJSONString(result));
                    }
                    // Completes even when `result` is null; the null check only guards the log
                    // line.
                    handler.complete(JSON.toJSON(result));
                }, error -> {
                    handler.complete(WebThrowableParse.onFailed(error));
                });
    }

    @JavascriptInterface
    public void getRequest(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> getRequest---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        // A round trip through fastjson turns `params` into an `ArrayMap`. Missing or empty params
        // leave the map empty and send the call down the query-string branch.
        Map<String, String> map = new ArrayMap<>();
        if (jsBridgeModel.getParams() != null) {
            map = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(jsBridgeModel.getParams()), ArrayMap.class);
        }
        if (map != null && map.size() != 0) {
            // Every `?` becomes `/`, so `"a/list?x=1"` turns into the base `"a/list/x=1/"` and the
            // map supplies the query values.
            String str = jsBridgeModel.getUrl().replace("?", "/");
            JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(str + "/", JsRequest.class);
            jsRequest.getRequest(map).compose(RxSchedulers.inIoMain())
                    .subscribe(result -> {
                        handler.complete(JSON.toJSON(result));
                    }, throwable -> {
                        handler.complete(WebThrowableParse.onFailed(throwable));
                    });
        } else {
            // Splits on `?`. `"a/list?x=1&y=2"` gives base `"a/list/"` and parameters
            // `"?x=1&y=2"`. Text after a second `?` is dropped, and a URL without `?` sends an
            // empty string.
            String url = jsBridgeModel.getUrl();
            String[] params = url.split("\\?");
            String baseUrl = params[0];
            String parameters = "";
            if (params.length > 1) {
                parameters = "?" + params[1];
            }
            JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(baseUrl + "/", JsRequest.class);
            jsRequest.getRequest(parameters).compose(RxSchedulers.inIoMain())
                    .subscribe(result -> {
                        handler.complete(JSON.toJSON(result));
                    }, throwable -> {
                        handler.complete(WebThrowableParse.onFailed(throwable));
                    });

        }
    }

    @JavascriptInterface
    public void postRequest(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> postRequest---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        Log.e(TAG, "jsRequest--> msg2 " + jsBridgeModel.getUrl());
        // Page headers are pushed into the shared HTTP service before the POST service is created.
        if (jsBridgeModel.getHeader() != null) {
            Map<String, String> map = jsBridgeModel.getHeader();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                FenritorHttpService.getInstance().addHeader(entry.getKey(), entry.getValue());
            }
        }
        JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
        // `params` is passed as the POST body unchanged; the response becomes a fastjson tree for
        // the page.
        jsRequest.postRequest(jsBridgeModel.getParams()).compose(RxSchedulers.inIoMain())
                .subscribe(result -> {
                    handler.complete(JSON.toJSON(result));
                }, throwable -> {
                    handler.complete(WebThrowableParse.onFailed(throwable));
                });
    }

    @JavascriptInterface
    public void appRequest(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> appRequest---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        // Combines header injection with a dispatch on `method`. The match is exact and
        // case-sensitive, so `"get"`, `"DELETE"` or a missing method ends the call without
        // completing the handler.
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        if (jsBridgeModel.getHeader() != null) {
            Map<String, String> map = jsBridgeModel.getHeader();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                FenritorHttpService.getInstance().addHeader(entry.getKey(), entry.getValue());
            }
        }
        String method = jsBridgeModel.getMethod();
        if ("POST".equals(method)) {
            JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
            jsRequest.postRequest(jsBridgeModel.getParams()).compose(RxSchedulers.inIoMain())
                    .subscribe(result -> {
                        handler.complete(JSON.toJSON(result));
                    }, throwable -> {
                        handler.complete(WebThrowableParse.onFailed(throwable));
                    });

        } else if ("GET".equals(method)) {
            Map<String, String> map = new ArrayMap<>();
            if (jsBridgeModel.getParams() != null) {
                map = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(jsBridgeModel.getParams()), ArrayMap.class);
            }
            // Unlike `getRequest`, the GET branch always uses the `?`-to-`/` rewrite plus the map,
            // even when `params` is absent and the map is empty.
            String str = jsBridgeModel.getUrl().replace("?", "/");
            JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(str + "/", JsRequest.class);
            jsRequest.getRequest(map).compose(RxSchedulers.inIoMain())
                    .subscribe(result -> {
                        handler.complete(JSON.toJSON(result));
                    }, throwable -> {
                        handler.complete(WebThrowableParse.onFailed(throwable));
                    });

        } else if ("PUT".equals(method)) {
            JsRequest jsRequest = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
            jsRequest.putRequest(jsBridgeModel.getParams()).compose(RxSchedulers.inIoMain())
                    .subscribe(result -> {
                        handler.complete(JSON.toJSON(result));
                    }, throwable -> {
                        handler.complete(WebThrowableParse.onFailed(throwable));
                    });
        }
    }

    @JavascriptInterface
    public void requestData(Object msg, CompletionHandler handler) throws JSONException {

        // Reads `data`, `path`, `header`, `queryParameters` and `method` from one JSON object. The
        // request then goes out through raw OkHttp instead of the shared service layer.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(msg.toString());

        Object jo = jsonObject.getObject("data", Object.class);
        String path = jsonObject.getString("path");
        Object header = jsonObject.getObject("header", Object.class);
        Object queryParameters = jsonObject.getObject("queryParameters", Object.class);
        String method = jsonObject.getString("method");

        mapHeaders = new HashMap();
        mapQueryParameters = new HashMap();
        if (header != null) {
            Gson gson = new Gson();
            // Gson reads untyped JSON numbers as `Double`, so a header `{"v":1}` arrives as `1.0`
            // and is later sent as the string `"1.0"`; the same applies to query values.
            mapHeaders = gson.fromJson(header.toString(), Map.class);
        }
        if (queryParameters != null) {
            Gson gson = new Gson();
            mapQueryParameters = gson.fromJson(queryParameters.toString(), Map.class);
        }
        // Only lowercase `"post"` and `"get"` are served, the reverse of `appRequest`. Any other
        // method leaves the handler uncompleted.
        if ("post".equals(method)) {

            // A missing `data` field becomes an empty string body rather than null.
            okhttpPost(path, jo == null ? "" : jo.toString(), mapHeaders, handler);
        } else if ("get".equals(method)) {

            okhttpGet(path, mapQueryParameters, mapHeaders, handler);
        }
    }

    @JavascriptInterface
    public void Toast(Object msg) throws JSONException {

        // Shows `String.valueOf(msg)` using the application context, so it works without an
        // activity; a null message displays as `"null"`.
        ToastUtil.show(CommonApplication.getInstance(), String.valueOf(msg));
    }


    /**
     * 登录凭证只发给平台服务器（协议、主机、端口一致），页面给出的其他地址不带
     */
    private static boolean isPlatformServer(String url) {
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(CommonHttpService.getInstance().getBaseUrl());
        return server.getHost() != null && server.getHost().equalsIgnoreCase(target.getHost())
                && server.getScheme() != null && server.getScheme().equalsIgnoreCase(target.getScheme())
                && server.getPort() == target.getPort();
    }

    /**
     * Appends the query map to `url`, adds the page headers, then adds platform credentials when
     * the final URL passes `isPlatformServer`. The request runs asynchronously and the handler
     * gets the response text.
     */
    private void okhttpGet(String url, Map<String, Object> params, Map<String, Object> headers, CompletionHandler handler) {

        Request.Builder builder = new Request.Builder();

        //拼接参数
        Set<String> params_keys = params.keySet();

        if (params_keys != null && params_keys.size() > 0) {

            // Keys and values are percent-encoded with `Uri.encode`. For example, `{a:"x y"}`
            // appends `?a=x%20y&`, and the trailing `&` is cut off below.
            StringBuffer sb = new StringBuffer();
            sb.append("?");
            for (String key : params_keys) {
                sb.append(Uri.encode(key));
                sb.append("=");
                sb.append(Uri.encode(String.valueOf(params.get(key))));
                sb.append("&");
            }

            url += sb.toString();
            // Removes the last character, which is always the `&` added after the final pair
            // because the map is non-empty here.
            url = url.substring(0, url.length() - 1);
        }

        builder.url(url);
        //拼接headers
        Set<String> headers_keys = headers.keySet();

        if (headers_keys != null && headers_keys.size() > 0) {
            //这里使用循环将Map中的键值对取出，使用builder的addHeader添加的话，一个属性只能有一个值
            for (String key : headers_keys) {
                builder.addHeader(key, String.valueOf(headers.get(key)));
            }
        }

        // Credentials are checked against the URL that includes the query. `addHeader` appends, so
        // a page-supplied `Authorization` stays alongside the platform one.
        if (isPlatformServer(url)) {
            builder.addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken());
            builder.addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
        }
        Request request = builder.get().build();

        //创建OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient();

        Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on its own worker thread, so the handler is completed off
        // the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // On network failure the page receives only the exception message, in the same
                // result slot a successful body would use.
                handler.complete(e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //正常返回 正常返回数据
                handler.complete(response.body().string());
            }
        });

    }

    /**
     * Sends `data` as a JSON body to `url` with the page headers. Platform credentials are added
     * under the same host, scheme and port rule as `okhttpGet`, and a fresh client is built for
     * each call.
     */
    private void okhttpPost(String url, String data, Map<String, String> headers, CompletionHandler handler) {
        //创建OkHttpClient
        OkHttpClient okHttpClient = new OkHttpClient();
        //创建RequestBody 封装Post请求参数的
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        //创建Request
        Request.Builder builder = new Request.Builder();
        //设置url
        builder.url(url);
        //拼接headers
        Set<String> headers_keys = headers.keySet();

        if (headers_keys != null && headers_keys.size() > 0) {
            //这里使用循环将Map中的键值对取出，使用builder的addHeader添加的话，一个属性只能有一个值
            for (String key : headers_keys) {
                builder.addHeader(key, String.valueOf(headers.get(key)));
            }
        }

        // Credentials are added after the page headers, so a page cannot stop them from being sent
        // to the platform server.
        if (isPlatformServer(url)) {
            builder.addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken());
            builder.addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
        }
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");

        // Building with `post(requestBody)` sets the method; the UTF-8 JSON media type comes from
        // the body created above.
        Request request = builder.post(requestBody).build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // Failure and success share one result channel, so the page must tell an exception
                // message apart from a response body itself.
                handler.complete(e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                //正常返回 正常返回数据
                handler.complete(response.body().string());
            }
        });

    }

    @JavascriptInterface
    public void closeWebView(Object msg) throws JSONException {
        // Finishes the host activity when one was supplied; with the no-arg constructor the call
        // does nothing.
        if (mAct != null) {
            mAct.finish();
        }
    }

    @JavascriptInterface
    public Object getCurrentHouse(Object msg) {
        // Returns the default house as a fastjson tree. A thrown exception yields an empty string
        // instead of an object, and a null house yields null.
        Log.e(TAG, "jgetCurrentHouse-->");

        HouseModel houseModel = null;
        try {
            houseModel = userModuleService.getDefaultHouse();
        } catch (Exception exception) {
            Log.e(TAG, "jgetCurrentHouse-->" + exception.toString());
            return JSON.toJSON("");
        }

        return JSON.toJSON(houseModel);
    }


    /**
     * 设置右上角按钮信息回调
     */
    @JavascriptInterface
    public void setNavRightBtn(Object msg, CompletionHandler<Object> handler) throws JSONException {
        // The handler is not completed here; the raw message goes to `setNavRightBtn` subscribers
        // on the event bus.
        Log.d("--setNavRightBtn", String.valueOf(msg));
        LiveEventBus.get("setNavRightBtn").post(msg);
    }

    @JavascriptInterface
    public void appGoBack(Object msg) throws JSONException {

        // Behaves the same as `closeWebView`: it finishes `mAct` when present.
        if (mAct != null) {
            mAct.finish();
        }
    }

    /**
     * Empty body; the handler is never completed, so a page waiting on this call gets no answer.
     */
    @JavascriptInterface
    public void appShowScanVC(Object msg, CompletionHandler<Object> handler) {

    }

    @JavascriptInterface
    public Object getAppInfo(Object msg) throws JSONException {
        // The version code and name are fixed literals set here, not read from the installed
        // package.
        AppInfo appInfo = new AppInfo();
        appInfo.setVersionCode("72");
        appInfo.setVersionName("1.4.22");
        return JSON.toJSON(appInfo);
    }

    @JavascriptInterface
    public void navigateTo(Object msg) {
        // A null message is ignored; otherwise the JSON text and the host activity go to
        // `PlatformJumpUtil`, which performs the navigation.
        if (msg == null) return;
        String json = msg.toString();
        PlatformJumpUtil.Jump(json, mAct);

    }
}
