/*
 * Exercises the profile-related screens under Robolectric against TestBackend, which is started
 * once for the class; camera, storage and location permissions are granted before each test. Small
 * helpers read a user's id and token, read the list behind a BaseRecyclerAdapter, take the result
 * a finished activity returned, and open a profile once its name has loaded. Each test sets the
 * current user in MyApplication and prepares backend data through direct posts. It then drives a
 * screen with clicks, touches, scrolls and faked activity results, and waits with
 * TestBackend.waitFor for the asynchronous answer. Several tests switch the current user partway
 * through, to see one user's action on another's screens.
 */
package com.jalronor.activity;

import static com.jalronor.activity.AccountScreensTest.click;
import static com.jalronor.activity.AccountScreensTest.next;
import static com.jalronor.activity.AccountScreensTest.pickImage;
import static com.jalronor.activity.AccountScreensTest.start;
import static com.jalronor.activity.AccountScreensTest.type;
import static com.jalronor.activity.AccountScreensTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.base.BaseApplication;
import com.base.model.FriendBean;
import com.base.model.UserInfo;
import com.base.view.BaseRecyclerAdapter;
import com.callador.IMChatActivity;
import com.google.gson.Gson;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.backend.BackendServer;
import com.jalronor.backend.BackendState;
import com.jalronor.model.BrowsePager;
import com.jalronor.model.FocusFansTimeInfos;
import com.jalronor.model.GroupNotice;
import com.jalronor.model.Timeline;
import com.jalronor.model.TopBrowse;
import com.media.MediaActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The profile, visitor, likes, friends, report and settings screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Started once for the whole class; each test signs in its own phone numbers, and tests that
     * stop or replace the server call TestBackend.start() again.
     */
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Ids are passed to the backend as string form parameters, so the numeric id is turned into
     * text here.
     */
    static String id(UserInfo user) {
        return String.valueOf(user.getData().getId());
    }

    static String token(UserInfo user) {
        return user.getData().getToken();
    }

    /**
     * Reads the adapter's data list rather than its laid-out children, so sizes are right before
     * layout. T is unchecked and chosen by the caller's type witness, so a wrong T fails only when
     * an element is used.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(View root, int recyclerViewId) {
        return ((BaseRecyclerAdapter<T, ?>) ((RecyclerView) root.findViewById(recyclerViewId)).getAdapter()).getList();
    }

    /** Returns the result that the activity finished with. */
    static Intent result(Activity activity) {
        // Both checks fail at once if the screen has not finished with RESULT_OK, so a caller
        // never gets the intent of a screen that is still open.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    static FriendDetailsActivity openProfile(UserInfo of) throws InterruptedException {
        // The uid extra selects whose profile loads.
        FriendDetailsActivity details = start(FriendDetailsActivity.class, new Intent().putExtra("uid", of.getData().getId()));
        TextView name = details.findViewById(R.id.userNameTextView);
        // The name view showing the user's name marks that the profile answer has been applied.
        TestBackend.waitFor(() -> of.getData().getName().equals(name.getText().toString()));
        return details;
    }

    /** A finger on the view: put down, moved or lifted at the given height. */
    private static void touch(View view, int action, int y) {
        // Down time and event time are both 0 and x is fixed at 10; only the action and the y
        // coordinate vary between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    /** Scrolls the list back a little and then to its end, which loads the next page. */
    private static void toEnd(RecyclerView list) {
        // The first step back makes the following scroll a real movement even if the list already
        // rests at its end; 100000 pixels overshoots any list here, and scrollBy stops at the end.
        list.scrollBy(0, -10);
        list.scrollBy(0, 100000);
    }

    @Test
    public void editedProfileIsSavedAndComesBackFromTheServer() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900011001"));
        // The hobby dictionary must be loaded before the label screen can offer its tags.
        TestBackend.waitFor(() -> BaseApplication.getInstance().getDictionariesValue("tag_hobby_recommend") != null);
        EditUserInfoActivity edit = start(EditUserInfoActivity.class, null);
        // The last album slot, index 8, must have been laid out with a real size.
        View slot = edit.findViewById(R.id.userAlbumView8);
        assertTrue(slot.getWidth() > 0 && slot.getHeight() > 0);

        // Each sub-editor is a separate activity. The request it was started with comes from
        // next(), the sub-screen is built from it, and its result is handed back through
        // receiveResult.
        click(edit, R.id.nickNameView);
        Intent request = next(edit);
        EditTextActivity editText = start(EditTextActivity.class, request);
        type(editText, R.id.contentEditText, "Mia");
        click(editText, R.id.confirmTextView);
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, result(editText));
        assertEquals("Mia", ((TextView) edit.findViewById(R.id.nickNameView)).getText().toString());

        click(edit, R.id.labelTextView);
        request = next(edit);
        LabelActivity label = start(LabelActivity.class, request);
        RecyclerView tags = label.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // The third tag row, whose label the editor shows below.
        tags.getChildAt(2).performClick();
        click(label, R.id.confirmView);
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, result(label));
        assertEquals("电影", ((TextView) edit.findViewById(R.id.labelTextView)).getText().toString());

        // pickImage fills album slot 0, which becomes the icon, as the assertions at the end show.
        pickImage(edit, R.id.userAlbumView0);
        click(edit, R.id.birthDateTextView);
        // The date popup is confirmed unchanged; the birth date text it leaves is kept to compare
        // with the saved profile.
        PopupWindow datePicker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        datePicker.getContentView().findViewById(R.id.tv_confirm).performClick();
        String birthdate = ((TextView) edit.findViewById(R.id.birthDateTextView)).getText().toString();
        click(edit, R.id.confirmTextView);

        // Saving is asynchronous; the stored user's name changing marks that the server's answer
        // has replaced the current user.
        TestBackend.waitFor(() -> "Mia".equals(MyApplication.getInstance().getUserInfo().getData().getName()));
        assertTrue(edit.isFinishing());
        FriendBean saved = MyApplication.getInstance().getUserInfo().getData();
        assertEquals(Arrays.asList("电影"), saved.getInterests());
        assertEquals(birthdate, saved.getBirthdate());
        // The picked image was uploaded, so the icon is an http URL and the album holds just that
        // one URL.
        assertTrue(saved.getIcon().startsWith("http"));
        assertEquals(Arrays.asList(saved.getIcon()), saved.getAlbum());
    }

    @Test
    public void aCameraPhotoFillsItsSlotWhenTheEditorWasRecreatedMeanwhile() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900011003"));
        // The same media store provider as in the post tests is registered, so the file path
        // handed to the camera is kept.
        Robolectric.setupContentProvider(MediaActivityTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ActivityController<EditUserInfoActivity> edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup();
        click(edit.get(), R.id.userAlbumView1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the source dialog is the camera, chosen for album slot 1.
        Intent camera = shadowOf(edit.get()).getNextStartedActivityForResult().intent;
        MediaActivityTest.takePhoto(edit.get());
        // The editor is recreated before the result arrives; the result has no data intent, as
        // from a camera.
        shadowOf(edit.recreate().get()).receiveResult(camera, Activity.RESULT_OK, null);
        // Running the main looper handles the result, so the upload dialog exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog uploading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !uploading.isShowing());
        click(edit.get(), R.id.confirmTextView);
        TestBackend.waitFor(() -> MyApplication.getInstance().getUserInfo().getData().getAlbum().size() == 1);
        // The photo went to slot 1, not slot 0, so the album holds one entry but the icon stays
        // empty.
        assertEquals("", MyApplication.getInstance().getUserInfo().getData().getIcon());
    }

    @Test
    public void labelsStopAtFiveAndNeverRepeat() throws Exception {
        UserInfo me = TestBackend.signIn("13900011002");
        // The user starts with three labels on the server, so only two more fit under the limit of
        // five.
        MyApplication.getInstance().setUserInfo(new Gson().fromJson(TestBackend.post("/web/user/updateUserInfo",
                "token", token(me), "interestsJson", "[\"游戏\",\"追剧\",\"综艺\"]"), UserInfo.class));
        TestBackend.waitFor(() -> BaseApplication.getInstance().getDictionariesValue("tag_hobby_recommend") != null);
        LabelActivity label = start(LabelActivity.class, null);
        RecyclerView tags = label.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Four clicks on three tags: the repeated click adds no duplicate, and once five labels
        // are held the next pick is refused with the toast.
        tags.getChildAt(0).performClick();
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        tags.getChildAt(2).performClick();
        assertEquals("最多选择5个", ShadowToast.getTextOfLatestToast());
        click(label, R.id.confirmView);
        // The three existing labels come first, then the new picks in click order, five in all.
        assertEquals("[\"游戏\",\"追剧\",\"综艺\",\"旅行\",\"美食\"]", result(label).getStringExtra("interestsJson"));
    }

    @Test
    public void aVisitAndALikeShowOnTheOtherUsersScreens() throws Exception {
        UserInfo visitor = TestBackend.signIn("13900011011");
        UserInfo host = TestBackend.signIn("13900011012");
        // The host's post is made directly on the server, so the visitor's view of the host's page
        // should list it.
        TestBackend.post("/timeline/add", "token", token(host), "content", "host post");
        MyApplication.getInstance().setUserInfo(visitor);
        // Opening the host's page is the visit the host sees on the visitors screen below.
        FriendDetailsActivity details = openProfile(host);
        View page = details.findViewById(android.R.id.content);
        TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() == 1);
        assertEquals("host post", ProfileScreensTest.<Timeline>items(page, R.id.recyclerView).get(0).getContent());
        // The like button stays selected once the server confirms the like with its toast.
        click(details, R.id.focusfansAddView);
        waitForToast("已喜欢");
        assertTrue(details.findViewById(R.id.focusfansAddView).isSelected());

        MyApplication.getInstance().setUserInfo(host);
        // The visitors screen has two lists, an icon strip and the full list, and both must hold
        // the visitor's id.
        View visitors = start(FangKeActivity.class, null).findViewById(android.R.id.content);
        TestBackend.waitFor(() -> items(visitors, R.id.userIconRecyclerView).size() == 1 && items(visitors, R.id.recyclerView).size() == 1);
        assertEquals(visitor.getData().getId(), ProfileScreensTest.<TopBrowse.DataBean>items(visitors, R.id.userIconRecyclerView).get(0).getUid());
        assertEquals(visitor.getData().getId(), ProfileScreensTest.<BrowsePager.DataBean>items(visitors, R.id.recyclerView).get(0).getUid());

        LikeActivity like = start(LikeActivity.class, null);
        // Fragment 0 of LikeActivity lists who likes the current user, grouped by day, and
        // fragment 1 whom the user likes; for the host the second is empty.
        View likesMe = like.getSupportFragmentManager().getFragments().get(0).getView();
        TestBackend.waitFor(() -> items(likesMe, R.id.recyclerView).size() == 1);
        FocusFansTimeInfos.DataBean today = ProfileScreensTest.<FocusFansTimeInfos.DataBean>items(likesMe, R.id.recyclerView).get(0);
        assertEquals(visitor.getData().getId(), today.getUsers().get(0).getId());
        View hostLikes = like.getSupportFragmentManager().getFragments().get(1).getView();
        TestBackend.waitFor(() -> hostLikes.findViewById(R.id.emptyTextView).getVisibility() == View.VISIBLE);

        MyApplication.getInstance().setUserInfo(visitor);
        View myLikes = start(LikeActivity.class, null).getSupportFragmentManager().getFragments().get(1).getView();
        TestBackend.waitFor(() -> items(myLikes, R.id.recyclerView).size() == 1);
        assertEquals(host.getData().getId(),
                ProfileScreensTest.<FocusFansTimeInfos.DataBean>items(myLikes, R.id.recyclerView).get(0).getUsers().get(0).getId());
        // details still belongs to the visitor, who is the current user again, so the second click
        // takes the like back.
        click(details, R.id.focusfansAddView);
        waitForToast("已取消喜欢");
        assertFalse(details.findViewById(R.id.focusfansAddView).isSelected());
    }

    @Test
    public void likingAllVisitorsMakesFriends() throws Exception {
        UserInfo visitor = TestBackend.signIn("13900011021");
        UserInfo host = TestBackend.signIn("13900011022");
        MyApplication.getInstance().setUserInfo(visitor);
        FriendsActivity none = start(FriendsActivity.class, null);
        // The empty state is seen first, so the single row later shows a friendship made during
        // this test.
        TestBackend.waitFor(() -> none.findViewById(R.id.emptyTextView).getVisibility() == View.VISIBLE);
        // The visitor likes the host and records a visit on the host's page straight through the
        // backend.
        TestBackend.post("/web/focusfans/add", "token", token(visitor), "type", "1", "targetId", id(host));
        TestBackend.post("/browse/refresh", "token", token(visitor), "uid", id(host));

        MyApplication.getInstance().setUserInfo(host);
        FangKeActivity visitors = start(FangKeActivity.class, null);
        View page = visitors.findViewById(android.R.id.content);
        TestBackend.waitFor(() -> items(page, R.id.userIconRecyclerView).size() == 1);
        // addMultiView likes every listed visitor at once; with the visitor already liking the
        // host, the two become friends.
        click(visitors, R.id.addMultiView);
        waitForToast("一键喜欢成功");

        MyApplication.getInstance().setUserInfo(visitor);
        FriendsActivity friends = start(FriendsActivity.class, null);
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, friends.findViewById(R.id.emptyTextView).getVisibility());
        list.getChildAt(0).performClick();
        // The friend row opens a profile whose uid extra is the host's id.
        assertEquals(host.getData().getId(), next(friends).getIntExtra("uid", 0));
    }

    @Test
    public void visitorPagesComeOnceEachAlsoAfterAnEmptyAnswer() throws Exception {
        UserInfo host = TestBackend.signIn("13900011111");
        // 21 distinct visitors are one more than the first page of 20, so exactly one item waits
        // on the second page.
        for (int i = 0; i < 21; i++) {
            TestBackend.post("/browse/refresh", "token", token(TestBackend.signIn("139000112" + (10 + i))), "uid", id(host));
        }
        MyApplication.getInstance().setUserInfo(host);
        FangKeActivity visitors = start(FangKeActivity.class, null);
        View page = visitors.findViewById(android.R.id.content);
        RecyclerView list = visitors.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() == 20);

        // A server answering the next page with an empty body.
        AtomicInteger answered = TestBackend.answerEmpty();
        // The finally block restores the normal server even when the wait below fails.
        try {
            toEnd(list);
            // Waits until the empty answer has actually been served.
            TestBackend.waitFor(() -> answered.get() > 0);
        } finally {
            TestBackend.start();
        }
        // The pause and the looper run let the empty answer's handling finish, so the list starts
        // from its state after that answer.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // The next page comes once, however often the end is reached while it is on its way.
        TestBackend.waitFor(() -> {
            // Reaching the end twice with the looper run in between asks for the page again while
            // the first request is still on its way.
            toEnd(list);
            shadowOf(Looper.getMainLooper()).idle();
            toEnd(list);
            return items(page, R.id.recyclerView).size() >= 21;
        });
        // A further pause lets any extra request land; exactly 21 items means the second page was
        // added once.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, items(page, R.id.recyclerView).size());
    }

    @Test
    public void chatLinkOpensTheProfileOfItsUid() throws Exception {
        UserInfo me = TestBackend.signIn("13900011101");
        UserInfo other = TestBackend.signIn("13900011102");
        MyApplication.getInstance().setUserInfo(me);
        // The deep link must resolve to FriendDetailsActivity through the package manager, and its
        // uid query parameter picks the user shown.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://friend/FriendDetailsActivity?uid=" + id(other)));
        assertEquals(FriendDetailsActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        TextView name = start(FriendDetailsActivity.class, link).findViewById(R.id.userNameTextView);
        TestBackend.waitFor(() -> other.getData().getName().equals(name.getText().toString()));
        // A link without a uid leaves the uid of the extra.
        link = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://friend/FriendDetailsActivity")).putExtra("uid", other.getData().getId());
        // Same link without the query parameter; the profile of the uid extra still loads.
        TextView extraName = start(FriendDetailsActivity.class, link).findViewById(R.id.userNameTextView);
        TestBackend.waitFor(() -> other.getData().getName().equals(extraName.getText().toString()));
    }

    @Test
    public void profileMenuBlocksUnblocksAndReports() throws Exception {
        UserInfo me = TestBackend.signIn("13900011031");
        UserInfo other = TestBackend.signIn("13900011032");
        MyApplication.getInstance().setUserInfo(me);
        FriendDetailsActivity details = openProfile(other);
        View blockView = menu(details).findViewById(R.id.blockView);
        // The page's title bar fades in on its own background, not on every white one.
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) blockView.getParent()).getBackground()).getColor());
        blockView.performClick();
        waitForToast("已拉黑");
        // The block list, read straight from the server, contains the other user's name.
        assertTrue(TestBackend.post("/friends/getBlockList", "token", token(me)).contains(other.getData().getName()));
        menu(details).findViewById(R.id.blockView).performClick();
        waitForToast("已移除黑名单");
        // The chat button starts IMChatActivity.
        click(details, R.id.chatTextView);
        assertEquals(IMChatActivity.class.getName(), next(details).getComponent().getClassName());
        menu(details).findViewById(R.id.complaintView).performClick();
        Intent report = next(details);
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets target type 1 and the other user's id, both as long extras.
        assertEquals(1L, report.getLongExtra("targetType", 0));
        assertEquals((long) other.getData().getId(), report.getLongExtra("targetTypeId", 0));
    }

    /**
     * Each call opens the menu anew and returns the newest popup, so every action works on a
     * freshly opened menu.
     */
    private static View menu(FriendDetailsActivity details) {
        // The popup is read from the application's shadow right after the click that opened it.
        click(details, R.id.menuView);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aDeletedAccountsPageClosesAndOwnPageHasNoActions() throws Exception {
        UserInfo me = TestBackend.signIn("13900011041");
        UserInfo gone = TestBackend.signIn("13900011042");
        // The other account is logged out on the server before its page is opened.
        TestBackend.post("/web/user/logout", "token", token(gone));
        MyApplication.getInstance().setUserInfo(me);
        FriendDetailsActivity details = start(FriendDetailsActivity.class, new Intent().putExtra("uid", gone.getData().getId()));
        // A pull up before the profile is there loads no posts.
        View refresh = details.findViewById(R.id.refreshLayout);
        // Down at y 1000, a short move to 980 starts the drag, and the move to 100 and the lift
        // finish a pull up.
        touch(refresh, MotionEvent.ACTION_DOWN, 1000);
        touch(refresh, MotionEvent.ACTION_MOVE, 980);
        touch(refresh, MotionEvent.ACTION_MOVE, 100);
        touch(refresh, MotionEvent.ACTION_UP, 100);
        TestBackend.waitFor(details::isFinishing);
        // The pause and the looper run let the remaining main-thread work finish, so the toast
        // read is the last one shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该用户已注销", ShadowToast.getTextOfLatestToast());
        // The user's own page hides the bottom action bar.
        assertEquals(View.GONE, openProfile(me).findViewById(R.id.bottomLayout).getVisibility());
    }

    @Test
    public void groupNoticesLoadTheNextPageAtTheEnd() throws Exception {
        String phone = "13900011051";
        UserInfo master = TestBackend.signIn(phone);
        BackendState.makeVip(phone, 1);
        String guild = TestBackend.post("/chatgroup/create", "token", token(master), "name", "guild51");
        // The group id is read from the data.id field of the create answer.
        int cgid = new Gson().fromJson(guild, com.google.gson.JsonObject.class).getAsJsonObject("data").get("id").getAsInt();
        // 21 notices fill one page of 20 and leave one for the next page.
        for (int i = 1; i <= 21; i++) {
            TestBackend.post("/chatgroupnotice/add", "token", token(master), "cgid", String.valueOf(cgid), "content", "notice " + i);
        }
        MyApplication.getInstance().setUserInfo(master);
        GroupNoticesActivity notices = start(GroupNoticesActivity.class, new Intent().putExtra("cgid", cgid));
        View page = notices.findViewById(android.R.id.content);
        TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() == 20);
        // Newest first: the first page starts with notice 21, and the next page adds notice 1 at
        // index 20.
        assertEquals("notice 21", ProfileScreensTest.<GroupNotice>items(page, R.id.recyclerView).get(0).getContent());
        ((RecyclerView) notices.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() == 21);
        assertEquals("notice 1", ProfileScreensTest.<GroupNotice>items(page, R.id.recyclerView).get(20).getContent());
    }

    @Test
    public void reportWithReasonTextAndPhotoIsUploadedAndSent() throws Exception {
        UserInfo me = TestBackend.signIn("13900011061");
        UserInfo other = TestBackend.signIn("13900011062");
        MyApplication.getInstance().setUserInfo(me);
        JuBaoActivity report = start(JuBaoActivity.class, new Intent().putExtra("targetType", 1L).putExtra("targetTypeId", (long) other.getData().getId()));
        click(report, R.id.ll_reason);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView reason = report.findViewById(R.id.tv_reason);
        // The confirm click is repeated only while the reason view is still empty, and the wait
        // ends once a reason is set.
        TestBackend.waitFor(() -> {
            if (reason.length() == 0) {
                reasons.getContentView().findViewById(R.id.tv_confirm).performClick();
            }
            return reason.length() > 0;
        });
        type(report, R.id.et_content, "spam");
        // A reason and text alone leave confirm disabled; it is enabled only after the photo below
        // is added.
        assertFalse(report.findViewById(R.id.tv_confirm).isEnabled());

        RecyclerView images = report.findViewById(R.id.recyclerView);
        // The first tile opens the picture source popup, whose gallery entry starts the picker
        // that next() returns.
        images.getChildAt(0).findViewById(R.id.img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery).performClick();
        File image = File.createTempFile("report", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The faked gallery result uses the same JSON shape as in the post tests, naming the temp
        // file.
        shadowOf(report).receiveResult(next(report), Activity.RESULT_OK,
                new Intent().putExtra("resultJson", "{\"type\":\"img\",\"imageList\":[\"" + image.getPath() + "\"]}"));
        assertTrue(report.findViewById(R.id.tv_confirm).isEnabled());
        // The photo took the add tile's row: a tap on it opens no picture source.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow source = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        images.getChildAt(0).findViewById(R.id.img).performClick();
        // The same popup object means the tap opened no new source popup.
        assertTrue(source == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // An upload that fails closes the dialog and leaves the form as it was for another try.
        BackendServer.stop();
        // With the server stopped, confirming fails the upload.
        click(report, R.id.tv_confirm);
        waitForToast("上传失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // datas still holds the photo path followed by its two fixed trailing entries after the
        // failed try.
        assertEquals(Arrays.asList(image.getPath(), "添加图片", "图片最多可传9张"), report.datas);
        // With the server back, the same form is sent again without change.
        TestBackend.start();
        click(report, R.id.tv_confirm);
        TestBackend.waitFor(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // BackendState keeps complaints in a private static list; the newest entry's first image
        // must be an uploaded http URL, not the local path.
        List<Map<String, Object>> complaints = ReflectionHelpers.getStaticField(BackendState.class, "complaints");
        assertTrue(((List<?>) complaints.get(complaints.size() - 1).get("images")).get(0).toString().startsWith("http"));
    }

    @Test
    public void placeNearTheFixOrFoundBySearchIsReturnedWithItsCity() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900011071"));
        // The amap.location property supplies the fix near which places are listed; finally clears
        // it so later tests do not see it.
        System.setProperty("amap.location", "31.239690,121.499750");
        try {
            LocationActivity location = start(LocationActivity.class, null);
            View page = location.findViewById(android.R.id.content);
            TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() > 0);
            // The place nearest the fix is listed first.
            assertEquals("东方明珠", ProfileScreensTest.<PoiItem>items(page, R.id.recyclerView).get(0).getTitle());
            type(location, R.id.searchEditText, "外滩");
            // Typing a search replaces the nearby places with the single match.
            TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() == 1
                    && "外滩".equals(ProfileScreensTest.<PoiItem>items(page, R.id.recyclerView).get(0).getTitle()));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ((RecyclerView) location.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
            // Picking the row finishes the screen with the place and its city.
            Intent result = result(location);
            assertEquals("上海市", result.getStringExtra("city"));
            assertEquals("外滩", ((PoiItem) result.getParcelableExtra("poiItem")).getTitle());
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void aFixThatFailedForWantOfPermissionIsTakenOnceItIsGranted() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900011072"));
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Location permissions are denied first, so the first fix fails.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        LocationActivity location = start(LocationActivity.class, null);
        // A reverse geocode that fails (no network) answers an error code and no result.
        location.onRegeocodeSearched(null, 1804);
        System.setProperty("amap.location", "31.239690,121.499750");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            int granted = android.content.pm.PackageManager.PERMISSION_GRANTED;
            // Both grants for request 100 are delivered by hand, as the system would after the
            // user allows; the search below then works.
            location.onRequestPermissionsResult(100, permissions, new int[]{granted, granted});
            shadowOf(android.os.Looper.getMainLooper()).idle();
            type(location, R.id.searchEditText, "外滩");
            View page = location.findViewById(android.R.id.content);
            TestBackend.waitFor(() -> items(page, R.id.recyclerView).size() == 1
                    && "外滩".equals(ProfileScreensTest.<PoiItem>items(page, R.id.recyclerView).get(0).getTitle()));
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void matchFiltersAreSavedAndCancelRestoresThem() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900011081"));
        UpdateMatchInfoActivity filters = start(UpdateMatchInfoActivity.class, null);
        click(filters, R.id.radio_button_sex_2);
        ((SeekBar) filters.findViewById(R.id.progress)).setProgress(30);
        click(filters, R.id.cancelTextView);
        assertEquals(0, ((SeekBar) filters.findViewById(R.id.progress)).getProgress());
        click(filters, R.id.radio_button_sex_2);
        ((SeekBar) filters.findViewById(R.id.progress)).setProgress(30);
        View ages = filters.findViewById(R.id.rangeSeekbar);
        // A touch at the bar's right edge moves the upper age to the maximum, 100, as the label
        // shows.
        ages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ages.getWidth(), 1, 0));
        assertEquals("100", ((TextView) filters.findViewById(R.id.ageMaxTextView)).getText().toString());
        click(filters, R.id.confirmTextView);
        // Saving is asynchronous, and the screen finishes with RESULT_OK once the server has
        // answered.
        TestBackend.waitFor(filters::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        FriendBean saved = MyApplication.getInstance().getUserInfo().getData();
        assertEquals(2, saved.getSearchFriendSex());
        assertEquals(30, saved.getSearchFriendScope());
        assertEquals(100, saved.getSearchFriendMaxAge());
        // The saved user still has a token after the filters are stored.
        assertTrue(saved.getToken() != null);
    }

    @Test
    public void petCardOpensOnlyOnThePageOfAUserWithAHatchedPet() throws Exception {
        UserInfo me = TestBackend.signIn("13900011091");
        UserInfo noPet = TestBackend.signIn("13900011092");
        UserInfo withPet = TestBackend.signIn("13900011093");
        // The property is set only around the select call and cleared right after it.
        System.setProperty("backend.hatchSeconds", "0");
        TestBackend.post("/userpet/select", "token", token(withPet));
        System.clearProperty("backend.hatchSeconds");
        MyApplication.getInstance().setUserInfo(me);
        // A user without a pet shows no pet container.
        assertEquals(View.GONE, openProfile(noPet).findViewById(R.id.petContainer).getVisibility());

        FriendDetailsActivity details = openProfile(withPet);
        assertEquals(View.VISIBLE, details.findViewById(R.id.petContainer).getVisibility());
        click(details, R.id.petView);
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        // The blur layer shows with the pet card and hides again when the card is dismissed.
        assertEquals(View.VISIBLE, details.findViewById(R.id.blurring_view).getVisibility());
        card.dismiss();
        assertEquals(View.GONE, details.findViewById(R.id.blurring_view).getVisibility());
    }

    @Test
    public void profileHeaderStretchesWhileDraggedDownAndSpringsBack() throws Exception {
        UserInfo me = TestBackend.signIn("13900011094");
        MyApplication.getInstance().setUserInfo(me);
        FriendDetailsActivity details = openProfile(me);
        View header = details.findViewById(R.id.appbarlayout);
        // The header's bottom before the drag, which it must return to.
        int bottom = header.getBottom();
        View list = details.findViewById(R.id.recyclerView);
        // Down at y 100, then a move to 200: a 100-pixel downward drag on the list stretches the
        // header.
        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 200);
        assertTrue(header.getBottom() > bottom);
        touch(list, MotionEvent.ACTION_UP, 200);
        // 500 ms of main-looper time lets the header spring back to its starting bottom.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(bottom, header.getBottom());
    }
}
