/*
 * Hosts a web page in the platform's external activity and answers calls the page makes into
 * native code. startWebModule launches it with a url and an extra string. onHtml5AccessRequest
 * dispatches on the call's "name": "getExtra" sends the stored extra back to the page as an
 * "extraListener" event, while "investMoney", "login" and "watchUser" open the recharge, login or
 * user-detail screens.
 */
package com.jalronor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.base.utils.CommonUtil;
import com.uzmap.pkg.openapi.ExternalActivity;
import com.uzmap.pkg.openapi.WebViewProvider;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

public class WebPageModule extends ExternalActivity {

	private static final String TAG = "WebPageModule";

	/**
	 * The extra should be a JSON object string; otherwise the JSONObject constructor in the
	 * getExtra handler throws, and the exception is caught and logged.
	 */
	public static void startWebModule(Context context, String url, String extra){
		
		Log.i(TAG, "startWebModule: " + url);
		Intent intent = new Intent(context, WebPageModule.class);
		intent.putExtra("url", url);
		intent.putExtra("extra", extra);
		context.startActivity(intent);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra("url");
		Log.i(TAG, "onCreate: " + url);
	}
	
	@Override
	protected void onPageFinished(WebViewProvider webview, String url) {
		super.onPageFinished(webview, url);
		Log.i(TAG, "onPageFinished: " + url);
	}
	
	@Override
	protected boolean onHtml5AccessRequest(WebViewProvider webview, UZModuleContext moduleContext) {
		String method = moduleContext.optString("name");
		
		Log.i(TAG, "onHtml5AccessRequest: "+ method);
		JSONObject extra = moduleContext.optJSONObject("extra");
		if (!CommonUtil.isBlank(extra)) {
			Log.i(TAG, "onHtml5AccessRequest: extra " + extra.toString());
		}
		
		if ("getExtra".equals(method)) {
			// Runs on a background thread and waits 100 ms before sending the event to the page.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(100);
						sendEventToHtml5("extraListener", new JSONObject(getIntent().getStringExtra("extra")));
						Log.i(TAG, "extraListener: " + new JSONObject(getIntent().getStringExtra("extra")).toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
		else if ("investMoney".equals(method)) {
			startActivity(new Intent(this, PayRechargeActivity.class));
		}
		else if ("login".equals(method)) {
			// Clears the task so the login screen becomes the only activity, and passes type 400
			// to it.
			Intent intent = new Intent(this, LogoutActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("type",400);
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_in);
		}
		else if ("watchUser".equals(method)) {
			
			Intent intent = new Intent(this, FriendDetailsActivity.class);
			
			if (!CommonUtil.isBlank(extra)) {
				// Reads extra.user.id as the uid; the detail screen opens only when the call
				// supplied an extra.
				intent.putExtra("uid", extra.optJSONObject("user").optInt("id"));
				startActivity(intent);
			}
		}
		// Reports the call as handled for every name, including unknown ones.
		return true;
	}
	
}
