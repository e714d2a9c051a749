/*
 * Drives the app's own screens under Robolectric against TestBackend, which is started before
 * every test. Most tests follow the same order: sign users in through TestBackend, set up
 * server-side relations with TestBackend.post, store the acting user in MyApplication, and only
 * then build the activity. Screens load asynchronously, so each test polls with
 * TestBackend.waitFor until the expected rows or views appear, and only then asserts. Dialogs are
 * driven through ShadowDialog.getLatestDialog, and activity results are read back from the
 * activity's shadow.
 */
package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.adapter.TimelineAdapter;

import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The app's own screens against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void startBackend() {
        // Runs before each test method, so every test starts with the backend already running.
        TestBackend.start();
    }

    @Test
    public void editTextReturnsTheTextAndRefusesAnEmptyName() {
        // Extra "type" 0 and "content" "old" pre-fill the edit box, which the first assertion
        // checks.
        Intent intent = new Intent().putExtra("type", 0).putExtra("content", "old");
        EditTextActivity activity = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        EditText editText = activity.findViewById(R.id.contentEditText);
        assertEquals("old", editText.getText().toString());
        // Whitespace-only text counts as empty, so confirming must leave the activity open with no
        // result.
        editText.setText("  ");
        activity.findViewById(R.id.confirmTextView).performClick();
        assertFalse(activity.isFinishing());
        // The returned text is trimmed: " new name " comes back as "new name" under the "content"
        // extra.
        editText.setText(" new name ");
        activity.findViewById(R.id.confirmTextView).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("new name", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void blockedUserIsListedAndCanBeUnblocked() throws Exception {
        UserInfo me = TestBackend.signIn("13800000011");
        UserInfo other = TestBackend.signIn("13800000012");
        // Blocking happens on the server before the screen is opened, so the first load already
        // holds one blocked user.
        TestBackend.post("/friends/blockFriends", "token", me.getData().getToken(), "uid", String.valueOf(other.getData().getId()));
        // The user is stored before the screen is built, so the screen loads as this user.
        MyApplication.getInstance().setUserInfo(me);

        BlockListActivity activity = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills asynchronously; polling waits for the single blocked row to be laid out
        // before it is clicked.
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.deleteView).performClick();
        // The delete view only opens a confirmation dialog, and the unblock starts once its
        // tv_confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        final View emptyView = activity.findViewById(R.id.emptyTextView);
        // The empty view turning visible marks the end of the unblock, after which the adapter
        // must hold no items.
        TestBackend.waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anIncomingChatShowsAsUnreadOnTheMessagesTab() throws Exception {
        UserInfo me = TestBackend.signIn("13800000021");
        UserInfo friend = TestBackend.signIn("13800000022");
        MyApplication.getInstance().setUserInfo(me);
        // The main screen exists before the message is published, so the unread badge must update
        // from a live event rather than from the initial load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView unreadCountView = main.findViewById(R.id.unreadCountView);

        // Sender is the friend's id, the conversation is private, and the target is this user's
        // id, carrying a single text message.
        IMServer.publish(String.valueOf(friend.getData().getId()), Conversation.ConversationType.PRIVATE,
                String.valueOf(me.getData().getId()), TextMessage.obtain("hi"));
        TestBackend.waitFor(() -> unreadCountView.getVisibility() == View.VISIBLE);
        // One incoming message gives a badge of "1".
        assertEquals("1", unreadCountView.getText().toString());
    }

    @Test
    public void communityTabShowsAllPostsAndThoseOfFollowedUsers() throws Exception {
        UserInfo followed = TestBackend.signIn("13800000031");
        UserInfo other = TestBackend.signIn("13800000032");
        UserInfo me = TestBackend.signIn("13800000033");
        TestBackend.post("/timeline/add", "token", followed.getData().getToken(), "content", "followed post");
        TestBackend.post("/timeline/add", "token", other.getData().getToken(), "content", "other post");
        // Type "1" with targetId makes this user follow only the first poster, so only that post
        // may reach the followed feed.
        TestBackend.post("/web/focusfans/add", "token", me.getData().getToken(), "type", "1", "targetId", String.valueOf(followed.getData().getId()));
        MyApplication.getInstance().setUserInfo(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The community tab's fragment is tagged "tab2", and its child fragment manager holds the
        // two feeds.
        main.findViewById(R.id.communityTabView).performClick();
        final FragmentManager community = main.getSupportFragmentManager().findFragmentByTag("tab2").getChildFragmentManager();
        // Child fragments attach asynchronously; index 0 is read as the full feed and index 1 as
        // the followed-only feed.
        TestBackend.waitFor(() -> community.getFragments().size() == 2);
        List<Fragment> feeds = community.getFragments();
        final RecyclerView.Adapter<?> all = ((RecyclerView) feeds.get(0).getView().findViewById(R.id.recyclerView)).getAdapter();
        final RecyclerView.Adapter<?> followedOnly = ((RecyclerView) feeds.get(1).getView().findViewById(R.id.recyclerView)).getAdapter();
        // The full feed needs at least the two posts made here, while the followed feed must hold
        // exactly one item.
        TestBackend.waitFor(() -> all.getItemCount() >= 2 && followedOnly.getItemCount() == 1);
        assertEquals("followed post", ((TimelineAdapter) followedOnly).getList().get(0).getContent());
    }
}
