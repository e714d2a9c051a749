package com.jalronor.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalronor.R;
import com.jalronor.activity.AboutActivity;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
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
        int firstYear = Calendar.getInstance().get(Calendar.YEAR) - 68;
        ((ScrollPickerView) view.findViewById(R.id.datepicker_year)).setSelectedPosition(2000 - firstYear);
        ((ScrollPickerView) view.findViewById(R.id.datepicker_month)).setSelectedPosition(1);
        ((ScrollPickerView) view.findViewById(R.id.datepicker_day)).setSelectedPosition(28);
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2000-02-29", picked.get());
        ((ScrollPickerView) view.findViewById(R.id.datepicker_year)).setSelectedPosition(2001 - firstYear);
        assertEquals(28, picker.mDayAdapter.getCount());
    }

    @Test
    public void timelinePhotosShowFourCellsWithTheRestCountedAndOpenTheViewerAtTheTappedOne() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TimelinePhotosView photos = new TimelinePhotosView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(photos);
        photos.setData(Arrays.asList("a.png", "b.png", "c.png", "d.png", "e.png", "f.png"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        assertEquals(4, grid.getChildCount());
        TextView more = grid.getChildAt(3).findViewById(R.id.allNumTextView);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("+2", more.getText().toString());

        grid.getChildAt(1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) viewer.findViewById(R.id.nowNumTextView)).getText().toString());
        assertEquals("/6", ((TextView) viewer.findViewById(R.id.allNumTextView)).getText().toString());
    }
}
