/*
 * Robolectric tests that drive the main activity's tabs against the in-process test backend. Each
 * test signs users in and shapes their data through TestBackend.post, installs one of them as the
 * current user on MyApplication, builds MainActivity, clicks a tab and then polls with
 * TestBackend.waitFor until the asynchronous loads reach the adapters or views. The match tests
 * share the fixed device position HERE, which setup publishes as the amap.location system property
 * and teardown clears. The helpers reach the card stack's private slide callback by reflection, so
 * they can swipe or drag the top card without touch events. Started activities are read from the
 * shadow's queue and results are fed back with receiveResult, so each test reads
 * getNextStartedActivity in the order its clicks started them.
 */
package com.jalronor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.base.model.FriendBean;
import com.base.model.UserInfo;
import com.base.utils.SharedPreferencesUtils;
import com.base.view.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.jalronor.backend.BackendState;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.activity.LikeActivity;
import com.jalronor.activity.LocationActivity;
import com.jalronor.activity.MainActivity;
import com.jalronor.activity.MoreFriendActivity;
import com.jalronor.activity.PayRechargeActivity;
import com.jalronor.activity.SystemMessageActivity;
import com.jalronor.activity.UpdateMatchInfoActivity;
import com.jalronor.activity.VIPActivity;
import com.jalronor.adapter.MatchAdapter;
import com.jalronor.adapter.SystemMessageAdapter;
import com.jalronor.adapter.UserTimelineAdapter;
import com.jalronor.databinding.ItemSystemMessageBinding;
import com.jalronor.model.SystemMessage;
import com.callador.adapter.MainMessageAdapter;
import com.dingmouren.layoutmanagergroup.slide.ItemTouchHelperCallback;

import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The tabs of the main screen: match cards, own profile and the messages, with the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Latitude then longitude, comma separated; user() splits it at the comma so the seeded users
     * stand exactly at the position the device reports.
     */
    private static final String HERE = "30.657350,104.065870";

    /**
     * Runs before each test, so every test talks to a started backend and begins with the device
     * at HERE; a test that needs no position at first clears the property itself.
     */
    @Before
    public void startBackend() {
        TestBackend.start();
        System.setProperty("amap.location", HERE);
    }

    /**
     * Clearing the property after each test keeps the position from leaking into tests that run
     * later in the same JVM.
     */
    @After
    public void noPosition() {
        System.clearProperty("amap.location");
    }

    /** A user of the given sex and age standing where the device is, and me matching only that age. */
    private static UserInfo user(String phone, int sex, int age) throws Exception {
        // Sex, birthdate and coordinates go in one post. The birthdate is today minus age years
        // minus another 100 days, so the user is past that birthday: for age 70 the user is 70
        // years and about a hundred days old, never 69 on a birthday edge.
        UserInfo user = TestBackend.signIn(phone);
        TestBackend.post("/web/user/updateUserInfo", "token", user.getData().getToken(), "sex", String.valueOf(sex),
                "birthdate", LocalDate.now().minusYears(age).minusDays(100).toString(),
                "latitude", HERE.split(",")[0], "longitude", HERE.split(",")[1]);
        return user;
    }

    private static UserInfo matchingMe(String phone, int sex, int age) throws Exception {
        UserInfo me = TestBackend.signIn(phone);
        // The minimum and maximum age are both set to age, so only users of exactly that age
        // qualify; searchFriendScope is sent as 1. The answer is reloaded so the returned object
        // carries the filter as the server stored it.
        TestBackend.post("/web/user/updateMatchInfo", "token", me.getData().getToken(), "searchFriendSex", String.valueOf(sex),
                "searchFriendScope", "1", "searchFriendMinAge", String.valueOf(age), "searchFriendMaxAge", String.valueOf(age));
        return reload(me);
    }

    /** The user as the server answers it now. */
    private static UserInfo reload(UserInfo user) throws Exception {
        // The sign-in token is copied onto the parsed answer so later posts made with the returned
        // object use the same session, whatever the load answer holds in that field.
        UserInfo now = new Gson().fromJson(TestBackend.post("/web/user/load", "token", user.getData().getToken()), UserInfo.class);
        now.getData().setToken(user.getData().getToken());
        return now;
    }

    /** Whether the server has the fan among those who like the user. */
    private static boolean likes(UserInfo fan, UserInfo user) {
        try {
            // Matches the raw JSON text instead of parsing it; the trailing comma in the pattern
            // keeps id 12 from matching inside id 123. Checked exceptions are wrapped so the
            // method declares none and can be called from the waitFor lambdas.
            return TestBackend.post("/web/focusfans/getFansTimeInfos", "token", user.getData().getToken())
                    .contains("\"id\":" + fan.getData().getId() + ",");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static View tab(MainActivity main, int index) {
        // Tabs are found by the tag "tab" plus their index: these tests use 1 for the match cards,
        // 3 for messages, 4 for the own profile and 0 for the home tab. The tab's fragment must
        // have been shown once, otherwise the lookup finds nothing.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index).getView();
    }

    /** The card stack's slide callback, once the top card shows. */
    private static ItemTouchHelperCallback<?> stack(Fragment match) throws Exception {
        // The callback is a private field of MainMatchFragment. The wait for a view holder at
        // layout position 0 comes first because onSwiped and onChildDraw are handed that holder
        // and would otherwise get null.
        Field field = MainMatchFragment.class.getDeclaredField("mItemTouchHelperCallback");
        field.setAccessible(true);
        RecyclerView cards = match.getView().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> cards.findViewHolderForLayoutPosition(0) != null);
        return (ItemTouchHelperCallback<?>) field.get(match);
    }

    private static void swipe(Fragment match, int direction) throws Exception {
        RecyclerView cards = match.getView().findViewById(R.id.recyclerView);
        // Calls onSwiped directly on the top holder, as the touch helper does when a swipe
        // completes, with ItemTouchHelper.LEFT or RIGHT as the direction.
        stack(match).onSwiped(cards.findViewHolderForLayoutPosition(0), direction);
    }

    /** Drags the top card sideways by dx and returns the overlay that shows. */
    private static CharSequence drag(Fragment match, float dx) throws Exception {
        RecyclerView cards = match.getView().findViewById(R.id.recyclerView);
        // Draws the top card mid-swipe at dx pixels with isCurrentlyActive true. Then every child
        // card is scanned, left overlay id first, and the content description of the first visible
        // overlay is returned, or null when none shows.
        stack(match).onChildDraw(new Canvas(), cards, cards.findViewHolderForLayoutPosition(0),
                dx, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        for (int id : new int[]{R.id.slidedLeftImageView, R.id.slidedRightImageView}) {
            for (int i = 0; i < cards.getChildCount(); i++) {
                View overlay = cards.getChildAt(i).findViewById(id);
                if (overlay.getVisibility() == View.VISIBLE) {
                    return overlay.getContentDescription();
                }
            }
        }
        return null;
    }

    @Test
    public void matchCardsOfTheLocatedUserAreLikedOrSkippedUntilNoneAreLeft() throws Exception {
        // Three users of sex 2 and age 70 at HERE: two candidates, and me with a filter for
        // exactly that sex and age. setUserInfo makes me the current user before MainActivity is
        // built.
        UserInfo liked = user("13900040001", 2, 70);
        UserInfo skipped = user("13900040002", 2, 70);
        UserInfo me = matchingMe("13900040003", 2, 70);
        MyApplication.getInstance().setUserInfo(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.matchTabView).performClick();
        // Opening the match tab requests permissions; fine location is expected at index 1 of that
        // request.
        assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions[1].equals(Manifest.permission.ACCESS_FINE_LOCATION));
        Fragment match = main.getSupportFragmentManager().findFragmentByTag("tab1");
        final MatchAdapter cards = (MatchAdapter) ((RecyclerView) match.getView().findViewById(R.id.recyclerView)).getAdapter();
        // Cards load asynchronously, so the test waits for both candidates; then the location
        // label must show the city and the liked user must be the top card.
        TestBackend.waitFor(() -> cards.getItemCount() == 2);
        assertEquals("成都市", ((TextView) match.getView().findViewById(R.id.locationView)).getText().toString());
        assertEquals(liked.getData().getId(), cards.getList().get(0).getId());
        // A drag to the right shows the like overlay, to the left the pass overlay.
        assertEquals("Like", drag(match, 100));
        assertEquals("Pass", drag(match, -100));

        // A place picked on the map moves me there and keeps the cards that are shown.
        match.getView().findViewById(R.id.locationView).performClick();
        // The click on the location label must start LocationActivity. Its result is faked with a
        // city and a point of interest at the same coordinates as HERE.
        Intent place = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), place.getComponent().getClassName());
        shadowOf(main).receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("city", "成都市")
                .putExtra("poiItem", new PoiItem("天府广场", "", "四川省", "成都市", new LatLonPoint(30.657350, 104.065870), 0)));
        // The test waits until the shared preference arriveUid holds the skipped user's id, then
        // idles the main looper so queued main-thread work runs before it asserts that both cards
        // are still there.
        TestBackend.waitFor(() -> SharedPreferencesUtils.getInstance().getIntValue("arriveUid") == skipped.getData().getId());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, cards.getItemCount());

        // The wait for likes(me, liked) between the two swipes makes sure the like is stored
        // before the second swipe asks for the next batch.
        swipe(match, ItemTouchHelper.RIGHT);
        TestBackend.waitFor(() -> likes(me, liked));
        swipe(match, ItemTouchHelper.LEFT);
        // Both swiped: the empty page after them starts the cards again from the first, and the
        // next batch holds only the one skipped, the liked one is followed now.
        TestBackend.waitFor(() -> cards.getItemCount() == 1);
        assertEquals(skipped.getData().getId(), cards.getList().get(0).getId());
        // Liking the last card leads to one of two outcomes, so the test waits for whichever comes
        // first.
        swipe(match, ItemTouchHelper.RIGHT);
        final View emptyView = match.getView().findViewById(R.id.emptyView);
        // The like and the next batch go out together, so the liked card can come back once.
        TestBackend.waitFor(() -> emptyView.getVisibility() == View.VISIBLE || cards.getItemCount() == 1);
        // When the skipped card came back, its like is awaited on the server before the second
        // swipe, so the batch that follows finds it followed and comes back empty.
        if (cards.getItemCount() == 1) {
            TestBackend.waitFor(() -> likes(me, skipped));
            swipe(match, ItemTouchHelper.RIGHT);
        }
        TestBackend.waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
        // The empty page's text must be the NoFriend string resource.
        assertEquals(main.getString(R.string.NoFriend), ((TextView) match.getView().findViewById(R.id.emptyTextView)).getText().toString());

        // Cards that come back after changed filters lie over the empty view.
        UserInfo newcomer = user("13900040004", 2, 70);
        // The filter screen's result is faked as RESULT_OK with no data, and that alone must
        // reload the cards, this time holding only the newcomer.
        match.getView().findViewById(R.id.updateMatchInfoView).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, null);
        TestBackend.waitFor(() -> cards.getItemCount() == 1 && cards.getList().get(0).getId() == newcomer.getData().getId());
        // A lower child index is drawn earlier, so the empty view placed before the RecyclerView
        // in their shared parent leaves the cards on top.
        ViewGroup stack = (ViewGroup) emptyView.getParent();
        assertTrue(stack.indexOfChild(emptyView) < stack.indexOfChild(match.getView().findViewById(R.id.recyclerView)));
    }

    @Test
    public void changedMatchFiltersReloadTheCards() throws Exception {
        // Both users are 72 but of different sexes. My filter starts on sex 2, so at first only
        // the woman matches. The man selects a pet, so his card later has a pet to show.
        UserInfo woman = user("13900040011", 2, 72);
        UserInfo man = user("13900040012", 1, 72);
        TestBackend.post("/userpet/select", "token", man.getData().getToken());
        MyApplication.getInstance().setUserInfo(matchingMe("13900040013", 2, 72));
        // No position until the location permission is granted; the grant takes it.
        System.clearProperty("amap.location");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.matchTabView).performClick();
        View match = tab(main, 1);
        final MatchAdapter cards = (MatchAdapter) ((RecyclerView) match.findViewById(R.id.recyclerView)).getAdapter();
        // Even without a position the cards load, with the woman alone.
        TestBackend.waitFor(() -> cards.getItemCount() == 1);
        assertEquals(woman.getData().getId(), cards.getList().get(0).getId());
        // The request the tab made is granted on the application's shadow. The position is set
        // before onRequestPermissionsResult is delivered, so the grant reads HERE. The two results
        // of 0 equal PackageManager.PERMISSION_GRANTED for both requested permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        System.setProperty("amap.location", HERE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        // arriveUid holding the woman's id and the label showing the city confirm that the
        // position was taken after the grant.
        TestBackend.waitFor(() -> SharedPreferencesUtils.getInstance().getIntValue("arriveUid") == woman.getData().getId());
        assertEquals("成都市", ((TextView) match.findViewById(R.id.locationView)).getText().toString());

        match.findViewById(R.id.updateMatchInfoView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateMatchInfoActivity.class.getName(), open.getComponent().getClassName());
        // The filter screen is built from the intent that was actually started. Clicking
        // radio_button_sex_1 and then confirm must finish it, and its result code and intent are
        // passed back to main through receiveResult.
        UpdateMatchInfoActivity filters = Robolectric.buildActivity(UpdateMatchInfoActivity.class, open).setup().get();
        filters.findViewById(R.id.radio_button_sex_1).performClick();
        filters.findViewById(R.id.confirmTextView).performClick();
        TestBackend.waitFor(filters::isFinishing);
        shadowOf(main).receiveResult(open, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // The reload must replace the woman with the man. The wait on the child count makes sure
        // the card is laid out before the test clicks inside it.
        TestBackend.waitFor(() -> cards.getItemCount() == 1 && cards.getList().get(0).getId() == man.getData().getId());
        RecyclerView cardsView = match.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> cardsView.getChildCount() == 1);
        // bottomLayout on a card must open FriendDetailsActivity with that card's user id under
        // the extra uid.
        cardsView.getChildAt(0).findViewById(R.id.bottomLayout).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(man.getData().getId(), details.getIntExtra("uid", 0));
        // petView opens a popup; its pet name text must begin with the expected label.
        cardsView.getChildAt(0).findViewById(R.id.petView).performClick();
        android.widget.PopupWindow pet = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(pet.isShowing());
        assertTrue(((TextView) pet.getContentView().findViewById(R.id.petNameView)).getText().toString().startsWith("宠物昵称："));
    }

    @Test
    public void myTabShowsTheProfileAndOpensTheWalletAndVipOnlyScreens() throws Exception {
        UserInfo me = TestBackend.signIn("13900040021");
        UserInfo fan = TestBackend.signIn("13900040022");
        TestBackend.post("/web/focusfans/add", "token", fan.getData().getToken(), "type", "1", "targetId", String.valueOf(me.getData().getId()));
        TestBackend.post("/timeline/add", "token", me.getData().getToken(), "content", "first");
        MyApplication.getInstance().setUserInfo(reload(me));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myTabView).performClick();
        View my = tab(main, 4);
        final UserTimelineAdapter posts = (UserTimelineAdapter) ((RecyclerView) my.findViewById(R.id.recyclerView)).getAdapter();
        // The profile fields are checked only after the single post has loaded.
        TestBackend.waitFor(() -> posts.getItemCount() == 1);
        assertEquals("ID：" + me.getData().getId(), ((TextView) my.findViewById(R.id.userIdTextView)).getText().toString());
        assertEquals("0C币", ((TextView) my.findViewById(R.id.moneyView)).getText().toString());
        assertEquals("1", ((TextView) my.findViewById(R.id.fansNumView)).getText().toString());

        // Drains every start queued so far, so each getNextStartedActivity call below sees only
        // what the click before it started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the tabs
        }
        my.findViewById(R.id.payRechargeView).performClick();
        assertEquals(PayRechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Who liked me is for VIPs: others are offered the VIP screen instead.
        my.findViewById(R.id.likeView).performClick();
        // Nothing is started directly; the confirm button of the latest dialog is what must start
        // VIPActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(VIPActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A post published from here is listed first when the publish screen returns.
        my.findViewById(R.id.addTimelineView).performClick();
        // The post is made on the backend while the publish screen is open, then RESULT_OK is
        // returned; the list must reload with "second" at the top, newest first.
        Intent publish = shadowOf(main).getNextStartedActivity();
        TestBackend.post("/timeline/add", "token", me.getData().getToken(), "content", "second");
        shadowOf(main).receiveResult(publish, Activity.RESULT_OK, null);
        TestBackend.waitFor(() -> posts.getItemCount() == 2 && "second".equals(posts.getList().get(0).getContent()));
        // The tab's view made again for the same fragment lists the posts from the first page.
        Fragment myTab = main.getSupportFragmentManager().findFragmentByTag("tab4");
        // detach and then attach with commitNow destroy and rebuild the fragment's view
        // synchronously while the fragment instance stays the same.
        main.getSupportFragmentManager().beginTransaction().detach(myTab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(myTab).commitNow();
        // The view is looked up again through tab(main, 4) because the old one is gone, and its
        // adapter is read fresh instead of through the earlier posts reference.
        RecyclerView again = tab(main, 4).findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> again.getAdapter().getItemCount() == 2);
    }

    @Test
    public void messagesTabListsChatsGroupFirstDeletesOneAndSummarisesTheSystemMessages() throws Exception {
        UserInfo me = TestBackend.signIn("13900040031");
        UserInfo friend = TestBackend.signIn("13900040032");
        String myId = String.valueOf(me.getData().getId()), friendId = String.valueOf(friend.getData().getId());
        TestBackend.post("/web/focusfans/add", "token", friend.getData().getToken(), "type", "1", "targetId", myId);
        IMServer.joinGroup("g40031", myId);
        MyApplication.getInstance().setUserInfo(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.messageTabView).performClick();
        View messages = tab(main, 3);
        // An older client's voice message, from a sender without a portrait.
        VoiceMessage voice = VoiceMessage.obtain(2);
        voice.setUserInfo(new io.rong.imlib.model.UserInfo(friendId, "Friend", null));
        voice.getUserInfo().setExtra("{}");
        // The friend sends the voice message to me privately and a text to the group, which gives
        // two conversations.
        IMServer.publish(friendId, Conversation.ConversationType.PRIVATE, myId, voice);
        IMServer.publish(friendId, Conversation.ConversationType.GROUP, "g40031", TextMessage.obtain("hello all"));
        final TextView interaction = messages.findViewById(R.id.messageTextView);
        // The interaction row must read the friend's name followed by the follow notice.
        TestBackend.waitFor(() -> interaction.getText().toString().equals(friend.getData().getName() + "关注了你"));

        final MainMessageAdapter chats = (MainMessageAdapter) ((RecyclerView) messages.findViewById(R.id.recyclerView)).getAdapter();
        // The test waits for both chats after switching to home and back to messages.
        main.findViewById(R.id.homeTabView).performClick();
        main.findViewById(R.id.messageTabView).performClick();
        TestBackend.waitFor(() -> chats.getItemCount() == 2);
        // The group conversation must come first, so the private voice chat is row 1, and that row
        // must show the voice placeholder text.
        List<Conversation> list = new ArrayList<>(chats.getList());
        assertEquals(Conversation.ConversationType.GROUP, list.get(0).getConversationType());
        RecyclerView recyclerView = messages.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> recyclerView.getChildCount() == 2);
        assertEquals("[语音]", ((TextView) recyclerView.getChildAt(1).findViewById(R.id.messageTextView)).getText().toString());
        // With the sender's portrait null, the started chat must get an empty icon extra, not
        // null.
        recyclerView.getChildAt(1).findViewById(R.id.viewLayout).performClick();
        assertEquals("", shadowOf(main).getNextStartedActivity().getStringExtra("icon"));
        // Deletion takes effect only through the dialog's confirm button; afterwards only the
        // group remains.
        recyclerView.getChildAt(1).findViewById(R.id.deleteTextView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestBackend.waitFor(() -> chats.getItemCount() == 1);
        assertEquals("g40031", chats.getList().get(0).getTargetId());

        // messageView must open the system messages screen with type 1 in the extras.
        messages.findViewById(R.id.messageView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getExtras().getInt("type"));
    }

    /** One message row shows in turn a guild message, a comment on a deleted post and a notice with a bare percent sign. */
    @Test
    public void aSystemMessageRowShowsEachKindAfterAnother() {
        // Gson's fromJson(String) reads leniently, so these literals may use unquoted names and
        // single quotes. Type 2 carries a chat group; type 1 carries a user and a comment with
        // extStr subType 3; type 0 carries a title and info text.
        Gson gson = new Gson();
        List<SystemMessage> messages = new ArrayList<>();
        messages.add(gson.fromJson("{type:2,info:'hi',chatGroup:{id:1}}", SystemMessage.class));
        messages.add(gson.fromJson("{type:1,user:{name:'Bob'},extStr:{subType:'3'},comment:{content:'nice'}}", SystemMessage.class));
        // info holds %25, the URL encoding of a percent sign, next to a bare %. The shown text
        // must decode the first and keep the second: 50% off, 5% more.
        messages.add(gson.fromJson("{type:0,title:'Sale',info:'50%25 off, 5% more',extStr:{subType:'0'}}", SystemMessage.class));
        SystemMessageAdapter adapter = new SystemMessageAdapter(MyApplication.getInstance());
        adapter.refreshData(messages);
        // One holder is created and bound three times in a row, so views changed by one kind must
        // not carry over to the next: after the guild row, the comment row's user name and icon
        // must be visible.
        BaseRecyclerAdapter.BindingViewHolder<ItemSystemMessageBinding> row = adapter.onCreateViewHolder(new FrameLayout(MyApplication.getInstance()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.userNameView).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.userIconView).getVisibility());
        adapter.onBindViewHolder(row, 2);
        assertEquals("50% off, 5% more", ((TextView) row.itemView.findViewById(R.id.contentView)).getText().toString());
    }

    @Test
    public void moreLikesOfADayAreListedInFullAndOpenTheUser() throws Exception {
        UserInfo me = TestBackend.signIn("13900040041");
        // Five fans follow me, with phones ending in 2 to 6.
        for (int i = 2; i <= 6; i++) {
            UserInfo fan = TestBackend.signIn("1390004004" + i);
            TestBackend.post("/web/focusfans/add", "token", fan.getData().getToken(), "type", "1", "targetId", String.valueOf(me.getData().getId()));
        }
        MyApplication.getInstance().setUserInfo(me);
        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();
        // The test polls until moreView exists and is visible, then clicks it to open the full
        // list.
        TestBackend.waitFor(() -> like.findViewById(R.id.moreView) != null && like.findViewById(R.id.moreView).getVisibility() == View.VISIBLE);
        like.findViewById(R.id.moreView).performClick();
        Intent open = shadowOf(like).getNextStartedActivity();
        MoreFriendActivity more = Robolectric.buildActivity(MoreFriendActivity.class, open).setup().get();
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // All five fans are in the adapter right after setup, before any wait; the wait that
        // follows is only for rows to be laid out so one can be clicked.
        assertEquals(5, list.getAdapter().getItemCount());
        TestBackend.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(more).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first row must open FriendDetailsActivity with that fan's id under uid, and that id
        // must not be my own.
        FriendBean first = (FriendBean) ((com.base.view.BaseRecyclerAdapter<?, ?>) list.getAdapter()).getList().get(0);
        assertEquals(first.getId(), details.getIntExtra("uid", 0));
        assertFalse(first.getId() == me.getData().getId());
    }

    @Test
    public void aGuildMessageIsSummarisedAndLeadsBackToTheHomeTab() throws Exception {
        UserInfo master = TestBackend.signIn("13900040051");
        UserInfo me = TestBackend.signIn("13900040052");
        // master is made VIP before creating the group, and the group id is read from data.id in
        // the create answer.
        BackendState.makeVip("13900040051", 1);
        String master_ = master.getData().getToken();
        int cgid = new JSONObject(TestBackend.post("/chatgroup/create", "token", master_, "name", "g40051")).getJSONObject("data").getInt("id");
        TestBackend.post("/chatgrouprequest/add", "token", me.getData().getToken(), "cgid", String.valueOf(cgid));
        String request = new JSONObject(TestBackend.post("/chatgrouprequest/getAllWaitList", "token", master_, "cgid", String.valueOf(cgid)))
                .getJSONArray("data").getJSONObject(0).getString("id");
        TestBackend.post("/chatgrouprequest/noPass", "token", master_, "cgid", String.valueOf(cgid), "id", request);
        MyApplication.getInstance().setUserInfo(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.messageTabView).performClick();
        // The guild row stays hidden until the refusal loads. Its text must then name the group
        // g40051 together with the refusal wording.
        final View guildRow = tab(main, 3).findViewById(R.id.groupMessageView);
        TestBackend.waitFor(() -> guildRow.getVisibility() == View.VISIBLE);
        assertEquals("公会g40051拒绝了你的申请", ((TextView) tab(main, 3).findViewById(R.id.groupMessageTextView)).getText().toString());
        // Drains the queued starts so the next read returns what the guild row click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the tabs
        }

        // The guild row must open SystemMessageActivity with type 2. That screen is built from the
        // intent, and clicking its only row must bring back tab0 and start MainActivity.
        guildRow.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(2, open.getExtras().getInt("type"));
        SystemMessageActivity guildMessages = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().get();
        final RecyclerView list = guildMessages.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Idling the looper lets the tab switch run before tab0's hidden state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The flag is tested with a bitwise and, because other flags may be set as well.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
