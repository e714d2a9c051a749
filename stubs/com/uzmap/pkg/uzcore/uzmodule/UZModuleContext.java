/*
 * Stand-in for the APICloud engine (com.uzmap.pkg, not served here; a host engine): one request
 * that a page sent to the app as JSON (its "name", its "extra", and the name of the event under
 * which it wants its answer in "callback").
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.openapi.WebViewProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext {
    private final WebViewProvider webView;
    private final JSONObject params;

    public UZModuleContext(WebViewProvider webView, String json) throws JSONException {
        this.webView = webView;
        this.params = new JSONObject(json);
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public JSONObject optJSONObject(String name) {
        return params.optJSONObject(name);
    }

    /** Answers the page, if it asked for an answer; delete is the engine's and changes nothing here. */
    public void success(JSONObject ret, boolean delete) {
        String callback = params.optString("callback");
        if (!callback.isEmpty()) webView.dispatchEvent(callback, ret);
    }
}
