/*
 * Turns a held touch into an AAC voice recording. ACTION_DOWN starts a MediaRecorder writing to a
 * new file in the cache, ACTION_MOVE tracks whether the finger is far enough above the button to
 * cancel, and ACTION_UP or ACTION_CANCEL ends the recording through finishRecording. A one-second
 * tick on the main handler updates the overlay's timer and ends the recording itself at the limit.
 * mediaRecorder is non-null only while recording and finishRecording checks it first, so events
 * after a failed start do nothing. setAudioRecorderView must be called before the first touch,
 * because the overlay is used without null checks.
 */
package com.callador.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Press and hold to record a voice message into a file; release to send it, or slide up before
 * releasing to cancel. Recording stops by itself after 30 seconds. Shows its state on the
 * AudioRecorderView overlay.
 */
public class AudioRecorderButton extends AppCompatButton {
    private static final String TAG = "AudioRecorderButton";
    /**
     * Limit checked on each tick; the tick at 30 seconds sends the clip rather than cancelling it.
     */
    private static final int MAX_SECONDS = 30;
    /**
     * Distance above the button's top edge, in dp, that turns a release into a cancel.
     */
    private static final int CANCEL_DISTANCE_DP = 50;

    public interface AudioFinishRecorderListener {
        /**
         * seconds is the measured length, at least one; filePath is the finished .aac file.
         */
        void onFinish(float seconds, String filePath);

        /**
         * The recording was cancelled, failed or was shorter than a second; nothing is sent.
         */
        void onCancel();
    }

    private AudioRecorderView audioRecorderView;
    private AudioFinishRecorderListener audioFinishRecorderListener;
    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;
    private boolean wantToCancel;
    private final Handler handler = new Handler();
    /**
     * Runs once a second from startRecording. Whole seconds are truncated, so 2.9 s elapsed shows
     * 2.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (seconds >= MAX_SECONDS) {
                // false, so a recording that reaches the limit is delivered, not discarded.
                finishRecording(false);
                return;
            }
            audioRecorderView.updateTime(seconds);
            handler.postDelayed(this, 1000);
        }
    };

    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioRecorderView(AudioRecorderView audioRecorderView) {
        this.audioRecorderView = audioRecorderView;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener audioFinishRecorderListener) {
        this.audioFinishRecorderListener = audioFinishRecorderListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mediaRecorder != null) {
                    // getY is relative to the button, so a negative value is above it; with
                    // density 3 the finger must be more than 150 px above the top edge.
                    boolean cancel = event.getY() < -CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                    // The overlay is updated only when the state changes, not on every move event.
                    if (cancel != wantToCancel) {
                        wantToCancel = cancel;
                        if (cancel) {
                            audioRecorderView.wantToCancel();
                        } else {
                            audioRecorderView.recording();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishRecording(wantToCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(true);
                break;
        }
        // Consumes every event so the button keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "audio");
        dir.mkdirs();
        // Each clip is named by the current time in milliseconds, under cache/audio.
        filePath = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs its source, then format, then encoder and output file before prepare
        // and start. On failure mediaRecorder is left null, so the rest of the gesture is ignored.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.i(TAG, "startRecording: ", e);
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        // Set only after start succeeds, so the timer and the length measure real recording time.
        startTime = SystemClock.elapsedRealtime();
        wantToCancel = false;
        setText("松开 结束");
        audioRecorderView.setVisibility(View.VISIBLE);
        audioRecorderView.recording();
        audioRecorderView.updateTime(0);
        // The first tick comes one second later; the overlay already shows 0.
        handler.postDelayed(timeRunnable, 1000);
    }

    private void finishRecording(boolean cancel) {
        if (mediaRecorder == null) {
            return;
        }
        // Stops the tick so it cannot call finishRecording again on a released recorder.
        handler.removeCallbacks(timeRunnable);
        // Fractional seconds: 1500 ms gives 1.5, which is passed as is to onFinish.
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured.
            recorded = false;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        setText("按住 说话");
        audioRecorderView.setVisibility(View.GONE);
        // Under one second counts as too short: a 0.8 s clip is deleted and reported through
        // onCancel, the same as a cancel or a failed stop.
        if (cancel || !recorded || seconds < 1) {
            new File(filePath).delete();
            if (audioFinishRecorderListener != null) {
                audioFinishRecorderListener.onCancel();
            }
        } else if (audioFinishRecorderListener != null) {
            audioFinishRecorderListener.onFinish(seconds, filePath);
        }
    }
}
