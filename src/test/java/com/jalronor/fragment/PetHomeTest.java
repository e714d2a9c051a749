/*
 * Robolectric tests for the pet page that lives inside tab 0 of MainActivity and for the dialogs
 * it opens: egg choice and hatching, the feeding, cleaning and experience bags, daily sign-in,
 * tasks and the web pages. Each test seeds a user through TestBackend, installs it on
 * MyApplication, builds MainActivity and then waits on views or on the latest shadow dialog, popup
 * or toast. How long hatching takes is set through the backend.hatchSeconds system property; some
 * tests set it and it is cleared after every test. Two layout helpers check dialog width against
 * the screen, text contrast on white and whether images fit whole inside their views.
 */
package com.jalronor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.jalronor.ChongWuDialogManager;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.TextContrast;
import com.jalronor.activity.MainActivity;
import com.jalronor.activity.VIPActivity;
import com.jalronor.activity.WebPageModule;
import com.jalronor.backend.BackendState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The pet home tab (MainHomeFragment with HomeFragment) and the dialogs of ChongWuDialogManager. */
@RunWith(RobolectricTestRunner.class)
public class PetHomeTest {

    @Before
    public void startBackend() {
        // Every test talks to a started backend.
        TestBackend.start();
    }

    @After
    public void defaultHatchTime() {
        // Clearing the hatch duration keeps a value set by one test from carrying into the next.
        System.clearProperty("backend.hatchSeconds");
    }

    /** Opens the main screen as the user and returns the pet page's view once it shows. */
    private static View home(UserInfo user) throws Exception {
        // The pet page is nested inside tab 0, so it is found through the hatchTimeView it holds
        // once that view exists. getRootView returns the top of the hierarchy, so lookups through
        // it reach the whole activity.
        MyApplication.getInstance().setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> main.findViewById(R.id.hatchTimeView) != null);
        return main.findViewById(R.id.hatchTimeView).getRootView();
    }

    @Test
    public void aNewUserPicksAnEggAndSeesItHatch() throws Exception {
        // With two seconds of hatching, the egg shows first and the pet follows while the test
        // still runs.
        System.setProperty("backend.hatchSeconds", "2");
        View home = home(TestBackend.signIn("13900030001"));
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestBackend.waitFor(() -> popup.getContentView().findViewById(R.id.viewLayout).getVisibility() == View.VISIBLE);
        // A new user is offered the pet choice popup. Confirming with nothing picked must raise a
        // toast and leave the popup open; centerView then picks an egg.
        popup.getContentView().findViewById(R.id.confirmView).performClick();
        assertEquals("请选择您的宠物", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.centerView).performClick();
        popup.getContentView().findViewById(R.id.confirmView).performClick();

        View egg = home.findViewById(R.id.userPetDanView);
        TestBackend.waitFor(() -> egg.getVisibility() == View.VISIBLE);
        // With two seconds left, the countdown reads 00:00:0 followed by a digit, so only that
        // prefix is checked.
        assertTrue(((TextView) home.findViewById(R.id.hatchTimeView)).getText().toString().startsWith("00:00:0"));
        assertWhole(home.findViewById(R.id.hatchView));
        // The hatch button must send a non-VIP to VIPActivity. The started activity is read from
        // the activity that owns the view.
        home.findViewById(R.id.hatchView).performClick();
        assertEquals(VIPActivity.class.getName(), shadowOf((Activity) home.findViewById(R.id.hatchView).getContext()).getNextStartedActivity().getComponent().getClassName());
        View pet = home.findViewById(R.id.userPetView);
        TestBackend.waitFor(() -> pet.getVisibility() == View.VISIBLE);
        // Once hatched, the eat bar must read 50 of 100.
        assertEquals("50/100", ((TextView) home.findViewById(R.id.eatProgress)).getText().toString());
    }

    /** A user whose egg has hatched, with 10 coins from the daily sign-in spent on one can of food (eat +20). */
    private static UserInfo petOwnerWithFood(String phone) throws Exception {
        UserInfo user = TestBackend.signIn(phone);
        String token = user.getData().getToken();
        // A hatch time of 0 makes the selected egg hatch at once; the property is cleared again
        // after the test. Product 1 is bought with walletPay, num 1, paid by the sign-in reward.
        System.setProperty("backend.hatchSeconds", "0");
        TestBackend.post("/userpet/select", "token", token);
        TestBackend.post("/task/signIn", "token", token);
        TestBackend.post("/product/walletPay", "token", token, "productId", "1", "num", "1");
        return user;
    }

    @Test
    public void usingAnItemFromTheFeedingBagMovesThePetsStats() throws Exception {
        View home = home(petOwnerWithFood("13900030002"));
        TextView eat = home.findViewById(R.id.eatProgress);
        TestBackend.waitFor(() -> "50/100".equals(eat.getText().toString()));
        // The experience bag is opened first and holds nothing, so its dialog must show the empty
        // view.
        home.findViewById(R.id.experiencePackageView).performClick();
        View noExperienceItems = ShadowDialog.getLatestDialog().findViewById(R.id.emptyView);
        TestBackend.waitFor(() -> noExperienceItems.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.eatPackageView).performClick();
        Dialog bag = ShadowDialog.getLatestDialog();
        RecyclerView items = bag.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> items.getChildCount() == 1);
        assertWideAndLegible(bag);
        // Using the only item raises eat from 50 to 70 and removes it from the bag, so the count
        // falls to 0. A second use with nothing selected must raise the choose-item toast.
        bag.findViewById(R.id.productUseView).performClick();
        TestBackend.waitFor(() -> "70/100".equals(eat.getText().toString()));
        assertEquals(0, items.getAdapter().getItemCount());
        bag.findViewById(R.id.productUseView).performClick();
        assertEquals("请选择道具", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemCannotBeUsedOnAnEgg() throws Exception {
        UserInfo user = TestBackend.signIn("13900030003");
        String token = user.getData().getToken();
        // No short hatch time is set here, so the egg is still unhatched when product 2 is bought.
        // Using it from the cleaning bag must be refused with the not-hatched toast, and the item
        // must stay in the bag.
        TestBackend.post("/userpet/select", "token", token);
        TestBackend.post("/task/signIn", "token", token);
        TestBackend.post("/product/walletPay", "token", token, "productId", "2", "num", "1");
        View home = home(user);
        TestBackend.waitFor(() -> home.findViewById(R.id.userPetDanView).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.cleanPackageView).performClick();
        Dialog bag = ShadowDialog.getLatestDialog();
        RecyclerView items = bag.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> items.getChildCount() == 1);
        bag.findViewById(R.id.productUseView).performClick();
        TestBackend.waitFor(() -> "宠物还没有孵化".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, items.getAdapter().getItemCount());
    }

    @Test
    public void aVipsEggHatchesAtOnceWithNoHatchButton() throws Exception {
        // The pet is selected before the account is made VIP. The user then signs in again, and
        // that second sign-in is what gets installed; the pet must show and the hatch button must
        // be gone.
        TestBackend.post("/userpet/select", "token", TestBackend.signIn("13900030004").getData().getToken());
        BackendState.makeVip("13900030004", 1);
        UserInfo user = TestBackend.signIn("13900030004");
        View home = home(user);
        TestBackend.waitFor(() -> home.findViewById(R.id.userPetView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.hatchView).getVisibility());
    }

    @Test
    public void theDailySignInPaysItsRewardOnceADay() throws Exception {
        UserInfo user = TestBackend.signIn("13900030005");
        View home = home(user);
        // The first dialog's button starts out enabled. Clicking it must disable it, count one day
        // this month and put 10 into the wallet, which is checked in the raw loadMoney JSON.
        home.findViewById(R.id.signInView).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.siginView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View signIn = dialog.findViewById(R.id.siginView);
        assertTrue(signIn.isEnabled());
        signIn.performClick();
        TestBackend.waitFor(() -> !signIn.isEnabled());
        assertEquals("本月共签到1天", ((TextView) dialog.findViewById(R.id.siginNumView)).getText().toString());
        assertTrue(TestBackend.post("/wallet/loadMoney", "token", user.getData().getToken()).contains("\"money\":10"));

        home.findViewById(R.id.signInView).performClick();
        // The test waits for a dialog other than the first, so it reads the second sign-in answer
        // and not the old dialog.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.siginView) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(again.findViewById(R.id.siginView).isEnabled());
        assertWideAndLegible(again);
        // Today, signed, shows its check mark alone; the other days their dates.
        int blank = 0;
        // Counts the empty texts across the seven day buttons; exactly one must be blank.
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7}) {
            blank += ((TextView) again.findViewById(id)).length() == 0 ? 1 : 0;
        }
        assertEquals(1, blank);
        // An answer without its data or its days still shows the dialog, with signing in off.
        for (String answer : new String[]{"{\"success\":true}", "{\"success\":true,\"data\":{\"num\":3}}"}) {
            // Calls the dialog builder directly with two answers, one lacking data and one whose
            // data has num but no days. Each must still return a dialog whose sign-in button is
            // disabled.
            assertFalse(ChongWuDialogManager.showSignInDialog((Activity) home.findViewById(R.id.signInView).getContext(), "", answer, null).findViewById(R.id.siginView).isEnabled());
        }
    }

    @Test
    public void thePetPageTakesANewViewAndDropsAnAnswerThatComesAfterItLeft() throws Exception {
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900030008"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> main.findViewById(R.id.hatchTimeView) != null);
        // The pet page is the first fragment in tab0's child manager. Its own manager detaches and
        // re-attaches it synchronously, so a new view is created.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments().get(0);
        FragmentManager pages = home.getFragmentManager();
        pages.beginTransaction().detach(home).commitNow();
        pages.beginTransaction().attach(home).commitNow();
        // The pet asked for by the new view is answered (no pet yet) once the page has gone.
        pages.beginTransaction().remove(home).commitNow();
        // settle lets the answer still pending after removal be delivered; the test passes if that
        // delivery does not fail.
        TestBackend.settle();
    }

    /** The dialog spans most of the screen's width, its texts read at 4.5:1 on its white card and its word buttons show whole. */
    private static void assertWideAndLegible(Dialog dialog) {
        // Idling first lets the dialog lay out, so the widths are real. The decor view must be
        // wider than three quarters of the screen, using integer division: on a 1080 pixel wide
        // screen that means over 810. Buttons a given dialog lacks are skipped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        assertTrue(dialog.getWindow().getDecorView().getWidth() > screen * 3 / 4);
        TextContrast.assertReadable(dialog.getWindow().getDecorView(), Color.WHITE, 4.5);
        for (int id : new int[]{R.id.cancelView, R.id.productUseView, R.id.siginView}) {
            if (dialog.findViewById(id) != null) {
                assertWhole(dialog.findViewById(id));
            }
        }
    }

    /** The image, word included, lies inside the view. */
    private static void assertWhole(ImageView view) {
        // Maps the drawable's bounds through the image matrix to where it is drawn, then compares
        // them with the width and height less padding, allowing one pixel of slack on each side.
        RectF shown = new RectF(view.getDrawable().getBounds());
        view.getImageMatrix().mapRect(shown);
        assertTrue(shown.left > -1 && shown.top > -1
                && shown.right < view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() + 1
                && shown.bottom < view.getHeight() - view.getPaddingTop() - view.getPaddingBottom() + 1);
    }

    @Test
    public void tasksOpenTheFeedingBagOrTheMatchTab() throws Exception {
        UserInfo user = TestBackend.signIn("13900030006");
        MyApplication.getInstance().setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> main.findViewById(R.id.taskInfoView) != null);
        // Row 1 of the task list must open the feeding dialog titled 喂养.
        View feed = task(main, 1);
        feed.performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.productUseView) != null);
        assertEquals("喂养", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleView)).getText().toString());
        assertWideAndLegible(ShadowDialog.getLatestDialog());

        // Row 2 must switch to match tab 1 and hide tab0.
        task(main, 2).performClick();
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
    }

    /** Opens the task dialog and returns the button of the task in the given row. */
    private static View task(MainActivity main, int row) throws Exception {
        // Opens the task dialog afresh on each call, waits until it shows three rows and checks
        // its layout. The returned view is the row's rewardTimes view, which the caller clicks.
        main.findViewById(R.id.taskInfoView).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() == 3);
        RecyclerView tasks = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertWideAndLegible(ShadowDialog.getLatestDialog());
        return tasks.getChildAt(row).findViewById(R.id.rewardTimes);
    }

    @Test
    public void theTurntableGameAndRankPagesOpenWithTheUsersExtra() throws Exception {
        UserInfo user = TestBackend.signIn("13900030007");
        MyApplication.getInstance().setUserInfo(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> main.findViewById(R.id.zhuannpanView) != null);
        // Each entry view must start WebPageModule with an asset page named after its entry. The
        // extra JSON must repeat that name as url, carry the user's token and hold an https
        // domain.
        int[] views = {R.id.zhuannpanView, R.id.feicuidashiView, R.id.rankView};
        String[] pages = {"turntable", "game", "rank"};
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebPageModule.class.getName(), intent.getComponent().getClassName());
            assertEquals("file:///android_asset/widget/html/" + pages[i] + ".html", intent.getStringExtra("url"));
            JSONObject extra = new JSONObject(intent.getStringExtra("extra"));
            assertEquals(pages[i], extra.getString("url"));
            assertEquals(user.getData().getToken(), extra.getString("token"));
            assertTrue(extra.getString("domain").startsWith("https://"));
        }
    }
}
