/*
 * Keeps a single static MediaPlayer, with the URL and listener of the clip it plays, so a new
 * playSound call can interrupt the one before. playSound releases any current player and tells its
 * listener playInterrupt. Unless the same URL was playing, it then prepares a new player
 * asynchronously. The prepared, completion and error callbacks report playStart, onCompletion or
 * playInterrupt. All state is static and is reset together by release, which expects mediaPlayer
 * to be non-null.
 */
package com.callador.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.callador.CompletionListener;

import java.io.IOException;

/**
 * Plays one voice message at a time from its URL. Starting a clip interrupts the one playing, and a
 * tap on the clip that is playing stops it.
 */
public class MediaManager {
    private static final String TAG = "MediaManager";
    private static MediaPlayer mediaPlayer;
    private static CompletionListener completionListener;
    private static String playingUrl;

    public static void playSound(String url, final CompletionListener listener) {
        // Computed before release clears playingUrl; true means the tap was on the clip that is
        // playing, which then only stops. A paused clip with the same URL is not playing, so it
        // restarts from the beginning.
        boolean sameClip = mediaPlayer != null && mediaPlayer.isPlaying() && url.equals(playingUrl);
        if (mediaPlayer != null) {
            // Saved first because release nulls completionListener; the old listener hears
            // playInterrupt only after its player is freed.
            CompletionListener interrupted = completionListener;
            release();
            interrupted.playInterrupt();
        }
        if (sameClip) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        completionListener = listener;
        playingUrl = url;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                listener.playStart();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A newer playSound may already have replaced this player; releasing only while it
                // is still current keeps the newer clip playing.
                if (mediaPlayer == player) {
                    release();
                }
                listener.onCompletion(mp);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i(TAG, "onError: " + what + " " + extra);
                if (mediaPlayer == player) {
                    release();
                }
                listener.playInterrupt();
                // Returning true marks the error as handled, so MediaPlayer does not also call
                // onCompletion.
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.i(TAG, "playSound: " + url, e);
            // mediaPlayer is still this player here, so release frees it before the listener is
            // told.
            release();
            listener.playInterrupt();
        }
    }

    /**
     * Pauses the clip that is playing, if any.
     */
    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            completionListener.playPause();
        }
    }

    private static void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        completionListener = null;
        playingUrl = null;
    }
}
