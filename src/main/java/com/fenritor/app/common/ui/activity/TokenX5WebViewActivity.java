/*
 * Shows a web page in a DWebView under a header bar whose title follows the page's current history
 * item, and exposes a JSBridge object to page scripts. The routed fields supply the URL and an
 * optional bundle whose SerializableMap supplies extra headers for the first load. Same-origin GET
 * requests are fetched again through OkHttp with the app's bearer token and tenant id added. When
 * a page asks for a file, the app shows a photo popup, then asks for permissions, then opens the
 * Matisse picker. mValueCallback carries the chosen Uris, or null, back to the page.
 */
package com.fenritor.app.common.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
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
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityX5WebViewBinding;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.jsBridge.JSBridge;
import com.fenritor.app.common.ui.widget.SelectPhotoPopWindow;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.LogUtil;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import wendu.dsbridge.DWebView;

/**
 * 页面，支持js调用java方法
 */
@Route(path = "/webview/TokenX5WebViewActivity")
public class TokenX5WebViewActivity extends BaseHeadViewModelActivity<ActivityX5WebViewBinding, BaseViewModel> implements SelectPhotoPopWindow.OnItemClickListener {
    /**
     * Set by route lookup; initViews copies houses and user from it into Constants and hands it to
     * JSBridge, so it must be set before initViews runs.
     */
    IUserModuleService userModuleService;
    /**
     * Page to load, read from the "webUrl" extra; it is also the origin that intercepted requests
     * are compared against.
     */
    String webUrl;
    String webTitle;
    private WebSettings webSettings;
    /**
     * Bundle from the "params" extra; initData reads its "serializable_map" entry into params.
     */
    Bundle bundle;
    SerializableMap params;
    private SelectPhotoPopWindow selectPhotoPopWindow;
    /**
     * Pending file-chooser callback from onShowFileChooser; paths that end a choice pass Uris or
     * null to it, and only a delivered picker result clears the field.
     */
    private ValueCallback<Uri[]> mValueCallback;

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through web history; only with no history left does the default key
        // handling run. Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            getWebTitle();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(Bundle instance) {
        super.initViews(instance);
        //跳转h5页面需要获取参数
        Constants.houses = userModuleService.getHouses();
        Constants.userInfoModel = userModuleService.getUser();
        headBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        getWebTitle();
        binding.headBar.backIcon.setOnClickListener(v -> {
            //处理返回逻辑
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                finish();
            }
        });
        binding.headBar.closeIcon.setVisibility(View.VISIBLE);
        binding.headBar.closeIcon.setOnClickListener(v -> { //关闭当前页面
            finish();
        });
        // Remote debugging of web contents is on only when FLAG_DEBUGGABLE is set in the
        // application flags.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Cache, history and form data are cleared so each visit starts without cached resources,
        // back entries or saved form input.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.clearFormData();
        webSettings = binding.webview.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode (API 21+) lets some insecure subresources load inside HTTPS
            // pages.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // JSBridge is registered with a null namespace, so page scripts call its methods through
        // dsbridge without a prefix.
        binding.webview.addJavascriptObject(new JSBridge(this, userModuleService), null);

        // initData loads webUrl as well, with the extra headers when params is present.
        binding.webview.loadUrl(webUrl);
    }

    @Override
    protected int getColorPrimary() {
        return getResources().getColor(R.color.white);
    }

    /**
     * 获取网页标题
     */
    private void getWebTitle() {
        // The title comes from the current back/forward item; with nothing loaded there is no item
        // and the header keeps its previous title.
        WebHistoryItem webHistoryItem = binding.webview.copyBackForwardList().getCurrentItem();
        if (null != webHistoryItem) {
            setHeadTitle(webHistoryItem.getTitle());
        }
    }


    @Override
    protected void initData() {
        super.initData();

        if (bundle != null) {
            // A value under "serializable_map" that is not a SerializableMap throws
            // ClassCastException here.
            params = (SerializableMap) bundle.get("serializable_map");
        }
        //params不为空
        if (params != null) {
            // The map's entries go out as additional request headers on this load only.
            binding.webview.loadUrl(webUrl, params.getMap());
        } else {
            binding.webview.loadUrl(webUrl);
        }

        Logger.d("X5WebView load->" + webUrl);

        binding.webview.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // Progress runs 0 to 100; the bar is hidden only when it reaches exactly 100.
                if (newProgress != 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title argument is ignored; the header is read from the history item so it
                // matches the back-navigation paths.
                getWebTitle();
            }

            //处理文件上传
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true means the app owns the callback and must later call
                // onReceiveValue, with null for a cancel.
                mValueCallback = valueCallback;
                selectIcon();
                return true;
            }

        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                Log.e("TokenX5WebViewActivity", "shouldInterceptRequest---> " + url);
                // Only same-origin GETs are fetched by the app; returning null lets WebView load
                // the rest itself, so other hosts never get the token headers. A request whose
                // port differs from webUrl's (for example -1 against 8443) is not intercepted.
                if (!isSameOriginAsWebUrl(webResourceRequest.getUrl())
                        || !"GET".equalsIgnoreCase(webResourceRequest.getMethod())) {
                    return null;
                }
                // getNewResponse returns null on any failure, which again leaves the load to
                // WebView.
                WebResourceResponse webResourceResponse = getNewResponse(url, webResourceRequest.getRequestHeaders());
                return webResourceResponse;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links stay in this WebView. Other schemes go to the system as
                // ACTION_VIEW. If no activity takes one, the exception is caught and true is still
                // returned, so WebView never tries to load that scheme itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed with the activity, and JavaScript is switched back on each time.
        binding.webview.onResume();
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webview.onPause();
        binding.webview.getSettings().setLightTouchEnabled(false);
    }

    private void selectIcon() {
        // The popup is created once and reused; its listeners are set again on every opening.
        if (selectPhotoPopWindow == null) {
            selectPhotoPopWindow = new SelectPhotoPopWindow(this);
        }
        selectPhotoPopWindow.setOnItemClickListener(this);
        // Dismissing restores the window alpha. If no item was picked, the page gets null as a
        // cancel. If an item was picked, the flag is reset for the next opening and the callback
        // is kept for the permission or picker result.
        selectPhotoPopWindow.setOnDismissListener(() -> {
            selectPhotoPopWindow.backgroundAlpha(this, 1f);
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
        selectPhotoPopWindow.showAtLocation(binding.getRoot(),
                Gravity.BOTTOM, 0, 0);
    }

    //定义 js调用方法,android中需要加上@JavascriptInterface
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
     * Camera path: the dialog is shown without a policy list, and each outcome other than a grant
     * sends null so the page can open a chooser again.
     */
    private void takePicPermission() {
        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(true);
            }

            @Override
            public void onDenied(List<String> data, String msg) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }

            }

            @Override
            public void onForeverDenied(List<String> data, String msg) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }

            }

            @Override
            public void onSetPermission(String msg) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }

            }
        });
        permissionUtil.showDialog();
    }

    /**
     * 申请读写权限
     */
    private void photoPermission() {
        // Read and write are requested together, but only write permission decides whether the
        // dialog is needed.
        String[] strArray = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ArrayList<PermissionPolicy> policies = new ArrayList<>();
        PermissionPolicy storagePolicy = new PermissionPolicy();
        storagePolicy.setPermission(strArray);
        storagePolicy.setTitle("1.读写文件权限：");
        storagePolicy.setDes("报事报修、更新头像等功能使用");
        storagePolicy.setIcon(R.mipmap.icon_storage);
        storagePolicy.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            policies.add(storagePolicy);
        }
        // With write already granted the picker opens straight away, with no dialog.
        if (policies.size() == 0) {
            selectPic(false);
            return;
        }
        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                selectPic(false);
            }

            @Override
            public void onDenied(List<String> data, String msg) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }

            }

            @Override
            public void onForeverDenied(List<String> data, String msg) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }

            }

            @Override
            public void onSetPermission(String msg) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }

            }

        });
        permissionUtil.setPermissionArr(strArray);
        permissionUtil.showDialog(policies);
    }

    /**
     * 选择图片
     */
    private void selectPic(boolean isTakePhoto) {
        // Opens a picker for a single image, with request code 103, which onActivityResult checks.
        // The camera option follows isTakePhoto, and captured files go through the given
        // FileProvider authority.
        Matisse.from(this)// 选择图片的类型
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                //相机功能
                .capture(isTakePhoto)
                // 选择可见数量
                .countable(true)
                // 选择上限数量
                .maxSelectable(1)
                // 选择方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                // 选择尺寸
                .thumbnailScale(0.85f)
                // 设置glide
                .imageEngine(new Glide4Engine())
                // 选择请求码
                .forResult(103);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.log("tokenX5", "requestCode----------> " + requestCode);
        // 103 is the picker's request code. No data means the picker was left without a result, so
        // the page gets null.
        if (requestCode == 103) {
            if (data == null) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            if (mValueCallback != null) {
                // maxSelectable(1) limits the array to at most one Uri.
                Uri[] uri = uris.toArray(new Uri[0]);
                Log.e("WebView", "onActivityResult---> " + uri[0].toString());
                mValueCallback.onReceiveValue(uri);
                // Cleared after delivery, so a later dismiss or denial cannot call the same
                // callback again.
                mValueCallback = null;
            }


        } else if (requestCode == 24) {
            if (data == null) {
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(uris.toArray(new Uri[0]));
                mValueCallback = null;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class finishes, releasing its resources.
        if (binding.webview != null) {
            binding.webview.destroy();
        }
    }

    /**
     * 判断请求地址是否与当前加载页面同源（协议、主机、端口一致）
     */
    private boolean isSameOriginAsWebUrl(Uri uri) {
        // A missing webUrl or request Uri counts as a different origin, so nothing is intercepted.
        if (webUrl == null || uri == null) {
            return false;
        }
        Uri base = Uri.parse(webUrl.trim());
        // Uri.getPort gives -1 when no port is written, so an address with no port and one with an
        // explicit default port, such as 443, do not match.
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getPort() == uri.getPort();
    }

    /**
     * 重定向获取内容时设置header
     *
     * @param url     请求地址
     * @param headers 原请求头
     * @return 响应结果，失败时为null
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> headers) {
        // Declared outside the try so the catch block can close it.
        Response response = null;
        try {
            //1.获取响应结果
            OkHttpClient client = new OkHttpClient();
            // A new client sends the token and tenant id first, then copies the page's own
            // headers. addHeader appends, so a page-sent Authorization would be sent as well.
            Request.Builder builder = new Request.Builder()
                    .url(url.trim())
                    .addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken())
                    .addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
            for (String key : headers.keySet()) {
                // Accept-Encoding is dropped so OkHttp negotiates gzip itself and decompresses the
                // body; forwarding it would return still-compressed bytes.
                if ("Accept-Encoding".equalsIgnoreCase(key)) {
                    continue;
                }
                builder.addHeader(key, headers.get(key));
            }
            // A synchronous call; WebView invokes shouldInterceptRequest off the main thread.
            response = client.newCall(builder.build()).execute();
            // The MIME type comes from Content-Type, or the body's major type when that header is
            // absent. Then "charset=utf-8" and semicolons are stripped. "text/html; charset=UTF-8"
            // becomes "text/html; ", then "text/html " and, after trim, "text/html".
            String mine = response.header("Content-Type", response.body().contentType().type());
            if (mine.toLowerCase().contains("charset=utf-8")) {
                mine = mine.replaceAll("(?i)charset=utf-8", "");
            }
            if (mine.contains(";")) {
                mine = mine.replaceAll(";", "").trim();
            }
            MediaType mediaType = response.body().contentType();
            // The charset comes from the body's media type; UTF-8 is used when none is declared.
            String encoding = mediaType != null && mediaType.charset() != null ? mediaType.charset().name() : "utf-8";

            //2.构建结果
            WebResourceResponse webResourceResponse = new WebResourceResponse(
                    mine,
                    encoding, //charset
                    response.body().byteStream()//response body里的内容
            );
            return webResourceResponse;
        } catch (Exception e) {
            // Any exception closes what was opened and returns null, so WebView fetches the
            // resource itself.
            if (response != null) {
                response.close();
            }
            return null;
        }
    }

}
