/*
 * Tests the media picker against a content provider registered under the media authority, so
 * MediaStore image queries read rows from an in-memory SQLite table. The test inserts three PNG
 * files with rising date_added, opens MediaActivity with a limit of 2, checks three boxes, opens
 * one thumbnail, confirms, and then reads both the JSON result and the GalleryActivity built from
 * the viewer intent. takePhoto writes into the file named by the provider's last row.
 */
package com.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** The picker lists the MediaStore's pictures, returns those picked within the limit, and views one. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {

    /** Stands for the device's MediaStore: keeps the rows inserted through the ContentResolver. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The rows live only as long as this provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory SQLite database.
            db = SQLiteDatabase.create(null);
            // Only the two columns the tests write exist, so a query naming any other column
            // fails.
            db.execSQL("CREATE TABLE images (_data TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored; the caller's projection, selection and sortOrder are applied as
            // given, so result order follows the caller's sortOrder.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The SQLite rowid becomes the id appended to the uri.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Stands for the camera app: writes a photo into the file of the media store's last row. */
    public static void takePhoto(Context context) throws IOException {
        // Every row is queried with no sort order; at least one row must exist, or moveToLast
        // fails and getString throws.
        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            row.moveToLast();
            // The DATA column holds the file path, and the file's contents are replaced by these
            // two bytes.
            Files.write(new File(row.getString(row.getColumnIndex(MediaStore.MediaColumns.DATA))).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8});
        }
    }

    @Test
    public void picksPicturesWithinTheLimitAndViewsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // media is the authority of MediaStore.Images.Media.EXTERNAL_CONTENT_URI, so the resolver
        // routes the inserts below and the picker's query to MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (int i = 1; i <= 3; i++) {
            File file = new File(app.getCacheDir(), "picture" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A real 40×30 PNG lets the viewer decode the file later.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            // date_added values 1, 2 and 3 make picture3 the newest.
            values.put(MediaStore.MediaColumns.DATE_ADDED, i);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        // maxNum 2 caps how many pictures may be checked.
        Intent start = new Intent(app, MediaActivity.class).putExtra("type", "img").putExtra("maxNum", 2);
        MediaActivity picker = Robolectric.buildActivity(MediaActivity.class, start).setup().get();
        RecyclerView grid = picker.findViewById(R.id.media_grid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getAdapter().getItemCount());
        // Newest first; the third pick is over the limit of 2 and is refused.
        for (int i = 0; i < 3; i++) click(grid, i, R.id.media_check);
        // Thumbnail position 1 is picture2; its viewer intent is taken before confirm ends the
        // picker.
        click(grid, 1, R.id.media_thumb);
        Intent viewer = shadowOf(picker).getNextStartedActivity();
        picker.findViewById(R.id.media_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        JSONObject result = new JSONObject(shadowOf(picker).getResultIntent().getStringExtra("resultJson"));
        assertEquals("img", result.getString("type"));
        JSONArray imageList = result.getJSONArray("imageList");
        assertEquals(2, imageList.length());
        // Positions 0 and 1 were checked first, so the result lists picture3 then picture2 and
        // leaves out picture1.
        assertEquals(new File(app.getCacheDir(), "picture3.png").getAbsolutePath(), imageList.getString(0));
        assertEquals(new File(app.getCacheDir(), "picture2.png").getAbsolutePath(), imageList.getString(1));

        assertEquals(GalleryActivity.class.getName(), viewer.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, viewer).setup().get();
        // 2/3 is the one-based index of the tapped thumbnail over the three pictures.
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.page_count)).getText().toString());
        ViewPager pager = gallery.findViewById(R.id.viewpager);
        ImageView shown = null;
        // Glide decodes on its own threads and hands the picture to the main thread.
        for (int i = 0; i < 100 && shown == null; i++) {
            // Up to 100 rounds of 20 ms, about two seconds, before the assertion below fails.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (int page = 0; page < pager.getChildCount(); page++) {
                ImageView img = pager.getChildAt(page).findViewById(R.id.img);
                // Every page the pager has built is checked, as neighbouring pages may be created
                // too.
                if (img.getDrawable() != null) shown = img;
            }
        }
        assertNotNull("the viewer shows a picture", shown);
    }

    private static void click(RecyclerView grid, int position, int viewId) {
        // Idling first lets pending layout bind the holders, so findViewHolderForAdapterPosition
        // finds the one at this position.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }
}
