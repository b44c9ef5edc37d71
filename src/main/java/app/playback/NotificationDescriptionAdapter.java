/*
 * Implements b7.d_2.d_3 for a player: a returns the application's build type and d returns the
 * name of the controller's current channel. b, c and e return null.
 */
package app.playback;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import app.core.BaseApplication;

import b5.l1_2;

public final class NotificationDescriptionAdapter implements b7.d_2.d_3 {
    public final MediaPlayerController holder;

    public NotificationDescriptionAdapter(final MediaPlayerController holder) {
        this.holder = holder;
    }

    @Override
    public CharSequence a(l1_2 player) {
        return BaseApplication.getInstance().getBuildType();
    }

    @Override
    public CharSequence d(l1_2 player) {
        // Reads the controller's state on every call, so the text follows whichever channel is
        // current at that moment.
        return holder.state.channel.getName();
    }

    @Override
    public Bitmap b(l1_2 player, b7.d_2.b_2 callback) {
        return null;
    }

    @Override
    public PendingIntent c(l1_2 player) {
        return null;
    }

    @Override
    public CharSequence e(l1_2 player) {
        return null;
    }
}
