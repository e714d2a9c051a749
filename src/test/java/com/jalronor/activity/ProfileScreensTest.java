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
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.base.BaseApplication;
import com.base.model.FriendBean;
import com.base.model.UserInfo;
import com.base.view.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.backend.BackendState;
import com.jalronor.model.FocusFansTimeInfos;
import com.jalronor.model.TopBrowse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The profile, visitor, likes, friends, report and settings screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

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

    static String id(UserInfo user) {
        return String.valueOf(user.getData().getId());
    }

    static String token(UserInfo user) {
        return user.getData().getToken();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(View root, int recyclerViewId) {
        return ((BaseRecyclerAdapter<T, ?>) ((RecyclerView) root.findViewById(recyclerViewId)).getAdapter()).getList();
    }

    /** Returns the result that the activity finished with. */
    static Intent result(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    static FriendDetailsActivity openProfile(UserInfo of) throws InterruptedException {
        FriendDetailsActivity details = start(FriendDetailsActivity.class, new Intent().putExtra("uid", of.getData().getId()));
        TextView name = details.findViewById(R.id.userNameTextView);
        TestBackend.waitFor(() -> of.getData().getName().equals(name.getText().toString()));
        return details;
    }

    @Test
    public void editedProfileIsSavedAndComesBackFromTheServer() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900011001"));
        TestBackend.waitFor(() -> BaseApplication.getInstance().getDictionariesValue("tag_hobby_recommend") != null);
        EditUserInfoActivity edit = start(EditUserInfoActivity.class, null);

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
        tags.getChildAt(2).performClick();
        click(label, R.id.confirmView);
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, result(label));
        assertEquals("电影", ((TextView) edit.findViewById(R.id.labelTextView)).getText().toString());

        pickImage(edit, R.id.userAlbumView1);
        click(edit, R.id.birthDateTextView);
        PopupWindow datePicker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        datePicker.getContentView().findViewById(R.id.tv_confirm).performClick();
        String birthdate = ((TextView) edit.findViewById(R.id.birthDateTextView)).getText().toString();
        click(edit, R.id.confirmTextView);

        TestBackend.waitFor(() -> "Mia".equals(MyApplication.getInstance().getUserInfo().getData().getName()));
        assertTrue(edit.isFinishing());
        FriendBean saved = MyApplication.getInstance().getUserInfo().getData();
        assertEquals(Arrays.asList("电影"), saved.getInterests());
        assertEquals(birthdate, saved.getBirthdate());
        assertEquals(1, saved.getAlbum().size());
        assertTrue(saved.getAlbum().get(0).startsWith("http"));
    }

    @Test
    public void labelsStopAtFiveAndNeverRepeat() throws Exception {
        UserInfo me = TestBackend.signIn("13900011002");
        MyApplication.getInstance().setUserInfo(new Gson().fromJson(TestBackend.post("/web/user/updateUserInfo",
                "token", token(me), "interestsJson", "[\"游戏\",\"追剧\",\"综艺\"]"), UserInfo.class));
        TestBackend.waitFor(() -> BaseApplication.getInstance().getDictionariesValue("tag_hobby_recommend") != null);
        LabelActivity label = start(LabelActivity.class, null);
        RecyclerView tags = label.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        tags.getChildAt(0).performClick();
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        tags.getChildAt(2).performClick();
        assertEquals("最多选择5个", ShadowToast.getTextOfLatestToast());
        click(label, R.id.confirmView);
        assertEquals("[\"游戏\",\"追剧\",\"综艺\",\"旅行\",\"美食\"]", result(label).getStringExtra("interestsJson"));
    }
}
