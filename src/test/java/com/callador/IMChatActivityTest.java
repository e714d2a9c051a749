/*
 * Robolectric tests for the chat screen and its code-built views. The first test starts the test
 * backend, signs in two users, connects the IM client for one of them and waits for the connection
 * before opening a private chat with the other, then sends a text and waits for it to show. The
 * second draws and taps views made in code inside a plain activity.
 */
package com.callador;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.callador.view.AudioBezierView;
import com.callador.view.ChatEditTextView;
import com.callador.view.GiftView;
import com.jalronor.MyApplication;
import com.jalronor.TestBackend;

import io.rong.imlib.RongIMClient;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The chat screen against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class IMChatActivityTest {

    @Test
    public void sentTextShowsInAPrivateChat() throws Exception {
        // The backend must run before any sign-in, since signIn returns the users used below.
        TestBackend.start();
        UserInfo me = TestBackend.signIn("13800000041");
        UserInfo friend = TestBackend.signIn("13800000042");
        MyApplication.getInstance().setUserInfo(me);
        // A one-element array lets the anonymous callback hand its result back to the test.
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
        // The failure callbacks do nothing, so a failed connection shows only as this condition
        // never becoming true.
        TestBackend.waitFor(() -> connected[0] != null);

        // The conversation type travels as the enum's name, and the friend's numeric id as text.
        Intent intent = new Intent(MyApplication.getInstance(), IMChatActivity.class).putExtra("conversationType", "PRIVATE")
                .putExtra("targetId", String.valueOf(friend.getData().getId())).putExtra("name", "Friend").putExtra("icon", "");
        IMChatActivity activity = Robolectric.buildActivity(IMChatActivity.class, intent).setup().get();
        assertEquals("Friend", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        EditText input = activity.findViewById(R.id.messageEditText);
        input.setText("你好");
        activity.findViewById(R.id.sendTextView).performClick();

        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Sending is asynchronous, so the test waits until exactly one row is shown.
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("你好", ((TextView) list.getChildAt(0).findViewById(R.id.contentTextView)).getText().toString());
        // A newly sent message carries the unread label.
        assertEquals("未读", ((TextView) list.getChildAt(0).findViewById(R.id.readStatusTextView)).getText().toString());
        // The input is cleared once the message is sent.
        assertEquals("", input.getText().toString());
    }

    /** The chat's views made in code: the voice wave draws white, a new gift list replaces the old pages, the voice button asks for no listener. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatViewsMadeInCodeDrawAndTakeTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioBezierView wave = new AudioBezierView(activity);
        // Laying the view out gives it a 100 by 40 size, which draw needs.
        wave.layout(0, 0, 100, 40);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(bitmap));
        // The pixel at x 50 on the bottom row, y 39, must be white.
        assertEquals(Color.WHITE, bitmap.getPixel(50, 39));

        GiftView gifts = new GiftView(activity);
        gifts.setList(Arrays.asList(new GiftData.DataBean()));
        // A second setList must replace the pages left by the first, leaving one child.
        gifts.setList(Arrays.asList(new GiftData.DataBean(), new GiftData.DataBean()));
        assertEquals(1, gifts.getChildCount());

        // Passes if the click throws nothing, though no listener was set.
        new ChatEditTextView(activity).mBinding.audioImageView.performClick();
    }
}
