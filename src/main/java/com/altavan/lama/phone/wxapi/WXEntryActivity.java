/*
 * Receives callbacks from the WeChat open SDK: onCreate and onNewIntent hand the incoming intent
 * to the IWXAPI, which calls back onReq or onResp on this activity. A get-message request forwards
 * the original extras to EntranceActivity. Other requests are read as show-message requests whose
 * app-extend extInfo is wrapped as JSON under "app_params", pushed to UzWx.miniToApp when set and
 * sent to EntranceActivity as "wx_arguments". Responses are rebroadcast inside this package under
 * the action "<package>.weixinshare" with the error code, type, message and any type-specific
 * fields, and then the activity finishes.
 */
package com.altavan.lama.phone.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.EntranceActivity;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    /**
     * Created in onCreate with the app id from Util and reused by onNewIntent, so onCreate must
     * have run first.
     */
    private IWXAPI api;
    /**
     * 重新获取微信消息
     */
    private void goToGetMsg() {
        Intent intent = new Intent(this, EntranceActivity.class);
        // Copies every extra of the current intent, so EntranceActivity receives the same SDK
        // payload this activity was given.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /**
     * 启动引擎Acitivity界面
     */
    private void startMyActivity(JSONObject jsonObject) {
        Intent intent = new Intent(this,EntranceActivity.class);
        // SINGLE_TOP lets an EntranceActivity already on top receive this intent through
        // onNewIntent instead of starting a second instance; this method does not finish, so the
        // caller must.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("wx_arguments",jsonObject.toString());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("Tim", "=========onCreate============");
        api = WXAPIFactory.createWXAPI(this,Util.getAppId(getApplicationContext()),false);
        // handleIntent parses the SDK extras and dispatches synchronously to onReq or onResp on
        // this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("Tim", "=========onNewIntent============");
        // Replacing the stored intent makes a later getIntent, as in goToGetMsg, return this
        // newest intent and not the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("Tim", "=========onReq============");
        if (req != null) {
            try {
                if (req.getType() == ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX) {
                    goToGetMsg();
                } else {
                    Log.e("Tim","=========req is not null ============");
                    // Every request type other than get-message is cast as a show-message request;
                    // any cast failure or null message falls to the catch, which closes the activity.
                    ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                    if(showReq != null){
                        Log.e("Tim","=========showReq is not null ============");
                        // The media object must be a WXAppExtendObject; its extInfo travels as a
                        // plain string, so extInfo "a=1" becomes {"app_params":"a=1"}.
                        WXAppExtendObject obj = (WXAppExtendObject) showReq.message.mediaObject;
                        String dataString = obj.extInfo;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("app_params", dataString);
                        // The registered callback is optional; the same JSON always goes on to
                        // EntranceActivity below.
                        if (UzWx.miniToApp != null) {
                            UzWx.miniToApp.success(jsonObject, false);
                        }
                        startMyActivity(jsonObject);
                        // Finished here on this path; the get-message path finishes inside
                        // goToGetMsg, and a failure in the catch below.
                        finish();
                    }
                }
            } catch (Exception e) {
                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("Tim", "=========onResp============");
        // The intent has no component; the action and package set below limit the broadcast to
        // receivers inside this app.
        Intent intent = new Intent();
        intent.putExtra("errCode", resp.errCode);
        intent.putExtra("type", resp.getType());
        intent.putExtra("msg",resp.errStr);
        //判断是哪种类型的回调
        if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            String code = ((SendAuth.Resp) resp).code;
            intent.putExtra("code",code);
        }else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            intent.putExtra("extMsg",extMsg);
        }else if(resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE){
            SubscribeMessage.Resp subscribeMessageResp = (SubscribeMessage.Resp) resp;
            intent.putExtra("templateId", subscribeMessageResp.templateID);
            intent.putExtra("action", subscribeMessageResp.action);
            intent.putExtra("openId", subscribeMessageResp.openId);
            intent.putExtra("reserved", subscribeMessageResp.reserved);
            intent.putExtra("scene", subscribeMessageResp.scene);
        }
        // For a package named com.example.app the action is "com.example.app.weixinshare".
        intent.setAction(getPackageName()+".weixinshare");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        String result = "";
        // The result text only goes to the verbose log; codes other than OK, user cancel and auth
        // denied fall to the default text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            default:
                result = "发送返回";
                break;
        }
        Log.v(TAG, result);
        finish();

    }
}
