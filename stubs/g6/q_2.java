// Stand-in for ExoPlayer 2.15's MediaSource (com.google.android.exoplayer2.source), R8 name g6.q_2.
package g6;

import com.google.android.exoplayer2.MediaItem;

/** What a player is handed to play: a media item, loaded by nothing since the stand-in fetches nothing. */
public class q_2 {
    private final MediaItem mediaItem;

    public q_2(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public final MediaItem getMediaItem() {
        return mediaItem;
    }
}
