/*
 * Builds one list of MediaStore items in onCreate, with images, videos or both depending on the
 * type extra, merged and sorted newest first. The list is shown in a 4-column grid. The adapter
 * binds from items and numbers cells from picked. toggle edits picked under the video-alone and
 * maxNum rules, then refreshes the grid and the confirm button. The confirm click serializes
 * picked into the JSON result.
 */
package com.media;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.media.image.ImageList;
import com.media.image.ImageModel;
import com.media.utils.MediaFileUtils;
import com.media.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Picks pictures, or one video, from the device's MediaStore. Extras: "type" is "img" (pictures,
 * the default), "video" (videos) or "all" (both); "maxNum" is how many pictures may be picked
 * (default 1). Tapping a picture views it full screen; its corner picks it. Returns RESULT_OK with
 * "resultJson": {"type":"img","imageList":[paths]} or {"type":"video","video":path,"cover":path}.
 */
public class MediaActivity extends Activity {

    private static final int COLUMNS = 4;

    /**
     * One MediaStore row: the file path, DATE_ADDED in seconds, the duration in ms (0 for
     * pictures) and whether it is a video.
     */
    private static class Item {
        final String path;
        final long dateAdded;
        final long duration;
        final boolean video;

        Item(String path, long dateAdded, long duration, boolean video) {
            this.path = path;
            this.dateAdded = dateAdded;
            this.duration = duration;
            this.video = video;
        }
    }

    private final List<Item> items = new ArrayList<>();
    /**
     * Kept in pick order; index + 1 is the number shown on each cell. It holds either one video or
     * up to maxNum pictures, never both.
     */
    private final List<Item> picked = new ArrayList<>();
    private int maxNum;
    private TextView confirmView;
    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity_media);
        String type = getIntent().getStringExtra("type");
        if (type == null) type = "img";
        // Values under 1 become 1, so at least one item can be picked.
        maxNum = Math.max(1, getIntent().getIntExtra("maxNum", 1));

        // Any type other than "img" or "video" loads both, like "all".
        if (!type.equals("video")) load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (!type.equals("img")) load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        // Each query is already newest first, but the two lists are appended one after the other.
        // This sort merges them, so with "all" a newer video lands ahead of older pictures.
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return Long.compare(b.dateAdded, a.dateAdded);
            }
        });

        ((TextView) findViewById(R.id.media_title)).setText(type.equals("img") ? R.string.media_title_img
                : type.equals("video") ? R.string.media_title_video : R.string.media_title_all);
        // The list is also empty when the query was refused for lack of permission, because load
        // catches SecurityException.
        findViewById(R.id.media_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.media_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmView = findViewById(R.id.media_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPicking();
            }
        });
        RecyclerView grid = findViewById(R.id.media_grid);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        // Runs once here so the button starts disabled with a count of 0.
        updateConfirm();
    }

    /** Newest first; rows whose file is gone are left out. */
    private void load(Uri uri, boolean video) {
        // The path comes from the DATA column. Index 2 is the duration, and it exists only in the
        // video projection.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // query may return null, in which case the loop adds nothing.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose DATA is null, or whose file no longer exists, are skipped.
                if (path != null && new File(path).exists()) {
                    items.add(new Item(path, cursor.getLong(1), video ? cursor.getLong(2) : 0, video));
                }
            }
        } catch (SecurityException e) {
            // Without storage permission the query throws. The message is shown, and items keeps
            // whatever was loaded before.
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    /** A video is picked alone; pictures up to maxNum. */
    private void toggle(Item item) {
        // Item does not override equals, so remove matches by identity and tapping a picked item
        // unpicks it.
        if (!picked.remove(item)) {
            // Picking a video drops every earlier pick. Picking a picture while a video is picked
            // drops the video.
            if (item.video || (!picked.isEmpty() && picked.get(0).video)) picked.clear();
            // Example: with maxNum 3 and 3 pictures picked, a fourth is refused with a toast and
            // nothing changes.
            if (picked.size() >= maxNum) {
                ToastUtils.showShort(this, getString(R.string.media_max, maxNum));
                return;
            }
            picked.add(item);
        }
        // The whole grid rebinds because removing one pick shifts the numbers on other picked
        // cells.
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirmView.setText(getString(R.string.media_done, picked.size(), maxNum));
        // The button is disabled while picked is empty, which finishPicking depends on because it
        // reads picked.get(0).
        confirmView.setEnabled(!picked.isEmpty());
    }

    /** Views the listed pictures full screen, starting at this one. */
    private void openGallery(Item item) {
        List<ImageModel> pictures = new ArrayList<>();
        int activeIndex = 0;
        for (Item each : items) {
            // activeIndex counts pictures only, since videos are skipped. With items [video,
            // picture A, picture B], tapping B gives 1.
            if (each == item) activeIndex = pictures.size();
            if (!each.video) pictures.add(new ImageModel(each.path));
        }
        ArrayList<ImageList> data = new ArrayList<>();
        data.add(new ImageList(pictures));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        bundle.putInt("activeIndex", activeIndex);
        startActivity(new Intent(this, GalleryActivity.class).putExtras(bundle));
    }

    private void finishPicking() {
        JSONObject result = new JSONObject();
        try {
            if (picked.get(0).video) {
                String video = picked.get(0).path;
                result.put("type", "video");
                result.put("video", video);
                // The cover is a MINI_KIND frame of the video, saved as a JPEG named after the
                // current time. The result holds whatever saveJpeg returns.
                result.put("cover", MediaFileUtils.saveJpeg(this, ThumbnailUtils.createVideoThumbnail(video,
                        MediaStore.Images.Thumbnails.MINI_KIND), "cover_" + System.currentTimeMillis() + ".jpg"));
            } else {
                JSONArray imageList = new JSONArray();
                for (Item item : picked) imageList.put(item.path);
                result.put("type", "img");
                result.put("imageList", imageList);
            }
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and neither occurs here, so
            // the checked exception is wrapped.
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra("resultJson", result.toString()));
        finish();
    }

    private class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView check, duration;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.media_thumb);
            check = view.findViewById(R.id.media_check);
            duration = view.findViewById(R.id.media_duration);
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_media, parent, false);
            // Cell height is a quarter of the screen width, so cells are square when the grid
            // spans the screen.
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final Item item = items.get(position);
            Glide.with(MediaActivity.this).load(item.path).apply(new RequestOptions().centerCrop()).into(holder.thumb);
            // indexOf also matches by identity; -1 means unpicked and shows the ring.
            int index = picked.indexOf(item);
            holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "○");
            holder.check.setBackgroundResource(index >= 0 ? R.color.media_accent : android.R.color.transparent);
            holder.duration.setVisibility(item.video ? View.VISIBLE : View.GONE);
            // duration is in ms, so 125000 shows 2:05. Minutes do not wrap into hours, so a
            // one-hour video shows 60:00.
            holder.duration.setText(String.format(Locale.ROOT, "%d:%02d", item.duration / 60000, item.duration / 1000 % 60));
            // Listeners are set on every bind so a recycled holder acts on its current item.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
            holder.thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a video picks it, since only pictures go to the full-screen viewer.
                    if (item.video) toggle(item);
                    else openGallery(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
