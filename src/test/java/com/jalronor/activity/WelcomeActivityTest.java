/*
 * Drives the app's first screens under Robolectric against the test backend. startAndConsent
 * builds WelcomeActivity, clicks tv_confirm in the latest dialog, checks that the dialog has
 * closed, advances the main looper by one second and returns the next activity the application
 * started. The first test follows that intent into LoginActivity and checks that it stays open.
 * The second test consents once, stores a signed-in user on MyApplication and builds the welcome
 * screen again, this time clicking nothing, and expects MainActivity. It then checks that screen's
 * five tab fragments and switches to the last one.
 */
package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.fragment.MainCommunityFragment;
import com.jalronor.fragment.MainHomeFragment;
import com.jalronor.fragment.MainMatchFragment;
import com.jalronor.fragment.MainMessageFragment;
import com.jalronor.fragment.MainMyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: the welcome screen, its consent, then the login screen or, once logged in, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void startBackend() {
        // Runs before each test, so the sign-in and any request the screens make have a backend to
        // reach.
        TestBackend.start();
    }

    /** Starts the welcome screen, agrees in its dialog and returns the screen it then opens. */
    private Intent startAndConsent() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Idling for one second runs messages the welcome screen posted with a delay of up to a
        // second, so a next screen started after such a delay is recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    @Test
    public void newUserConsentsAndReachesLogin() {
        Intent next = startAndConsent();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(LoginActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void loggedInUserReachesMainWithFiveTabs() throws Exception {
        startAndConsent();
        // The consent comes from the first launch and the user is set afterwards. The second
        // launch clicks no dialog and is still expected to go straight to MainActivity.
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13800000001"));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Class<?>[] expected = {MainHomeFragment.class, MainMatchFragment.class, MainCommunityFragment.class,
                MainMessageFragment.class, MainMyFragment.class};
        Fragment[] tabs = new Fragment[expected.length];
        for (int i = 0; i < expected.length; i++) {
            // The tabs are looked up in order by the tags tab0 to tab4. Only tab0 is expected to
            // be visible, so isHidden must equal i != 0; for example, tab3 must be hidden.
            tabs[i] = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            assertEquals(expected[i], tabs[i].getClass());
            assertEquals(i != 0, tabs[i].isHidden());
        }
        // The click alone does not finish the switch; idling the looper runs the queued work,
        // after which tab0 is hidden and tab4, MainMyFragment, is shown.
        main.findViewById(R.id.myTabView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs[0].isHidden());
        assertFalse(tabs[4].isHidden());
    }
}
