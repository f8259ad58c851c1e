/*
 * Hosts a DSBridge WebView page opened through the router. initViews applies the WebView settings,
 * attaches a JSBridge, and listens for "setNavRightBtn" events that configure the header's right
 * button. initData loads webUrl, adding headers from a SerializableMap when one is supplied, and
 * installs the chrome and view clients. Non-POST requests to hosts accepted by
 * PrimitiveWebActivity.isFenritorHost are refetched with OkHttp, carrying the bearer token and
 * tenant id. A page file chooser stores its callback in mValueCallback, which the photo popup, the
 * permission listeners and onActivityResult later answer; a null answer means nothing was picked.
 */
package com.fenritor.app.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityX5WebViewBinding;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.model.SetnAvrightbtnModel;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.jsBridge.JSBridge;
import com.fenritor.app.common.ui.widget.SelectPhotoPopWindow;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.LogUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import wendu.dsbridge.DWebView;

@Route(path = "/webview/X5WebViewActivity")
public class X5WebViewActivity extends BaseHeadViewModelActivity<ActivityX5WebViewBinding, BaseViewModel> implements SelectPhotoPopWindow.OnItemClickListener {

    /**
     * Set in onShowFileChooser. It is answered with null on dismissal without a choice, on
     * permission refusal or on an empty picker result. It is answered with the picked URIs in
     * onActivityResult, which then clears it.
     */
    private ValueCallback<Uri[]> mValueCallback;
    /**
     * Created on the first chooser request and reused for later ones; its listeners are reattached
     * each time.
     */
    private SelectPhotoPopWindow selectPhotoPopWindow;
    /**
     * webUrl and webTitle are injected by the router syringe from the extras "webUrl" and
     * "webUrlTitle".
     */
    String webUrl;
    String webTitle;
    /**
     * The Parcelable extra "params". initData reads a SerializableMap stored under
     * "serializable_map" from it.
     */
    Bundle bundle;
    SerializableMap params;
    private WebSettings webSettings;
    IUserModuleService userModuleService;
    /**
     * The Serializable extra "base_params", passed unchanged to the JSBridge.
     */
    HashMap<String,Object> baseJumpParams;
    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    /**
     * The hardware back key steps back through web history first. Only when there is no history
     * does the inherited key handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack() ) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The header back button behaves the same way, except that it finishes the activity directly
     * when there is no history.
     */
    @Override
    public void onBackOnClick(View view) {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        }else {
            finish();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Refreshes the static Constants copies of houses and user each time the page opens.
        // userModuleService must already be injected by the router, or this throws a
        // NullPointerException.
        Constants.houses = userModuleService.getHouses();
        Constants.userInfoModel = userModuleService.getUser();

        headBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // An explicit title takes priority. Otherwise getWebTitle falls back to the page's own
        // title; before any load there is no current history item, so nothing is set until
        // onReceivedTitle calls it again.
        if (webTitle != null) {
            setHeadTitle(webTitle);
        }
        getWebTitle();
        showCloseOption();
        // Clearing the cache, history and form data makes each opening start without state left by
        // an earlier page.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.clearFormData();
        webSettings = binding.webview.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启javascript window.open
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 排除风险设置 fasle 为 禁用
        DWebView.setWebContentsDebuggingEnabled(false);
        webSettings.setUseWideViewPort(true);

        //调整到适合webview大小
        webSettings.setLoadWithOverviewMode(true);

        //页面支持缩放
        webSettings.setBuiltInZoomControls(true);

        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //设置字体
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        //保存密码
        webSettings.setSavePassword(false);

        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Registers the JSBridge with a null namespace, so its methods sit in DSBridge's unnamed
        // default namespace.
        binding.webview.addJavascriptObject(new JSBridge(this,userModuleService,baseJumpParams), null);
        // Payloads on this channel are JSON parsed as SetnAvrightbtnModel. Its text becomes the
        // header's right label, and a tap passes its route to PlatformJumpUtil.Jump. A payload
        // that fails to parse is logged and ignored. The observer is bound to this activity's
        // lifecycle.
        LiveEventBus.get("setNavRightBtn").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                try {
                    SetnAvrightbtnModel setnAvrightbtnModel = JSONObject.parseObject(o.toString(), SetnAvrightbtnModel.class);
                    setRightTxt(setnAvrightbtnModel.text);
                    headBinding.tvRightTitle.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PlatformJumpUtil.Jump(setnAvrightbtnModel.route.toString(), X5WebViewActivity.this);
                        }
                    }));
                } catch (Exception e) {
                    Log.d("X5WebViewActivity", e.toString());
                }

            }
        });
    }
    /**
     * Uses the title of the current history item only when no title was passed in. A null current
     * item leaves the header unchanged.
     */
    private void getWebTitle() {
        if (webTitle != null) {
            return;
        }
        WebBackForwardList backForwardList = binding.webview.copyBackForwardList();
        WebHistoryItem currentItem = backForwardList.getCurrentItem();
        if (currentItem != null) { // 当前项不为null
            setHeadTitle(currentItem.getTitle());   // 获取html标签<title></title>内的文本
        }
    }

    @Override
    protected int getColorPrimary() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without the bundle, or without a "serializable_map" entry in it, params stays null and
        // the URL loads with no extra headers.
        if (bundle != null) {
            params = (SerializableMap) bundle.get("serializable_map");
        }
        if (params != null) {
            // The map's entries are sent as additional HTTP headers with this initial navigation.
            binding.webview.loadUrl(webUrl, params.getMap());
        } else {
            binding.webview.loadUrl(webUrl);
        }
        Logger.d("X5WebView load->" + webUrl);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                //加载完成 进度条消失即
                if (newProgress != 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The received title is ignored; getWebTitle rereads the history item, so an
                // injected webTitle still wins.
                getWebTitle();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true makes this activity responsible for answering valueCallback
                // later, through the popup, permission and result handlers.
                mValueCallback = valueCallback;
                selectIcon();
                return true;
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Schemes other than http(s), such as tel:, are handed to the system as
                // ACTION_VIEW. http(s) links are loaded in this same WebView. Every branch returns
                // true, including a failed startActivity, so the default navigation is always
                // suppressed.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String method = request.getMethod();

                // Only non-POST requests to accepted hosts are replayed through getNewResponse.
                // The bundle passed is null, so its POST branch is not reached from here. A null
                // result lets the WebView load the request itself.
                if (PrimitiveWebActivity.isFenritorHost(request.getUrl()) && !"POST".equals(method)) {
                    return getNewResponse(url, request.getRequestHeaders(), method, null);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Defers to the default WebViewClient handling, which cancels the load when an SSL
                // error occurs.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView together with the activity and re-enables JavaScript on every
        // resume.
        binding.webview.onResume();
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity.
        binding.webview.onPause();
        binding.webview.getSettings().setLightTouchEnabled(false);
    }

    /**
     * Shows the photo popup at the bottom of the screen. On dismissal it restores the window
     * alpha. If no option was chosen, it answers the chooser with null so the page can open it
     * again. If an option was chosen, it only resets the flag and leaves the callback for
     * onActivityResult.
     */
    private void selectIcon() {
        if (selectPhotoPopWindow == null) {
            selectPhotoPopWindow = new SelectPhotoPopWindow(this);
        }
        selectPhotoPopWindow.setOnItemClickListener(this);
        selectPhotoPopWindow.setOnDismissListener(
                () -> {
                    selectPhotoPopWindow.backgroundAlpha(X5WebViewActivity.this, 1f);
                    if (mValueCallback != null) {
                        Log.e("TokenX5WebViewActivity", "setOnDismissListener----> 0000000000");
                        if (!selectPhotoPopWindow.isSelect()) {
                            Log.e("TokenX5WebViewActivity", "setOnDismissListener----> 11111111");
                            mValueCallback.onReceiveValue(null);
                        } else {
                            Log.e("TokenX5WebViewActivity", "setOnDismissListener----> 222222222");
                            selectPhotoPopWindow.setSelect(false);
                        }
                    }
                });
        selectPhotoPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @JavascriptInterface
    public String appGoBack(Object msg) {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
        return msg.toString();
    }

    @Override
    public void takePicClick() {
        takePicPermission();
    }

    @Override
    public void photoAlbumClick() {
        photoPermission();
    }

    /**
     * On grant, opens Matisse with camera capture. Denial, permanent denial and the settings
     * redirect each answer the chooser with null, so the page is not left waiting.
     */
    private void takePicPermission() {
        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(true);
            }

            @Override
            public void onDenied(List<String> deniedPermissionList, String tag) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onForeverDenied(List<String> foreverDeniedList, String tag) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onSetPermission(String tag) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }
        });
        permissionUtil.showDialog();
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. If it is already held, the album opens straight away.
     * Otherwise the storage rationale dialog requests both read and write, and a grant opens the
     * album. Each of the three refusal callbacks answers the chooser with null.
     */
    private void photoPermission() {
        String[] permisionArr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ArrayList<PermissionPolicy> lackList = new ArrayList<>();
        PermissionPolicy policy = new PermissionPolicy();
        //读写磁盘的权限
        policy.setPermission(permisionArr);
        policy.setTitle("1.读写文件权限：");
        policy.setDes("报事报修、更新头像等功能使用");
        policy.setIcon(R.mipmap.icon_storage);
        policy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            lackList.add(policy);
        }

        if (lackList.size() == 0) {
            selectPic(false);
            return;
        }

        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(false);
            }

            @Override
            public void onDenied(List<String> deniedList, String tag) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onForeverDenied(List<String> deniedList, String tag) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onSetPermission(String tag) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
            }
        });
        permissionUtil.setPermissionArr(permisionArr);
        permissionUtil.showDialog(lackList);
    }

    /**
     * Picks a single image with Matisse and offers camera capture when isCapture is true. The
     * result returns to onActivityResult under request code 103.
     */
    private void selectPic(boolean isCapture) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(
                        new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                .capture(isCapture)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(103);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("tokenX5", "requestCode----------> " + requestCode);
        // Code 103 is selectPic's request. Code 24 is handled the same way apart from logging. A
        // null data, such as a cancelled picker, answers the chooser with null.
        if (requestCode == 103) {
            if (data == null) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                return;
            }
            List<Uri> mSelected = Matisse.obtainResult(data);

            if (mValueCallback != null) {
                // maxSelectable(1) limits the picker to one URI. That URI is passed to the page,
                // and the callback is then cleared so a later result is not delivered to it.
                Log.e("WebView", "onActivityResult---> " + mSelected.toArray(new Uri[0])[0].toString());
                mValueCallback.onReceiveValue(mSelected.toArray(new Uri[0]));
                mValueCallback = null;
            }
        } else if (requestCode == 24) {
            if (data == null) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                return;
            }
            List<Uri> mSelected = Matisse.obtainResult(data);

            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(mSelected.toArray(new Uri[0]));
                mValueCallback = null;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView along with the activity when the binding still holds one.
        if (binding.webview != null) {
            binding.webview.destroy();
        }
    }


    /**
     * Fetches the URL synchronously, on the thread that called shouldInterceptRequest, using a new
     * OkHttpClient. It adds "Authorization: Bearer <token>" and tenant-id from CommonHttpService
     * before the page's own headers, then wraps the whole body in a WebResourceResponse. The POST
     * branch needs a non-null bundle. Any exception closes the response and returns null, so the
     * WebView loads the request normally.
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> headersMap, String method, Bundle bundle) {
        String urlPost = url.trim();
        Response response = null;
        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder request = new Request.Builder().url(urlPost)
                    .addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken())
                    .addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
            // Headers are added, not replaced, so a page header named Authorization or tenant-id
            // is sent alongside the injected one.
            for (String key : headersMap.keySet()) {
                String value = headersMap.get(key);
                request.addHeader(key, value);
            }

            Request newReuest;
            if ("POST".equals(method)) {
                Map<String, String> map = new HashMap<>();
                // Each bundle value is stringified into a flat JSON object; for example, an int id
                // of 5 becomes {"id":"5"}.
                for (String s : bundle.keySet()) {
                    map.put(s, String.valueOf(bundle.get(s)));
                }
                String postString = new Gson().toJson(map);
                Log.d("WebViewActivity", postString);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
                newReuest = request.post(requestBody).build();
            } else {
                newReuest = request.build();
            }
            response = client.newCall(newReuest).execute();
            // For example, "text/html; charset=utf-8" loses its charset and becomes "text/html; ",
            // then the semicolon is dropped and trimmed to "text/html". The fallback used without
            // the header is only the top-level type, such as "text".
            String contentType = response.header("Content-Type", response.body().contentType().type());
            if (contentType.toLowerCase().contains("charset=utf-8")) {
                contentType = contentType.replaceAll("(?i)charset=utf-8", "");
            }

            if (contentType.contains(";")) {
                contentType = contentType.replaceAll(";", "").trim();
            }

            MediaType mediaType = response.body().contentType();
            // The encoding is the body's declared charset, or utf-8 when none is declared.
            String encoding = mediaType != null && mediaType.charset() != null ? mediaType.charset().name() : "utf-8";
            // bytes() reads the whole body and closes it, so the WebView receives an in-memory
            // copy rather than the live network stream.
            byte[] bytes = response.body().bytes();
            ByteArrayInputStream is = new ByteArrayInputStream(bytes);
            Log.d("WebViewActivity", new String(bytes));
            return new WebResourceResponse(contentType, encoding, is);
        } catch (Exception e) {
            if (response != null) {
                response.close();
            }
            return null;
        }

    }


}
