package com.jalronor;

import android.util.Log;

import com.base.BaseApplication;
import com.base.MessageBus;
import com.base.model.Dictionary;
import com.callador.CustomMessage;
import com.callador.QKGiftMessage;
import com.callador.QKHouseMessage;
import com.callador.QKReadMessage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up at start what every screen needs: Fresco, the IM client with the app's own message
 * types and its receive listener, and the server's dictionary.
 */
public class MyApplication extends BaseApplication {

    private static final String TAG = "MyApplication";
    private static final String RONG_APP_KEY = "RONG_APP_KEY";

    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        initIM();
        loadDictionary();
    }

    private void initIM() {
        RongIMClient.init(this, RONG_APP_KEY);
        RongIMClient.registerMessageType(QKGiftMessage.class);
        RongIMClient.registerMessageType(QKHouseMessage.class);
        RongIMClient.registerMessageType(QKReadMessage.class);
        RongIMClient.registerMessageType(CustomMessage.class);
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                EventBus.getDefault().post(new MessageBus.Builder().codeType("chatMessage").message(message).build());
                // A guild notice of members joining (extType 1) changes the guild's join requests.
                if (message.getContent() instanceof CustomMessage && ((CustomMessage) message.getContent()).getExtType() == 1) {
                    EventBus.getDefault().post(new MessageBus.Builder().codeType("groupJoin").build());
                }
                return false;
            }
        });
    }

    private void loadDictionary() {
        SendRequest.getListByType(new GenericsCallback<Dictionary>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(Dictionary response, int id) {
                if (response != null && response.isSuccess()) {
                    setDictionary(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.w(TAG, "dictionary: " + e);
            }
        });
    }
}
