package com.callador;

import android.media.MediaPlayer;

/**
 * Playback events of a voice message played through MediaManager. onCompletion comes from
 * MediaPlayer when the clip ends.
 */
public interface CompletionListener extends MediaPlayer.OnCompletionListener {
    /**
     * Another clip was started, or this one could not be played.
     */
    void playInterrupt();

    void playPause();

    void playStart();
}
