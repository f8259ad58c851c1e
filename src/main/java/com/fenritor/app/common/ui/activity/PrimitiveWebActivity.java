/*
 * Shows a web page in a WebView, with the URL, title, extra headers and a user service injected
 * through the router. initViews copies the user's houses and profile into shared Constants and
 * configures the WebView. initData loads the URL, ties loading progress to the progress bar and
 * hands non-http links to other apps. It also re-fetches non-POST requests to hosts in the
 * server's domain through OkHttp, adding the stored bearer token and tenant id. Back navigation
 * walks the WebView's history before closing the screen.
 */
package com.fenritor.app.common.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ActivityPrimitveWebViewBinding;
import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Route(path = "/webview/PrimitiveWebViewActivity")
public class PrimitiveWebActivity extends BaseHeadViewModelActivity<ActivityPrimitveWebViewBinding, BaseViewModel> {

    private WebSettings webSettings;

    @Autowired(name = "webUrl")
    String webUrl;
    @Autowired(name = "webUrlTitle")
    String webTitle;
    @Autowired(name = "params")
    Bundle bundle;
    /**
     * Set in initData from the params Bundle's serializable_map entry; its map supplies extra
     * headers for the first load.
     */
    SerializableMap params;

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    @Autowired(name = "base_params")
    HashMap<String, Object> baseJumpParams ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_primitve_web_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // The hardware back key goes back in page history while there is any, and only otherwise
        // falls through to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void onBackOnClick(View v) {
        // The header back button follows the same history rule, but closes the activity directly
        // once the history is empty.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Copies the current user's houses and profile into static Constants, so userModuleService
        // must already be injected when this runs.
        Constants.houses = userModuleService.getHouses();
        Constants.userInfoModel = userModuleService.getUser();
        headBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        if (this.webTitle != null) {
            setHeadTitle(this.webTitle);
        }
        showCloseOption();
        // Clears the cache, history and form data before anything loads, so each opening starts
        // without state left over from earlier pages.
        binding.webview.clearCache(true);
        binding.webview.clearHistory();
        binding.webview.clearFormData();
        webSettings = binding.webview.getSettings();
        webSettings.setAllowContentAccess(true);  //允许访问Content Provider的资源
        webSettings.setAllowFileAccess(true);    //允许访问本地文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //允许HTTPS页面中加载HTTP内容
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Remote debugging of web contents is on only when the app's manifest marks it debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);    //设置缩放按钮
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);//设置文字大小
        webSettings.setSavePassword(false);   //关闭密码保存
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    protected int getColorPrimary() {
        return getResources().getColor(R.color.white);
    }


    @Override
    protected void initData() {
        super.initData();
        if (bundle != null) {
            params = (SerializableMap) bundle.get("serializable_map");
        }

        // With a params map, the first load sends its entries as extra HTTP request headers; later
        // navigations go through the WebViewClient without them.
        if (params != null) {
            binding.webview.loadUrl(this.webUrl, params.getMap());
        } else {
            binding.webview.loadUrl(this.webUrl);
        }
        Logger.d("X5WebView load->" + this.webUrl);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar shows for every progress value below 100 and hides at 100, so it
                // disappears once the page finishes.
                if (newProgress != 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this same WebView; returning true stops the WebView
                // from handling them a second time.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                // 处理非http(s)开头的URL，交给系统打开
                else {
                    try {
                        // Other schemes, such as tel or mailto, go to the system. If no app
                        // accepts the Intent, the exception is printed and the link still counts
                        // as handled.
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // 没有可处理该URL的应用
                        e.printStackTrace();

                    }
                    return true;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String type = request.getMethod();
                // POST requests are never intercepted, because a WebResourceRequest carries no
                // body; requests to other hosts also keep the default loading.
                if (!isFenritorHost(request.getUrl()) || "POST".equals(type)) {
                    return super.shouldInterceptRequest(webView, request);
                }
                // The WebView calls this off the main thread, so the blocking OkHttp call in
                // getNewResponse is allowed here. A null result lets the WebView load the request
                // itself.
                return getNewResponse(url, request.getRequestHeaders(), type, null);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Keeps the default SSL error handling, which cancels the load.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView together with the activity and turns JavaScript on again.
        binding.webview.onResume();
        binding.webview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webview.onPause();
        binding.webview.getSettings().setLightTouchEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.webview != null) {
            // Releases the WebView's internal resources; the WebView must not be used after this
            // call.
            binding.webview.destroy();
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // This screen uses no view model and returns null here.
        return null;
    }

    /**
     * 判断请求的主机是否属于平台服务器所在的fenritor域名（同一后缀）
     */
    static boolean isFenritorHost(Uri uri) {
        // Returns false for null URIs, for schemes other than http or https, and for URIs with no
        // host, before any domain test.
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // Hosts are compared by labels. The request host's second-to-last label must be fenritor,
        // and the base URL's host, prefixed with a dot, must end in .fenritor plus the request
        // host's last label. For example, labels [m, fenritor, com] pass when the dotted base host
        // ends in .fenritor.com, while a request host with a different last label fails.
        String[] labels = host.toLowerCase().split("\\.");
        // The base URL is read on every call, so a change in CommonHttpService applies from the
        // next intercepted request.
        String server = Uri.parse(CommonHttpService.getInstance().getBaseUrl()).getHost();
        return labels.length >= 2 && "fenritor".equals(labels[labels.length - 2])
                && server != null && ("." + server.toLowerCase()).endsWith(".fenritor." + labels[labels.length - 1]);
    }

    /**
     * 带登录凭证重新请求资源，失败时返回null
     */
    private WebResourceResponse getNewResponse(String url, Map<String, String> header, String type, Bundle params) {
        try {
            OkHttpClient httpClient = new OkHttpClient();
            // Each call builds a new OkHttpClient and adds the stored bearer token and tenant id
            // ahead of the WebView's own request headers.
            Request.Builder builder = new Request.Builder().url(url.trim())
                    .addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken())
                    .addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
            for (String key : header.keySet()) {
                builder.addHeader(key, header.get(key));
            }
            Request request;
            if ("POST".equals(type)) {
                Map<String, String> map = new HashMap<>();
                Set<String> keys = params.keySet();
                for (String key : keys) {
                    map.put(key, String.valueOf(params.get(key)));
                }
                String json = new Gson().toJson(map);
                Log.d("WebViewActivity", json);
                request = builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
            } else {
                request = builder.build();
            }
            // try-with-resources closes the response. The body is read fully into a byte array
            // first, so the returned stream still works after the response is closed.
            try (Response response = httpClient.newCall(request).execute()) {
                // The Content-Type header, or else the body's media type, is cut down to a bare
                // MIME type, because WebResourceResponse takes the charset separately. For
                // example, "text/html; charset=utf-8" loses the charset, then the semicolon, then
                // the trailing space, leaving text/html. If the body has no content type, this
                // line throws and the method returns null.
                String contentType = response.header("Content-Type",response.body().contentType().type());
                if (contentType.toLowerCase().contains("charset=utf-8")) {
                    contentType = contentType.replaceAll("(?i)charset=utf-8","");
                }
                if (contentType.contains(";")) {
                    contentType = contentType.replaceAll(";", "").trim();
                }
                MediaType mediaType = response.body().contentType();
                // The charset comes from the body's media type and falls back to utf-8 when none
                // is declared.
                String charset = mediaType != null && mediaType.charset() != null ? mediaType.charset().name() : "utf-8";
                byte[] buffer = response.body().bytes();
                InputStream inputStream = new ByteArrayInputStream(buffer);
                Log.d("WebViewActivity", new String(buffer));
                return new WebResourceResponse(contentType, charset, inputStream);
            }
        } catch (Exception e) {
        }
        // Any network or parsing failure ends here with null, which leaves the request to the
        // WebView's default loading.
        return null;
    }
}
