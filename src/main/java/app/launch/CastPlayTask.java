package app.launch;

import android.app.Activity;
import android.net.Uri;

import app.display.PlayerSession;
import app.util.AppScheduler;

import b5.z0_2;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Sends the current channel's stream to the cast player as a single-item queue.
 */
public final class CastPlayTask implements Runnable {
    public final WeakReference activityRef;
    public final h5.g_2 player;
    public final PlayerSession session;
    public final String url;

    @Override
    public final void run() {
        try {
            WeakReference ref = this.activityRef;
            // With no activity reference the play goes ahead. With one, it is skipped once the
            // activity is gone or finishing.
            if (ref != null) {
                Activity activity = (Activity) ref.get();
                if (activity == null || activity.isFinishing()) return;
            }
            EventTracker.trackEvent("chromecast", "play", "channel");
            h5.g_2 castPlayer = this.player;
            b5.w0.c_2 itemBuilder = new b5.w0.c_2();
            z0_2.b_2 metadataBuilder = new z0_2.b_2();
            metadataBuilder.a = this.session.channel.getTitle();
            itemBuilder.v = metadataBuilder.a();
            itemBuilder.c = "video/x-unknown";
            String url = this.url;
            // A null url gives a media item with no URI.
            itemBuilder.b = url == null ? null : Uri.parse(url);
            b5.w0 mediaItem = itemBuilder.a();
            castPlayer.V(Collections.singletonList(mediaItem), true);
        } catch (Exception error) {
            AppScheduler.INSTANCE.logError(error, null);
        }
    }

    /**
     * Of the weak references, only activityRef is kept.
     */
    public CastPlayTask(WeakReference ownerRef, WeakReference targetRef, WeakReference activityRef, h5.g_2 player,
            PlayerSession session, String url) {
        this.activityRef = activityRef;
        this.player = player;
        this.session = session;
        this.url = url;
    }
}
