/*
 * Activity that shows a web page. onCreate reads the WebviewEntity extra under
 * OpenTelephoneServiceDialog.COMM_KEY and finishes at once if it is absent; otherwise it titles
 * the bar from the entity and loads its URL. Back first walks the WebView history and closes the
 * screen only when there is none.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.talleno.cchenglib.utils.WebviewEntity;
import com.talleno.cchenglib.views.OpenTelephoneServiceDialog;

/**
 * Shows the page of the WebviewEntity passed as "comm_key", with its title.
 */
public class GCDWebviewActivity extends Activity {
    BaseActionBar mAbTopBar;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcd_webview);
        WebviewEntity entity = (WebviewEntity) getIntent().getSerializableExtra(OpenTelephoneServiceDialog.COMM_KEY);
        if (entity == null) {
            finish();
            return;
        }
        mAbTopBar = findViewById(R.id.ab_top_bar);
        TextView tvTitle = mAbTopBar.findViewById(R.id.tv_title);
        tvTitle.setText(entity.getTitle());
        mAbTopBar.addLeftItem(new ImageView(this), R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAbTopBar.setLineVisible(View.VISIBLE);
        mWebView = findViewById(R.id.wv_content);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(entity.getUrl());
    }

    @Override
    public void onBackPressed() {
        // mWebView stays null when onCreate finished early for a missing entity, so both back and
        // destroy check it.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Destroying the WebView releases its resources before the activity goes.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
