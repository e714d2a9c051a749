/*
 * Drives the post screens under Robolectric against TestBackend. Each test signs a user in, makes
 * that user the current one in MyApplication, builds the screen, clicks its views, and waits with
 * TestBackend.waitFor for background answers before asserting. pickPicture is the shared picture
 * path: the picture button, the first item of the source dialog, the MediaActivity request, and a
 * faked gallery result naming a temp file. It then reports how many pictures the upload kept. The
 * last test crosses users: a post made by direct backend calls is liked and commented on by a
 * second user, and the author then reads and deletes the interaction messages.
 */
package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.cjt2325.cameralibrary.LoadingManager;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.TextContrast;
import com.jalronor.adapter.TimelineAdapter;
import com.jalronor.model.Timeline;
import com.media.MediaActivity;
import com.media.MediaActivityTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Publishing a post, a post with its likes and comments, and the interaction messages they make. */
@RunWith(RobolectricTestRunner.class)
public class PostScreensTest {

    /**
     * Runs before each test, so the backend is started and camera and storage permissions are
     * granted before any screen asks for them.
     */
    @Before
    public void startBackend() {
        TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks one picture of these bytes through the picture button, the picker dialog and the gallery's result; returns the pictures held once the upload dialog closes. */
    private static int pickPicture(Activity activity, byte... bytes) throws Exception {
        // Item 0 of the source dialog is the gallery route checked below; the camera test picks
        // item 1 instead.
        activity.findViewById(R.id.picturesImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The started request is read before any result is faked, because receiveResult needs this
        // very intent to route the result back.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaActivity.class.getName(), picker.getComponent().getClassName());
        // The gallery is asked for at most 4 pictures through the maxNum extra.
        assertEquals(4, picker.getIntExtra("maxNum", 0));
        // With no bytes given the file is empty, which the second test uses to get a picture the
        // server refuses.
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), bytes);
        // The faked result is the gallery's JSON: type img and a one-element imageList holding the
        // temp file's path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("resultJson", "{\"type\":\"img\",\"imageList\":[\"" + picture.getPath() + "\"]}"));
        // The upload runs off the main thread, so counting before the upload dialog closes would
        // read the list too early.
        TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return count(activity.findViewById(R.id.imageRecyclerView));
    }

    /**
     * Counts adapter items rather than laid-out children, so the number is right even before the
     * rows are drawn.
     */
    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void aPostWithTextAndAPictureShowsOnTheUsersPage() throws Exception {
        UserInfo me = TestBackend.signIn("13900020101");
        MyApplication.getInstance().setUserInfo(me);
        PublishTimelineActivity publish = Robolectric.buildActivity(PublishTimelineActivity.class).setup().get();
        // Three bytes make a non-empty file, which the server accepts, so exactly one picture is
        // held.
        assertEquals(1, pickPicture(publish, (byte) 1, (byte) 2, (byte) 3));
        ((EditText) publish.findViewById(R.id.contentEditText)).setText("my first post");
        publish.findViewById(R.id.confirmTextView).performClick();
        // Publishing is asynchronous; the screen finishes once the server has accepted the post.
        TestBackend.waitFor(publish::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());

        // Opening the author's own page by uid must show the post just published, with its text
        // and one image.
        Intent page = new Intent().putExtra("uid", me.getData().getId());
        final RecyclerView posts = Robolectric.buildActivity(FriendDetailsActivity.class, page).setup().get().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> count(posts) == 1);
        Timeline post = ((TimelineAdapter) posts.getAdapter()).getList().get(0);
        assertEquals("my first post", post.getContent());
        assertEquals(1, post.getImages().size());
    }

    @Test
    public void anEmptyPostIsRefusedAndAPictureAloneIsEnough() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900020102"));
        PublishTimelineActivity publish = Robolectric.buildActivity(PublishTimelineActivity.class).setup().get();
        // Confirming with neither text nor picture is refused with a toast, and the screen stays
        // open.
        publish.findViewById(R.id.confirmTextView).performClick();
        assertEquals(publish.getString(R.string.DynamicContent), ShadowToast.getTextOfLatestToast());
        // An empty picture, which the server refuses, is not held and its upload dialog closes.
        assertEquals(0, pickPicture(publish));
        // Two loading dialogs shown in turn both close with one hide.
        LoadingManager.showLoadingDialog(publish);
        // Two shows are followed by only one hide.
        LoadingManager.showLoadingDialog(publish);
        LoadingManager.hideLoadingDialog(publish);
        // getShownDialogs lists every dialog shown in this test, so the earlier source and upload
        // dialogs must be closed as well.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // The refused empty picture was not kept, so after this accepted one the count is 1, not
        // 2.
        assertEquals(1, pickPicture(publish, (byte) 1, (byte) 2, (byte) 3));
        // No text is typed here; the single picture alone lets publishing go through.
        publish.findViewById(R.id.confirmTextView).performClick();
        TestBackend.waitFor(publish::isFinishing);
    }

    @Test
    public void aPostOfOneCameraPhotoKeepsIt() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900020103"));
        // The media store keeps the file path the app gives it; the camera writes the photo there.
        Robolectric.setupContentProvider(MediaActivityTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ActivityController<PublishTimelineActivity> screen = Robolectric.buildActivity(PublishTimelineActivity.class).setup();
        PublishTimelineActivity publish = screen.get();
        publish.findViewById(R.id.picturesImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the source dialog launched the camera rather than the gallery.
        Intent camera = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo is written before the recreation, as the camera app would do while the screen
        // is away.
        MediaActivityTest.takePhoto(publish);
        // The screen is recreated while the camera app is in front.
        publish = screen.recreate().get();
        // The result carries no data intent, so the recreated screen must find the photo from what
        // it kept across the recreation.
        shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, null);
        // Read from the recreated activity, whose views replace the old one's.
        final View images = publish.findViewById(R.id.imageRecyclerView);
        TestBackend.waitFor(() -> count(images) == 1);
        publish.findViewById(R.id.confirmTextView).performClick();
        TestBackend.waitFor(publish::isFinishing);
    }

    @Test
    public void aLikeAndACommentShowOnThePostAndInTheAuthorsMessages() throws Exception {
        // The first dress URL from the dress list becomes the post's background, so the contrast
        // check below can load the same image.
        UserInfo author = TestBackend.signIn("13900020111");
        String dress = new JSONObject(TestBackend.post("/product/getTimelineDressList", "token", author.getData().getToken()))
                .getJSONArray("data").getJSONObject(0).getString("url");
        TestBackend.post("/timeline/add", "token", author.getData().getToken(), "content", "look at my pet", "backUrl", dress);
        // The current user switches to the second account, which likes and comments on the
        // author's post.
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900020112"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.communityTabView).performClick();
        // tab2 is the community tab's fragment; the test waits until its child manager holds two
        // fragments before reading the first one's feed.
        final FragmentManager community = main.getSupportFragmentManager().findFragmentByTag("tab2").getChildFragmentManager();
        TestBackend.waitFor(() -> community.getFragments().size() == 2);
        final RecyclerView feed = community.getFragments().get(0).getView().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> feed.getChildCount() > 0);
        // The row click only records the started intent; the post screen is then built by hand
        // from that intent.
        feed.getChildAt(0).performClick();
        TimeLineActivity post = Robolectric.buildActivity(TimeLineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("look at my pet", ((TextView) post.findViewById(R.id.contentView)).getText().toString());

        final TextView likes = post.findViewById(R.id.superView);
        likes.performClick();
        // Each click toggles the like: count and selected state change together as 0→1, 1→0, 0→1,
        // leaving one like for the author's messages.
        TestBackend.waitFor(() -> likes.getText().toString().equals("1") && likes.isSelected());
        likes.performClick();
        TestBackend.waitFor(() -> likes.getText().toString().equals("0") && !likes.isSelected());
        likes.performClick();
        TestBackend.waitFor(() -> likes.getText().toString().equals("1") && likes.isSelected());
        post.findViewById(R.id.addCommentView).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.messageEditText)).setText("so cute");
        // Sending the typed text from the comment dialog adds one row to the comment list.
        ShadowDialog.getLatestDialog().findViewById(R.id.sendTextView).performClick();
        final View comments = post.findViewById(R.id.commentRecyclerView);
        TestBackend.waitFor(() -> count(comments) == 1);
        // The comment counter reads 1 after the single comment.
        assertEquals("1", ((TextView) post.findViewById(R.id.commentView)).getText().toString());
        // The dress lies behind the whole page, and its texts read on it.
        View cover = post.findViewById(R.id.timelineCover), page = post.findViewById(R.id.refreshLayout);
        assertEquals(page.getHeight(), cover.getHeight());
        // The page's texts are checked against the colour of the dress image's top-left pixel.
        TextContrast.assertReadable(page, ImageIO.read(new URL(dress)).getRGB(0, 0), 3);

        // The current user switches back to the author to read the messages made by the like and
        // the comment.
        MyApplication.getInstance().setUserInfo(author);
        Intent interactions = new Intent().putExtra("type", 1).putExtra("title", "互动消息");
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class, interactions).setup().get();
        final RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Two rows arrive, one per interaction: row 0 shows the post's text and row 1 the like
        // message.
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("look at my pet", ((TextView) list.getChildAt(0).findViewById(R.id.contentView)).getText().toString());
        assertEquals("赞了你的作品", ((TextView) list.getChildAt(1).findViewById(R.id.contentView)).getText().toString());
        // Clicking the like row opens the post, whose serialized timeline extra carries the one
        // like.
        list.getChildAt(1).performClick();
        Timeline liked = (Timeline) shadowOf(messages).getNextStartedActivity().getSerializableExtra("timeline");
        assertEquals(1, liked.getSupportNum());
        // Deleting asks for confirmation; after confirming, the message list empties.
        messages.findViewById(R.id.deleteMessage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestBackend.waitFor(() -> count(list) == 0);
    }
}
