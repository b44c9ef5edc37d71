/*
 * Creates the cast player and publishes it in the shared CachedFlags fields. If the context gives
 * no handle, the task returns without touching any flag. Otherwise it wraps the handle in a
 * CastPlayer and attaches a session availability listener before storing the player. Failures
 * after that point are logged, not thrown.
 */
package app.launch;

import android.content.Context;

import app.cache.CachedFlags;

import com.google.android.exoplayer2.ext.cast.CastPlayer;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class CastInitTask implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        j7.b_2 handle;
        try {
            handle = j7.b_2.d(this.context);
        } catch (Exception unused) {
            return;
        }
        try {
            // loaded is set before the player is built, so it stays true even if construction
            // fails; in that case castAvailable is not set.
            CachedFlags.loaded = true;
            CastPlayer session = new CastPlayer(handle);
            session.setSessionAvailabilityListener(new o1.a_2());
            CachedFlags.castDevice = session;
            CachedFlags.castAvailable = true;
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /**
     * Only the context is kept; the three references are not stored.
     */
    public CastInitTask(WeakReference ownerRef, WeakReference targetRef, WeakReference activityRef, Context context) {
        this.context = context;
    }
}
