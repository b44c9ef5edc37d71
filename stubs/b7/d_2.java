// Stand-in for ExoPlayer 2.15's PlayerNotificationManager (com.google.android.exoplayer2.ui), R8 name b7.d_2.
package b7;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.BasePlayer;

import b5.l1_2;

/**
 * Shows a notification for a player: the adapter's title, text and icon, ongoing while the player
 * plays; updated on each invalidate and each change of the player, removed when the player is unset.
 */
public final class d_2 {
    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final d_3 adapter;
    private final NotificationManager notificationManager;
    private l1_2 player;
    private final l1_2.c_2 playerListener = new l1_2.c_2() {
        @Override
        public void m0(boolean isPlaying) {
            b();
        }
    };
    /** The control dispatcher. */
    public b5.i_2 s;
    /** The small icon. */
    public int G;
    /** The media session token. */
    public MediaSessionCompat.Token v;
    /** Whether the next action shows. */
    public boolean w = true;
    /** Whether the previous action shows. */
    public boolean x = true;
    /** Whether the rewind action shows. */
    public boolean y = true;
    /** Whether the fast-forward action shows. */
    public boolean z_3 = true;
    /** Whether the stop action shows. */
    public boolean D = true;

    public d_2(Context context, String channelId, int notificationId, d_3 mediaDescriptionAdapter,
            Object notificationListener, Object customActionReceiver, int smallIconResourceId, int playActionIconResourceId,
            int pauseActionIconResourceId, int stopActionIconResourceId, int rewindActionIconResourceId,
            int fastForwardActionIconResourceId, int previousActionIconResourceId, int nextActionIconResourceId,
            String groupKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.adapter = mediaDescriptionAdapter;
        this.G = smallIconResourceId;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** invalidate: shows the notification again, or removes it when there is no player. */
    public void b() {
        l1_2 current = player;
        if (current == null) {
            notificationManager.cancel(notificationId);
            return;
        }
        boolean playing = current instanceof BasePlayer && ((BasePlayer) current).isPlaying();
        Notification.Builder builder = (d7.h0_2.a >= 26 ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context))
                .setSmallIcon(G)
                .setContentTitle(adapter.a(current))
                .setContentText(adapter.d(current))
                .setSubText(adapter.e(current))
                .setContentIntent(adapter.c(current))
                .setLargeIcon(adapter.b(current, new b_2()))
                .setOngoing(playing)
                .setOnlyAlertOnce(true);
        notificationManager.notify(notificationId, builder.build());
    }

    /** setPlayer */
    public void d(l1_2 player) {
        if (this.player == player) {
            return;
        }
        if (this.player instanceof BasePlayer) {
            ((BasePlayer) this.player).removeListener(playerListener);
        }
        this.player = player;
        if (player instanceof BasePlayer) {
            ((BasePlayer) player).addListener(playerListener);
        }
        b();
    }

    /** PlayerNotificationManager.BitmapCallback: a large icon loaded later; the notification does not wait for one. */
    public static final class b_2 {
    }

    /** PlayerNotificationManager.MediaDescriptionAdapter. */
    public interface d_3 {
        /** getCurrentContentTitle */
        CharSequence a(l1_2 player);

        /** getCurrentLargeIcon */
        Bitmap b(l1_2 player, b_2 callback);

        /** createCurrentContentIntent */
        PendingIntent c(l1_2 player);

        /** getCurrentContentText */
        CharSequence d(l1_2 player);

        /** getCurrentSubText */
        CharSequence e(l1_2 player);
    }
}
