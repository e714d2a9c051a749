/*
 * Stand-in for the APICloud engine (com.uzmap.pkg, not served here; a host engine): an activity
 * showing in a WebView the page named by its extra "url". The page reaches the app by calling
 * api.accessNative(JSON text), which arrives in onHtml5AccessRequest; sendEventToHtml5 answers
 * with a DOM event on the page's window.
 */
package com.uzmap.pkg.openapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalActivity extends Activity {
    private WebViewProvider webViewProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webViewProvider = new WebViewProvider(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ExternalActivity.this.onPageFinished(webViewProvider, url);
            }
        });
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void accessNative(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onHtml5AccessRequest(webViewProvider, new UZModuleContext(webViewProvider, json));
                        } catch (JSONException e) {
                            Log.w("ExternalActivity", "accessNative: not JSON: " + json, e);
                        }
                    }
                });
            }
        }, "api");
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    /** Shows the page's title as the activity's. */
    protected void onPageFinished(WebViewProvider webview, String url) {
        setTitle(webview.getWebView().getTitle());
    }

    /** Returns whether the request was handled; the engine itself handles none. */
    protected boolean onHtml5AccessRequest(WebViewProvider webview, UZModuleContext moduleContext) {
        return false;
    }

    public void sendEventToHtml5(String name, JSONObject extra) {
        webViewProvider.dispatchEvent(name, extra);
    }
}
