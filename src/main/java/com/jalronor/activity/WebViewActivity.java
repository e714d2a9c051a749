/*
 * Shows either a remote URL or an inline HTML string in a WebView, with a title bar and an
 * optional message header. onCreate reads the intent extras first, then configures and loads the
 * WebView, then wires the back button; initView depends on the fields initIntent sets. After each
 * page load MyWebViewClient sets the title. When a token was passed and the page is on the
 * starting URL's host, it hands the token to the page's getToken function.
 */
package com.jalronor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.utils.CommonUtil;
import com.jalronor.R;
import com.jalronor.databinding.ActivityWebViewBinding;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;
    private String title;
    private String url;
    private String html;
    /**
     * Token from the intent; it is passed only to pages whose host equals mTokenHost.
     */
    private String mToken;
    /**
     * Host of the starting URL, computed in initView; it stays null when inline HTML is shown.
     */
    private String mTokenHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initIntent();
        initView();
        initOnClick();
    }


    private void initOnClick() {
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        mToken = intent.getStringExtra("token");
        html = intent.getStringExtra("html");

        String messageTitle = intent.getStringExtra("messageTitle");
        String messageTime = intent.getStringExtra("messageTime");
        // A non-blank messageTitle reveals the message header, and messageTime is shown next to it
        // even if it is null.
        if (!CommonUtil.isBlank(messageTitle)) {
            binding.messageView.setVisibility(View.VISIBLE);
            binding.messageTitleView.setText(messageTitle);
            binding.messageTimeView.setText(messageTime);
        }
    }

    private void initView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        // App cache and DOM storage are off and the cache mode skips the cache, so each load goes
        // to the network.
        binding.webView.getSettings().setAppCacheEnabled(false);
        binding.webView.getSettings().setDomStorageEnabled(false);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setBackgroundColor(0x131418);
        binding.webView.setWebViewClient(new MyWebViewClient());

        if (!CommonUtil.isBlank(title)) {
            binding.titleTextView.setText(title);
        }

        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            mTokenHost = Uri.parse(url).getHost();
            binding.webView.loadUrl(url);
        } else {
            // With no url, the html extra is rendered directly.
            binding.webView.loadData(html, "text/html; charset=UTF-8", "UTF-8");
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An explicit title always wins; otherwise the page's own title is shown, and the "" +
            // turns a null title into the text "null".
            if (!CommonUtil.isBlank(title)) {
                binding.titleTextView.setText(title);
            } else {
                binding.titleTextView.setText("" + view.getTitle());
            }
            if (!TextUtils.isEmpty(mToken) && url != null
                    && TextUtils.equals(Uri.parse(url).getHost(), mTokenHost)) {
                // JSONObject.quote escapes the token into a JavaScript string literal, so quotes
                // inside it cannot break the injected call.
                view.loadUrl("javascript:getToken(" + JSONObject.quote(mToken) + ")");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing "pedia-qa-share" reloads the current page instead of navigating to
            // it.
            if (url.contains("pedia-qa-share")) {
                view.reload();
                return true;
            }

            // 非 http/https 链接交给系统处理
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // For http and https links the view loads the URL itself and returns false.
                view.loadUrl(url);
                return false;
            } else {
                try {
                    // Other schemes go to whichever app handles ACTION_VIEW; if none does, the
                    // exception is logged and the WebView stays where it is.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first and closes the screen only when there is
        // nothing left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
