// Stand-in for ExoPlayer 2.15's CastPlayer (com.google.android.exoplayer2.ext.cast), also written as h5.g_2: a cast device that shows nothing.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.MediaItem;

import java.util.List;

/**
 * Plays the first item of the queue it is given through the states of BasePlayer, as the device
 * would. Without a network no device is found, so no cast session is ever available.
 */
public final class CastPlayer extends BasePlayer {
    private final j7.b_2 castContext;
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(j7.b_2 castContext) {
        this.castContext = castContext;
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    /** Whether a session with a device is open. */
    public boolean isCastSessionAvailable() {
        return castContext.b() == 4;
    }

    /** Replaces the queue; the device starts the first item at once. */
    public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        long position = resetPosition ? 0L : getCurrentPosition();
        stop(true);
        if (mediaItems.isEmpty()) {
            return;
        }
        setMediaItem(mediaItems.get(0));
        if (position > 0L) {
            seekTo(position);
        }
        setPlayWhenReady(true);
        prepare();
    }
}
