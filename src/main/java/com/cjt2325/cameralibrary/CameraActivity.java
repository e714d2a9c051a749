/*
 * Runs a full-screen portrait camera preview on a SurfaceView with one shutter. A click saves a
 * JPEG, and a long press records an MP4 until the finger lifts or the maximum length is reached.
 * Either result is shown as a bitmap in resultView and kept in picturePath or videoPath. retake
 * deletes the result and resumes the preview, and deliver returns its paths with a saved thumbnail
 * and finishes. The camera is opened when the surface is created and released when it is destroyed
 * or the activity pauses, so each shutter action checks camera first. videoPath is non-null only
 * for a recording in progress or kept, which is how deliver tells a video from a picture.
 */
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.media.utils.MediaFileUtils;
import com.media.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a picture (tap the shutter) or records a video (hold it) through the device's camera,
 * shows it with "重拍" and "使用", and returns RESULT_OK with "type" "capture" ("picturePath",
 * "thumbnailPath") or "record" ("videoPath", "coverPath").
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Values for the features extra. The listeners compare only against the two single-action
     * values, so any other value allows both actions.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * Set from the intent in onCreate; the durations are in seconds.
     */
    private int minDuration, maxDuration, features;
    private Camera camera;
    private MediaRecorder recorder;
    private SurfaceHolder holder;
    private String picturePath, videoPath;
    /**
     * The bitmap last shown as the result; deliver saves it as the thumbnail or cover.
     */
    private Bitmap shown;
    /**
     * elapsedRealtime at the start of a recording, used by the tick and by the minimum-length
     * check.
     */
    private long recordStart;
    private ImageView resultView;
    private TextView shutterView;
    private View choiceView;

    /**
     * A recording lasts from minDuration to maxDuration seconds; colour ("#rrggbb") tints the
     * shutter; features (BUTTON_STATE_*) says whether it takes pictures, records, or both.
     */
    public static void startCameraActivity(Activity activity, int minDuration, int maxDuration, String colour,
                                           int features, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("minDuration", minDuration);
        intent.putExtra("maxDuration", maxDuration);
        intent.putExtra("colour", colour);
        intent.putExtra("features", features);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camera_activity_camera);
        // Defaults are 1 to 10 seconds and both actions when the caller leaves the extras out.
        minDuration = getIntent().getIntExtra("minDuration", 1);
        maxDuration = getIntent().getIntExtra("maxDuration", 10);
        features = getIntent().getIntExtra("features", BUTTON_STATE_BOTH);
        resultView = findViewById(R.id.camera_result);
        choiceView = findViewById(R.id.camera_choice);
        shutterView = findViewById(R.id.camera_shutter);
        String colour = getIntent().getStringExtra("colour");
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same background.
        if (colour != null) shutterView.getBackground().mutate().setColorFilter(Color.parseColor(colour), PorterDuff.Mode.SRC_IN);

        holder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        holder.addCallback(this);
        shutterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain click takes a picture unless only recording is allowed.
                if (features != BUTTON_STATE_ONLY_RECORDER && camera != null) takePicture();
            }
        });
        shutterView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the lift that follows is not also
                // taken as a click.
                if (features != BUTTON_STATE_ONLY_CAPTURE && camera != null) startRecording();
                return true;
            }
        });
        shutterView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                // Returns false so click and long-click detection still see every event; only the
                // lift that ends a recording is acted on here.
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && recorder != null) {
                    stopRecording();
                }
                return false;
            }
        });
        findViewById(R.id.camera_retake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retake();
            }
        });
        findViewById(R.id.camera_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver();
            }
        });
        findViewById(R.id.camera_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the default camera and turns the preview 90 degrees for the portrait screen;
            // any failure closes the activity.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShort(this, getString(R.string.camera_failed));
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    protected void onPause() {
        // The recorder holds the unlocked camera, so it is stopped before releaseCamera frees the
        // camera.
        if (recorder != null) stopRecording();
        releaseCamera();
        super.onPause();
    }

    private void releaseCamera() {
        // The null check lets both onPause and surfaceDestroyed call this, in either order.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void takePicture() {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The JPEG bytes from the camera are written unchanged to a timestamped file in
                // the app folder.
                String path = MediaFileUtils.getAppPath(CameraActivity.this) + "picture_" + System.currentTimeMillis() + ".jpg";
                try (FileOutputStream out = new FileOutputStream(path)) {
                    out.write(data);
                } catch (IOException e) {
                    ToastUtils.showShort(CameraActivity.this, getString(R.string.camera_failed));
                    // The preview halts after a picture is taken, so it is restarted to let the
                    // user try again.
                    camera.startPreview();
                    return;
                }
                picturePath = path;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at a quarter of each side for display: a 4000 x 3000 photo becomes 1000
                // x 750.
                options.inSampleSize = 4;
                showResult(BitmapFactory.decodeFile(path, options));
            }
        });
    }

    private final Runnable recordTick = new Runnable() {
        @Override
        public void run() {
            // Shows the whole elapsed seconds on the shutter; the first call, from startRecording,
            // shows 0s.
            shutterView.setText((SystemClock.elapsedRealtime() - recordStart) / 1000 + "s");
            shutterView.postDelayed(this, 1000);
        }
    };

    private void startRecording() {
        videoPath = MediaFileUtils.getAppPath(this) + "video_" + System.currentTimeMillis() + ".mp4";
        // The camera must be unlocked before MediaRecorder can use it; it is locked again after a
        // stop or a failure.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Matches the 90-degree preview so that players show the video upright.
        recorder.setOrientationHint(90);
        // maxDuration is in seconds; 10 gives 10000 ms, after which onInfo stops the recording.
        recorder.setMaxDuration(maxDuration * 1000);
        recorder.setOutputFile(videoPath);
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording();
            }
        });
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            camera.lock();
            videoPath = null;
            ToastUtils.showShort(this, getString(R.string.camera_failed));
            return;
        }
        // Set only after start succeeds; the tick then runs at once.
        recordStart = SystemClock.elapsedRealtime();
        recordTick.run();
    }

    private void stopRecording() {
        // Stops the tick first so that the shutter text stays cleared.
        shutterView.removeCallbacks(recordTick);
        shutterView.setText("");
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            recorded = false;
        }
        recorder.release();
        recorder = null;
        if (camera != null) camera.lock();
        // A recording is too short when stop failed or it ran under minDuration. With 1 second, an
        // 800 ms clip is deleted and the user is warned, and no result is shown.
        if (!recorded || SystemClock.elapsedRealtime() - recordStart < minDuration * 1000L) {
            new File(videoPath).delete();
            videoPath = null;
            ToastUtils.showShort(this, getString(R.string.camera_too_short));
            return;
        }
        // A reduced-size frame from the video becomes the result image and, later, the cover.
        showResult(ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND));
    }

    private void showResult(Bitmap bitmap) {
        shown = bitmap;
        resultView.setImageBitmap(bitmap);
        resultView.setVisibility(View.VISIBLE);
        choiceView.setVisibility(View.VISIBLE);
        shutterView.setVisibility(View.GONE);
        findViewById(R.id.camera_hint).setVisibility(View.GONE);
    }

    private void retake() {
        if (picturePath != null) new File(picturePath).delete();
        if (videoPath != null) new File(videoPath).delete();
        // Clearing both paths keeps deliver from reading a discarded result.
        picturePath = videoPath = null;
        resultView.setVisibility(View.GONE);
        choiceView.setVisibility(View.GONE);
        shutterView.setVisibility(View.VISIBLE);
        findViewById(R.id.camera_hint).setVisibility(View.VISIBLE);
        // Resumes the preview, which stops after a picture.
        if (camera != null) camera.startPreview();
    }

    private void deliver() {
        Intent data = new Intent();
        String name = "thumb_" + System.currentTimeMillis() + ".jpg";
        // A kept recording takes precedence; otherwise the result is a picture.
        if (videoPath != null) {
            data.putExtra("type", "record");
            data.putExtra("videoPath", videoPath);
            data.putExtra("coverPath", MediaFileUtils.saveJpeg(this, shown, name));
        } else {
            data.putExtra("type", "capture");
            data.putExtra("picturePath", picturePath);
            // The picture's thumbnail is a 240 x 240 centre crop of the shown bitmap, while the
            // video cover is the frame as shown; both are saved under the same time-based name.
            data.putExtra("thumbnailPath", MediaFileUtils.saveJpeg(this, shown == null ? null
                    : ThumbnailUtils.extractThumbnail(shown, 240, 240), name));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
