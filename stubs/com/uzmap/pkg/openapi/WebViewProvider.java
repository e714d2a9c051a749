/*
 * Stand-in for the APICloud engine (com.uzmap.pkg, not served here; a host engine): the web view
 * that shows a page, through which the app sends the page events.
 */
package com.uzmap.pkg.openapi;

import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewProvider {
    private final WebView webView;

    public WebViewProvider(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    /** Fires a DOM event of that name on the page's window, with the JSON as its detail. */
    public void dispatchEvent(final String name, final JSONObject detail) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                        + ", {detail: " + (detail == null ? "null" : detail.toString()) + "}))", null);
            }
        });
    }
}
