/*
 * Exercises the guild panel on the main screen end to end against the test backend, with several
 * signed-in users acting in turn. open sets the current user, builds MainActivity and waits for
 * the join or the info panel. started follows the next started intent into a real activity, and
 * returnResult passes that activity's result back to the opener. Other clients' actions, such as
 * creating, joining, passing or chatting, go straight to the server through TestBackend.post, so
 * the screen under test sees them only on its next load. tapOffline stops the server to check the
 * failure toast before the real attempt is made.
 */
package com.jalronor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.base.MessageBus;
import com.base.model.UserInfo;
import com.callador.CustomMessage;
import com.callador.IMChatActivity;
import com.google.gson.JsonParser;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.TextContrast;
import com.jalronor.activity.EditTextActivity;
import com.jalronor.activity.GroupNoticesActivity;
import com.jalronor.activity.MainActivity;
import com.jalronor.activity.UpdateChatGroupInfoActivity;
import com.jalronor.activity.VIPActivity;
import com.jalronor.activity.WaitListActivity;
import com.jalronor.backend.BackendServer;
import com.jalronor.backend.BackendState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The guild page (GongHuiFragment) with the screens it opens: create/edit, join requests, notices. */
@RunWith(RobolectricTestRunner.class)
public class GuildTest {

    @Before
    public void startBackend() {
        // Each test starts the backend here. tapOffline stops it and starts it again partway
        // through a test.
        TestBackend.start();
    }

    /** The main screen as the user, once the guild page has loaded one of its two panels. */
    private static ActivityController<MainActivity> open(UserInfo user) throws Exception {
        MyApplication.getInstance().setUserInfo(user);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The null check comes first because the guild page's views may not be in the hierarchy
        // yet, and shown would then throw on a null view.
        TestBackend.waitFor(() -> main.findViewById(R.id.groupInfoLayout) != null
                && (shown(main, R.id.groupInfoLayout) || shown(main, R.id.groupJoinLayout)));
        return controller;
    }

    /** Comes back to the screen as the user: the home tab reloads the guild. */
    private static void back(ActivityController<MainActivity> controller, UserInfo user) {
        MyApplication.getInstance().setUserInfo(user);
        // The user is set before pause().resume(), so the reload that resuming triggers uses that
        // user's session.
        controller.pause().resume();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A list with no adapter yet counts as zero, so a wait on a count can poll before the
        // first load without a NullPointerException.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The shown row whose userNameView reads the name. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are searched, not every adapter item, so the row must be on
            // screen and its name must match exactly.
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.userNameView)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Failing with the name makes a missing row show directly, instead of surfacing as a null
        // access later on.
        throw new AssertionError("no row " + name);
    }

    private static void confirm() {
        // This uses whichever dialog was shown last, so it must follow right after the click that
        // opens the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Taps the view while the server is down: the screen says that the action failed. */
    private static void tapOffline(Activity screen, int id) throws Exception {
        // With the server stopped, the request made by the tap fails. The server is started again
        // only after the failure toast, so the caller's next tap reaches it.
        BackendServer.stop();
        screen.findViewById(id).performClick();
        TestBackend.waitFor(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.start();
    }

    /** Drags the layout up from its middle by the distance, as at the end of a list to load more. */
    private static void dragUp(View layout, float distance) {
        // For example, a layout 800 high gives y = 400. With a distance of 400, DOWN is sent at
        // 400 and both MOVE events and UP at 0.
        float y = layout.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down time, event time and x are always 0; only y differs between DOWN and the later
            // events.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? y : y - distance, 0));
        }
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Comparing the class name fails at once when a click opened a screen other than the
        // expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The captured intent is passed to a new controller, so the started screen runs with the
        // extras the opener put into it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Returns the started screen's result to the one that opened it. */
    private static void returnResult(Activity from, Activity to) {
        // The result code and data are what the started screen set before finishing. The opener
        // receives them as its activity result for the request carried by that intent.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** A user made VIP (by test code: VIP is paid for) and signed in again, as the server then answers. */
    private static UserInfo vip(String phone) throws Exception {
        // makeVip is applied between two sign-ins, and only the second answer is returned, so the
        // UserInfo handed to the screen is the one issued after the change.
        TestBackend.signIn(phone);
        BackendState.makeVip(phone, 1);
        return TestBackend.signIn(phone);
    }

    /** A guild made by the VIP master as another client; answers its id. */
    private static int guild(UserInfo master, String name) throws Exception {
        String answer = TestBackend.post("/chatgroup/create", "token", master.getData().getToken(), "name", name, "icon", "", "desc", "hello");
        // The id is read from data.id in the JSON answer; an answer without that object or field
        // throws here.
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    /** The user asks to join the guild as another client. */
    private static void ask(UserInfo user, int cgid) throws Exception {
        // Form parameters are strings, so the guild id is sent as text.
        TestBackend.post("/chatgrouprequest/add", "token", user.getData().getToken(), "cgid", String.valueOf(cgid));
    }

    /** The master passes every waiting request as another client. */
    private static void passAll(UserInfo master, int cgid) throws Exception {
        TestBackend.post("/chatgrouprequest/allPass", "token", master.getData().getToken(), "cgid", String.valueOf(cgid));
    }

    @Test
    public void aVipCreatesAGuildAndPassesASecondUsersRequest() throws Exception {
        UserInfo master = vip("13900030011");
        UserInfo member = TestBackend.signIn("13900030012");
        ActivityController<MainActivity> masterScreen = open(master);
        MainActivity main = masterScreen.get();
        main.findViewById(R.id.createGroupView).performClick();
        // For a VIP, createGroupView opens UpdateChatGroupInfoActivity directly; a non-VIP user
        // gets a dialog instead, as the VIP-screen test shows.
        UpdateChatGroupInfoActivity create = started(main, UpdateChatGroupInfoActivity.class);
        ((TextView) create.findViewById(R.id.groupNameView)).setText("T3 guild");
        ((TextView) create.findViewById(R.id.groupDescView)).setText("welcome");
        // The first tap, made while the server is down, must show the failure toast. The tap on
        // the next line, with the server back, must finish the screen.
        tapOffline(create, R.id.confirmTextView);
        create.findViewById(R.id.confirmTextView).performClick();
        TestBackend.waitFor(create::isFinishing);
        // Once the result has been handed back, the info panel must show exactly one member, the
        // master.
        returnResult(main, create);
        TestBackend.waitFor(() -> shown(main, R.id.groupInfoLayout) && count(main, R.id.recyclerViewMember) == 1);
        assertEquals("T3 guild", text(main, R.id.groupNameView));

        // This second MainActivity belongs to the member. Because setUserInfo changes the
        // application's one current user, back() resets it before the master's screen is used
        // again.
        MainActivity other = open(member).get();
        RecyclerView guilds = other.findViewById(R.id.chatGroupList);
        TestBackend.waitFor(() -> guilds.getChildCount() > 0);
        // Behind the page lies the blurred capture of the home tab, black where the capture is transparent.
        TextContrast.assertReadable(other.findViewById(R.id.fragment_gonghui_container), Color.BLACK, 3);
        // Tapping joinView only opens a confirm dialog; the request is sent after confirm(), and
        // the expected toast follows.
        row(guilds, "T3 guild").findViewById(R.id.joinView).performClick();
        confirm();
        TestBackend.waitFor(() -> "已申请".equals(ShadowToast.getTextOfLatestToast()));

        // On its return, the master's screen reloads the guild, so the pending request shows up,
        // with its count in brackets in the waitListView label.
        back(masterScreen, master);
        TestBackend.waitFor(() -> shown(main, R.id.waitListView));
        assertEquals("召集令(1)", text(main, R.id.waitListView));
        main.findViewById(R.id.waitListView).performClick();
        WaitListActivity requests = started(main, WaitListActivity.class);
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> rows.getChildCount() == 1);
        // confirmView passes this one request. The adapter then empties, and the member list
        // reaches two once the result is returned.
        rows.getChildAt(0).findViewById(R.id.confirmView).performClick();
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        returnResult(main, requests);
        TestBackend.waitFor(() -> count(main, R.id.recyclerViewMember) == 2);
        // The edit button reads one label for the master, and for a member the other label checked
        // below.
        assertEquals("编辑", text(main, R.id.chatGroupEditView));

        MainActivity joined = open(member).get();
        TestBackend.waitFor(() -> shown(joined, R.id.groupInfoLayout) && count(joined, R.id.recyclerViewMember) == 2);
        assertEquals("退出", text(joined, R.id.chatGroupEditView));
        RecyclerView tasks = joined.findViewById(R.id.recyclerViewTask);
        // A member's task list is expected to fill with three rows.
        TestBackend.waitFor(() -> tasks.getChildCount() == 3);
        TextContrast.assertReadable(joined.findViewById(R.id.fragment_gonghui_container), Color.BLACK, 3);
        // Idling after the switch to the member panel lets it apply before readability is checked
        // again on the new content.
        joined.findViewById(R.id.radioButtonMember).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextContrast.assertReadable(joined.findViewById(R.id.fragment_gonghui_container), Color.BLACK, 3);
        joined.findViewById(R.id.chatTextView).performClick();
        // The chat button opens a PRIVATE conversation whose targetId is the master's user id as
        // text.
        Intent chat = shadowOf(joined).getNextStartedActivity();
        assertEquals("PRIVATE", chat.getStringExtra("conversationType"));
        assertEquals(String.valueOf(master.getData().getId()), chat.getStringExtra("targetId"));
    }

    @Test
    public void aNoticePostedByTheMasterShowsInTheListAndItsPage() throws Exception {
        UserInfo master = vip("13900030021");
        // The guild is created through the server first, so open finds the master already in a
        // guild and the notice buttons present.
        guild(master, "notices");
        MainActivity main = open(master).get();
        main.findViewById(R.id.sendNoticeView).performClick();
        EditTextActivity edit = started(main, EditTextActivity.class);
        ((TextView) edit.findViewById(R.id.contentEditText)).setText("meet at eight");
        edit.findViewById(R.id.confirmTextView).performClick();
        // Handing back EditTextActivity's result is what leads to the notice being posted; the
        // list then holds one entry and the success toast shows.
        returnResult(main, edit);
        TestBackend.waitFor(() -> count(main, R.id.groupNoticeList) == 1);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.moreNoticeView).performClick();
        GroupNoticesActivity notices = started(main, GroupNoticesActivity.class);
        TestBackend.waitFor(() -> count(notices, R.id.recyclerView) == 1);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // The row's text ends with the notice content but may start with other text, so endsWith
        // is used rather than equals.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.contentView)).getText().toString().endsWith("meet at eight"));
    }

    @Test
    public void theMasterRemovesAMemberAndAMemberQuits() throws Exception {
        UserInfo master = vip("13900030031");
        int cgid = guild(master, "removal");
        UserInfo removed = TestBackend.signIn("13900030032");
        UserInfo leaving = TestBackend.signIn("13900030033");
        ask(removed, cgid);
        ask(leaving, cgid);
        // Both requests are passed in one call, which gives three members counting the master.
        passAll(master, cgid);
        MainActivity main = open(master).get();
        main.findViewById(R.id.radioButtonMember).performClick();
        // The task list is hidden as soon as the member panel is chosen, with no server round trip
        // awaited.
        assertFalse(shown(main, R.id.recyclerViewTask));
        RecyclerView members = main.findViewById(R.id.recyclerViewMember);
        TestBackend.waitFor(() -> members.getChildCount() == 3);
        // deleteView on the removed user's row asks for confirmation; after confirm() the member
        // count drops from three to two.
        row(members, removed.getData().getName()).findViewById(R.id.deleteView).performClick();
        confirm();
        TestBackend.waitFor(() -> count(main, R.id.recyclerViewMember) == 2);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());

        MainActivity other = open(leaving).get();
        // For a member, chatGroupEditView leaves the guild after confirm(), after which only the
        // join panel remains shown.
        other.findViewById(R.id.chatGroupEditView).performClick();
        confirm();
        TestBackend.waitFor(() -> shown(other, R.id.groupJoinLayout) && !shown(other, R.id.groupInfoLayout));
    }

    @Test
    public void aUserWhoIsNotVipIsSentToTheVipScreenInsteadOfCreating() throws Exception {
        MainActivity main = open(TestBackend.signIn("13900030041")).get();
        main.findViewById(R.id.createGroupView).performClick();
        // The non-VIP user gets a dialog; confirming it starts VIPActivity in place of the create
        // screen.
        confirm();
        assertEquals(VIPActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuildPageOfAUserWithoutAGuildIsBuiltAgainAndTakesAJoinNotice() throws Exception {
        MainActivity main = open(TestBackend.signIn("13900030101")).get();
        // The child fragment at index 1 of tab0's child manager is taken as the guild page.
        // Detaching and then attaching it destroys and recreates its view.
        FragmentManager pages = main.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager();
        Fragment guild = pages.getFragments().get(1);
        pages.beginTransaction().detach(guild).commitNow();
        pages.beginTransaction().attach(guild).commitNow();
        // EventBus logs under its own tag when delivery to a subscriber throws, so the absence of
        // any log naming GongHuiFragment shows the rebuilt page took the event.
        EventBus.getDefault().post(new MessageBus.Builder().codeType("groupJoin").build());
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.msg.contains("GongHuiFragment")));
    }

    @Test
    public void anEmptyAnswerLeavesTheNoticesAbleToLoadMore() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900030111"));
        // From here every answer comes back empty, which parses to no page.
        AtomicInteger requests = TestBackend.answerEmpty();
        GroupNoticesActivity notices = Robolectric.buildActivity(GroupNoticesActivity.class).setup().get();
        SmartRefreshLayout layout = notices.findViewById(R.id.refreshLayout);
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The pull up is taken once an answer has ended the refresh; then it loads more.
        TestBackend.waitFor(() -> {
            // The drag is repeated on every poll until one is taken, so the test does not depend
            // on when the refresh ends.
            dragUp(layout, 400);
            return requests.get() >= 3;
        });
    }

    @Test
    public void theMasterRefusesOneRequestAndPassesAllTheOthers() throws Exception {
        UserInfo master = vip("13900030051");
        int cgid = guild(master, "requests");
        for (String phone : new String[]{"13900030052", "13900030053", "13900030054"}) {
            ask(TestBackend.signIn(phone), cgid);
        }
        MainActivity main = open(master).get();
        TestBackend.waitFor(() -> shown(main, R.id.waitListView));
        assertEquals("召集令(3)", text(main, R.id.waitListView));
        main.findViewById(R.id.waitListView).performClick();
        WaitListActivity requests = started(main, WaitListActivity.class);
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> rows.getChildCount() == 3);
        // cancelView refuses the first shown request, which leaves two.
        rows.getChildAt(0).findViewById(R.id.cancelView).performClick();
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // menuView passes every remaining request at once. The screen sets RESULT_OK, which is
        // checked before the result is handed back.
        requests.findViewById(R.id.menuView).performClick();
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(Activity.RESULT_OK, shadowOf(requests).getResultCode());
        returnResult(main, requests);
        // The master plus the two passed users makes three members, and waitListView hides once no
        // request is left.
        TestBackend.waitFor(() -> count(main, R.id.recyclerViewMember) == 3 && !shown(main, R.id.waitListView));
    }

    @Test
    public void theMasterEditsTheGuildAndHandsItOver() throws Exception {
        UserInfo master = vip("13900030061");
        int cgid = guild(master, "before");
        UserInfo member = TestBackend.signIn("13900030062");
        ask(member, cgid);
        passAll(master, cgid);
        MainActivity main = open(master).get();
        main.findViewById(R.id.chatGroupEditView).performClick();
        UpdateChatGroupInfoActivity edit = started(main, UpdateChatGroupInfoActivity.class);
        TextView name = edit.findViewById(R.id.groupNameView);
        assertEquals("before", name.getText().toString());
        // A name of a single space is refused with the toast at once, without waiting on the
        // server; a valid name is then entered and sent.
        name.setText(" ");
        edit.findViewById(R.id.confirmTextView).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name.setText("after");
        tapOffline(edit, R.id.confirmTextView);
        edit.findViewById(R.id.confirmTextView).performClick();
        TestBackend.waitFor(edit::isFinishing);
        returnResult(main, edit);
        TestBackend.waitFor(() -> "after".equals(text(main, R.id.groupNameView)));

        main.findViewById(R.id.radioButtonMember).performClick();
        RecyclerView members = main.findViewById(R.id.recyclerViewMember);
        TestBackend.waitFor(() -> members.getChildCount() == 2);
        // masterView on the member's row hands the guild over after confirm(), after which the
        // former master's button shows the member label.
        row(members, member.getData().getName()).findViewById(R.id.masterView).performClick();
        confirm();
        TestBackend.waitFor(() -> "退出".equals(text(main, R.id.chatGroupEditView)));
        assertEquals("更换会长成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aJoinNoticeInTheGuildChatRefreshesTheMastersRequests() throws Exception {
        UserInfo master = vip("13900030071");
        int cgid = guild(master, "events");
        MainActivity main = open(master).get();
        ask(TestBackend.signIn("13900030072"), cgid);
        // Publishing a custom message into the guild's group conversation makes the master's page
        // reload its requests, so waitListView appears without the screen being left.
        IMServer.publish("0", Conversation.ConversationType.GROUP, String.valueOf(cgid), CustomMessage.obtain(null, "0", "x", 1));
        TestBackend.waitFor(() -> shown(main, R.id.waitListView));
    }

    @Test
    public void chattingInTheGuildCompletesItsChatTask() throws Exception {
        UserInfo master = vip("13900030081");
        guild(master, "chat");
        MainActivity main = open(master).get();
        RecyclerView tasks = main.findViewById(R.id.recyclerViewTask);
        TestBackend.waitFor(() -> tasks.getChildCount() == 3);
        // Right after opening, the first task already reads as done and the second as still open.
        // The third answers with a toast when tapped.
        assertEquals("已完成", ((TextView) tasks.getChildAt(0).findViewById(R.id.rewardTimes)).getText().toString());
        assertEquals("去完成", ((TextView) tasks.getChildAt(1).findViewById(R.id.rewardTimes)).getText().toString());
        tasks.getChildAt(2).findViewById(R.id.rewardTimes).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("怪物攻城尚未开启"));
        main.findViewById(R.id.groupIconView).performClick();
        Activity chat = started(main, IMChatActivity.class);
        // Three messages are sent, with an idle after each so every send runs before the next text
        // is set; after them the second task must read as done.
        for (int i = 0; i < 3; i++) {
            ((TextView) chat.findViewById(R.id.messageEditText)).setText("hello " + i);
            chat.findViewById(R.id.sendTextView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestBackend.waitFor(() -> "已完成".equals(((TextView) tasks.getChildAt(1).findViewById(R.id.rewardTimes)).getText().toString()));

        // A second visit of the day signs in again, lists the tasks and pays no second reward.
        String wallet = TestBackend.post("/wallet/loadMoney", "token", master.getData().getToken());
        // The wallet answer is taken before this second visit and compared after it, so a reward
        // paid a second time would show up as a difference.
        RecyclerView again = open(master).get().findViewById(R.id.recyclerViewTask);
        TestBackend.waitFor(() -> again.getChildCount() == 3);
        assertEquals(wallet, TestBackend.post("/wallet/loadMoney", "token", master.getData().getToken()));
    }

    @Test
    public void aGuildStrongEnoughForTheSiegeShowsTheMonsterAttackFlag() throws Exception {
        UserInfo master = vip("13900030091");
        int cgid = guild(master, "strong");
        // One hundred chat calls are posted to the server before the screen opens; the test
        // expects that to make the guild strong enough for monsterAttackView to show.
        for (int i = 0; i < 100; i++) {
            TestBackend.post("/chatgroup/chat", "token", master.getData().getToken(), "cgid", String.valueOf(cgid));
        }
        MainActivity main = open(master).get();
        TestBackend.waitFor(() -> shown(main, R.id.monsterAttackView));
    }
}
