package com.callador;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.jalronor.MyApplication;
import com.jalronor.TestBackend;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat screen against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class IMChatActivityTest {

    @Test
    public void sentTextShowsInAPrivateChat() throws Exception {
        TestBackend.start();
        UserInfo me = TestBackend.signIn("13800000041");
        UserInfo friend = TestBackend.signIn("13800000042");
        MyApplication.getInstance().setUserInfo(me);
        final String[] connected = new String[1];
        RongIMClient.connect(me.getData().getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                connected[0] = userId;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
        TestBackend.waitFor(() -> connected[0] != null);

        Intent intent = new Intent(MyApplication.getInstance(), IMChatActivity.class).putExtra("conversationType", "PRIVATE")
                .putExtra("targetId", String.valueOf(friend.getData().getId())).putExtra("name", "Friend").putExtra("icon", "");
        IMChatActivity activity = Robolectric.buildActivity(IMChatActivity.class, intent).setup().get();
        assertEquals("Friend", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        EditText input = activity.findViewById(R.id.messageEditText);
        input.setText("你好");
        activity.findViewById(R.id.sendTextView).performClick();

        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("你好", ((TextView) list.getChildAt(0).findViewById(R.id.contentTextView)).getText().toString());
        assertEquals("未读", ((TextView) list.getChildAt(0).findViewById(R.id.readStatusTextView)).getText().toString());
        assertEquals("", input.getText().toString());
    }
}
