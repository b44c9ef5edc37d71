/*
 * Sends one channel stream to a cast player, after first checking that the owning activity is
 * still around. It logs an analytics event and builds a single media item whose title is the
 * session channel's title and whose URI is the given URL. It then replaces the player's queue with
 * that item. Any exception along the way is passed to the scheduler's error logger instead of
 * escaping the runnable.
 */
package app.launch;

import android.app.Activity;
import android.net.Uri;

import app.display.PlayerSession;
import app.scheduler.AppScheduler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class CastPlayTask implements Runnable {
    public final WeakReference activityRef;
    public final CastPlayer player;
    public final PlayerSession session;
    public final String url;

    @Override
    public final void run() {
        try {
            WeakReference ref = this.activityRef;
            // A null reference skips the activity check entirely. A cleared reference or a
            // finishing activity stops before the analytics event is logged.
            if (ref != null) {
                Activity activity = (Activity) ref.get();
                if (activity == null || activity.isFinishing()) return;
            }
            AnalyticsLogger.logEvent("chromecast", "play", "channel");
            CastPlayer castPlayer = this.player;
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            metadataBuilder.setTitle(this.session.channel.getTitle());
            itemBuilder.setMediaMetadata(metadataBuilder.build());
            itemBuilder.setMimeType("video/x-unknown");
            String url = this.url;
            // A null URL gives an item with no URI rather than a parse failure.
            itemBuilder.setUri(url == null ? null : Uri.parse(url));
            MediaItem mediaItem = itemBuilder.build();
            // Passing true resets the playback position, so the single item starts from its
            // default position instead of where the previous item left off.
            castPlayer.setMediaItems(Collections.singletonList(mediaItem), true);
        } catch (Exception error) {
            AppScheduler.INSTANCE.logError(error, null);
        }
    }

    /**
     * ownerRef and targetRef are accepted but not stored.
     */
    public CastPlayTask(WeakReference ownerRef, WeakReference targetRef, WeakReference activityRef, CastPlayer player,
            PlayerSession session, String url) {
        this.activityRef = activityRef;
        this.player = player;
        this.session = session;
        this.url = url;
    }
}
