/*
 * Robolectric tests for IMChatAdapter, built from IM message objects in a given direction. Each
 * test starts the backend, signs in a user, fills the adapter with refreshData, and optionally
 * loadMoreData, then creates view holders by view type and binds them by position by hand. The
 * checks cover a row being rebound to a new message, a house card whose sender has no portrait,
 * and taps on voice and image rows.
 */
package com.callador.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callador.CustomMessage;
import com.callador.QKHouseMessage;
import com.callador.R;
import com.jalronor.MyApplication;
import com.jalronor.TestBackend;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class IMChatAdapterTest {

    /** A guild notice hides the name and avatar of an own row; the next message in that row shows them again. */
    @Test
    public void ownRowReusedAfterANoticeShowsTheName() throws Exception {
        TestBackend.start();
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13800000051"));
        // Both messages are in group 7 and marked as sent by the signed-in user, so both go to own
        // rows.
        Message notice = Message.obtain("7", Conversation.ConversationType.GROUP, CustomMessage.obtain(null, "2", "Bob", 3));
        Message text = Message.obtain("7", Conversation.ConversationType.GROUP, TextMessage.obtain("hi"));
        notice.setMessageDirection(Message.MessageDirection.SEND);
        text.setMessageDirection(Message.MessageDirection.SEND);
        IMChatAdapter adapter = new IMChatAdapter(MyApplication.getInstance());
        adapter.refreshData(new ArrayList<>(Arrays.asList(notice, text)));

        // One holder of view type 1 is bound to the notice and then to the text, as a recycled row
        // would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(MyApplication.getInstance()), 1);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("你同意添加好友", ((TextView) holder.itemView.findViewById(R.id.customMessageTextView)).getText().toString());
        adapter.onBindViewHolder(holder, 1);
        // Binding the text after the notice must make the name and avatar visible again.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.userNameTextView).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.userIconImageView).getVisibility());
    }

    /**
     * Builds a received message in private conversation 8.
     */
    private static Message received(MessageContent content) {
        Message message = Message.obtain("8", Conversation.ConversationType.PRIVATE, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        return message;
    }

    /** A house card of an unknown type, from a sender who has no portrait, binds as an empty bubble under the name. */
    @Test
    public void anUnknownHouseCardFromASenderWithoutAPortraitBinds() throws Exception {
        TestBackend.start();
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13800000052"));
        // Type 5 with empty strings is the unknown card this test binds.
        QKHouseMessage house = QKHouseMessage.obtain(5, "", "");
        house.setUserInfo(new UserInfo("8", "Bob", null));
        // The extra is an empty JSON object, so it supplies no fields.
        house.getUserInfo().setExtra("{}");
        IMChatAdapter adapter = new IMChatAdapter(MyApplication.getInstance());
        adapter.refreshData(new ArrayList<>(Arrays.asList(received(house))));

        // View type 2 is used for received rows here.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(MyApplication.getInstance()), 2);
        adapter.onBindViewHolder(holder, 0);
        // The sender's name is still bound though the portrait is null.
        assertEquals("Bob", ((TextView) holder.itemView.findViewById(R.id.userNameTextView)).getText().toString());
    }

    /** A voice message plays in its own row, and the viewer holds each picture once, in message order, after an older page. */
    @Test
    public void aTappedVoiceAnimatesItsOwnRowAndTheViewerCountsEachPictureOnce() throws Exception {
        TestBackend.start();
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13800000053"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the older clip gets a URL and registered media info, so only it can be played.
        HQVoiceMessage older = HQVoiceMessage.obtain(null, 2), newer = HQVoiceMessage.obtain(null, 3);
        older.setMediaUrl(Uri.parse("http://voice.example/older.aac"));
        // Registers a 1000 ms clip with no preparation delay for the older clip's URL, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://voice.example/older.aac"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ImageMessage b = ImageMessage.obtain(null, null, false), a = ImageMessage.obtain(null, null, false);
        b.setMediaUrl(Uri.parse("http://image.example/b.png"));
        a.setMediaUrl(Uri.parse("http://image.example/a.png"));
        IMChatAdapter adapter = new IMChatAdapter(activity);
        // The list becomes b, older, newer, and loadMoreData then appends a as the fourth item.
        adapter.refreshData(new ArrayList<>(Arrays.asList(received(b), received(older), received(newer))));
        adapter.loadMoreData(Arrays.asList(received(a)));

        // Only positions 0 to 2 are bound; a, at position 3, gets no row yet must still count in
        // the viewer.
        RecyclerView.ViewHolder[] rows = new RecyclerView.ViewHolder[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = adapter.onCreateViewHolder(new FrameLayout(activity), 2);
            adapter.onBindViewHolder(rows[i], i);
        }
        rows[1].itemView.findViewById(R.id.view_layout).performClick();
        // Runs the work the click posted to the main looper before the animations are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((AnimationDrawable) rows[1].itemView.findViewById(R.id.audioLeftImageView).getBackground()).isRunning());
        // The newer clip's row must not animate, so playback is tied to the tapped row only.
        assertFalse(((AnimationDrawable) rows[2].itemView.findViewById(R.id.audioLeftImageView).getBackground()).isRunning());

        rows[0].itemView.findViewById(R.id.imageView).performClick();
        // b is first in message order and there are two pictures, so the viewer shows 1 of /2 and
        // counts each picture once.
        assertEquals("1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nowNumTextView)).getText().toString());
        assertEquals("/2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.allNumTextView)).getText().toString());
    }
}
