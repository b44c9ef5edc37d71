/*
 * Plays one video on a cast player. It logs a chromecast play event, builds a single MediaItem
 * titled from the channel item with an unknown-video MIME type, and replaces the player's queue
 * with that item.
 */
package app.launch;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Objects;

import app.scheduler.AppScheduler;
import app.media.ChannelItem;

public final class CastVideoTask implements Runnable {
    public final CastPlayer $cl;
    public final ChannelItem $session;
    public final String $url;

    public CastVideoTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, CastPlayer player, ChannelItem channelItem, String str) {
        this.$cl = player;
        this.$session = channelItem;
        this.$url = str;
    }

    @Override
    public final void run() {
        try {
            AnalyticsLogger.logEvent("chromecast", "play", "vod");
            CastPlayer $this$play = this.$cl;
            // A null URL gives a media item with no URI, because Uri.parse is not called on null.
            MediaItem mediaItem = new MediaItem.Builder().setMediaMetadata(new MediaMetadata.Builder().setTitle(this.$session.info.getTitle()).build()).setMimeType("video/x-unknown").setUri(this.$url == null ? null : Uri.parse(this.$url)).build();
            Objects.requireNonNull($this$play);
            // The true flag resets playback position to the start of the new single-item list.
            $this$play.setMediaItems(Collections.singletonList(mediaItem), true);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
