/*
 * Drives the popups and views of com.jalronor.view inside an about screen built by Robolectric,
 * checking the values they hand back and the dialogs they open. The picker popups are set by
 * selecting positions on the ScrollPickerView wheels of their content views and confirmed through
 * tv_confirm, with the result captured by a com.callador.OnClickListener into an AtomicReference.
 * TimelinePhotosView is added to the activity's content view and the main looper idled, so layout
 * has run before its cells are counted, measured or clicked.
 */
package com.jalronor.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.utils.FileUtils;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.activity.AboutActivity;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The popups and views of com.jalronor.view with the dialogs they open. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    @Test
    public void theBirthDatePickerFitsTheDaysToTheMonth() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        PickerDatePopupWindow picker = new PickerDatePopupWindow(activity);
        final AtomicReference<Object> picked = new AtomicReference<>();
        picker.setOnClickListener(new com.callador.OnClickListener() {
            public void onClick(View v, Object date) { picked.set(date); }
            public void onLongClick(View v, Object date) { }
        });
        View view = picker.getContentView();
        // The year wheel starts 68 years before the current year, so position 2000 − firstYear
        // selects the year 2000.
        int firstYear = Calendar.getInstance().get(Calendar.YEAR) - 68;
        ((ScrollPickerView) view.findViewById(R.id.datepicker_year)).setSelectedPosition(2000 - firstYear);
        ((ScrollPickerView) view.findViewById(R.id.datepicker_month)).setSelectedPosition(1);
        ((ScrollPickerView) view.findViewById(R.id.datepicker_day)).setSelectedPosition(28);
        // Month position 1 is February and day position 28 is the 29th, both zero-based; 2000 is a
        // leap year, so the pick is valid.
        view.findViewById(R.id.tv_confirm).performClick();
        // The picked value is a yyyy-MM-dd string.
        assertEquals("2000-02-29", picked.get());
        ((ScrollPickerView) view.findViewById(R.id.datepicker_year)).setSelectedPosition(2001 - firstYear);
        // Moving the year to 2001 with February still selected shrinks the day adapter to 28
        // entries; mDayAdapter is read directly because the test shares the package.
        assertEquals(28, picker.mDayAdapter.getCount());
    }

    @Test
    public void timelinePhotosShowFourCellsWithTheRestCountedAndOpenTheViewerAtTheTappedOne() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TimelinePhotosView photos = new TimelinePhotosView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(photos);
        // Six paths give four cells and 6 − 4 = 2 pictures counted in the last one.
        photos.setData(Arrays.asList("a.png", "b.png", "c.png", "d.png", "e.png", "f.png"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        assertEquals(4, grid.getChildCount());
        // The fourth cell carries the count of pictures that have no cell.
        TextView more = grid.getChildAt(3).findViewById(R.id.allNumTextView);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("+2", more.getText().toString());

        // Cell index 1 opens the viewer at the second picture, shown one-based as 2 over /6.
        grid.getChildAt(1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) viewer.findViewById(R.id.nowNumTextView)).getText().toString());
        assertEquals("/6", ((TextView) viewer.findViewById(R.id.allNumTextView)).getText().toString());
    }

    @Test
    public void threeTimelinePhotosShowInTheirSlotsAndALongPressInTheViewerSavesThePicture() throws Exception {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TimelinePhotosView photos = new TimelinePhotosView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(photos);
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File picture = File.createTempFile("timeline", ".png");
            // Each temp file gets a different first byte, so the saved copy can be matched to
            // picture 0 alone.
            Files.write(picture.toPath(), new byte[]{(byte) i, 7});
            pictures.add(picture.getPath());
        }
        photos.setData(pictures);
        shadowOf(Looper.getMainLooper()).idle();
        // With three pictures the view fills its left, right-top and right-bottom slots, and each
        // must have a nonzero laid-out size.
        for (int id : new int[]{R.id.leftView, R.id.rightTopView, R.id.rightBottomView}) {
            assertTrue(photos.findViewById(id).getWidth() > 0 && photos.findViewById(id).getHeight() > 0);
        }

        photos.findViewById(R.id.leftView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) viewer.findViewById(R.id.nowNumTextView)).getText().toString());
        View page = viewer.findViewById(R.id.iv_item_myimg);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; a second of looper time passes the long-press timeout, which
        // must open a second dialog over the viewer.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != viewer && menu.isShowing());
        menu.findViewById(R.id.tv_dialog_load).performClick();
        TestBackend.waitFor(() -> activity.getString(R.string.DownloadSuccess).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file is expected, so the app's save directory must be empty before the test.
        File[] saved = new File(FileUtils.getAppPath()).listFiles();
        assertEquals(1, saved.length);
        // Equal bytes prove that the first picture, the one the viewer showed, was copied.
        assertArrayEquals(Files.readAllBytes(new File(pictures.get(0)).toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void theReasonPickerGivenAShorterListPicksFromIt() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        PickerPopupWindow reasons = new PickerPopupWindow(activity);
        final AtomicReference<Object> picked = new AtomicReference<>();
        reasons.setOnClickListener(new com.callador.OnClickListener() {
            public void onClick(View v, Object reason) { picked.set(reason); }
            public void onLongClick(View v, Object reason) { }
        });
        // The reason wheel is the view with id datepicker_year and is filled through setAgeList.
        reasons.setAgeList(Arrays.asList("a", "b", "c"));
        ((ScrollPickerView) reasons.getContentView().findViewById(R.id.datepicker_year)).setSelectedPosition(2);
        // Position 2 was selected on the three-item list; after the list shrinks to one item,
        // confirming must return that item rather than an out-of-range pick.
        reasons.setAgeList(Arrays.asList("d"));
        reasons.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("d", picked.get());
    }
}
