package app.core;

import android.view.View;
import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Applies the player preferences while the watched view, if any, is still attached.
 */
public final class PlayerVisibilityTask implements Runnable {
    public final WeakReference viewRef;
    public final PlayerActivity activity;
    public final boolean scale;

    @Override
    public final void run() {
        try {
            WeakReference ref = this.viewRef;
            // A null reference means there is no view to watch, so the prefs are always applied.
            if (ref != null) {
                View view = (View) ref.get();
                // A cleared reference, or a view for which androidx.core.view.ViewCompat.g_2.b is false, ends the run
                // without applying anything.
                if (view == null) {
                    return;
                }
                WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> animators = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }

            PlayerActivity.applyPlaybackPrefs(activity, scale);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PlayerVisibilityTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerActivity activity, boolean scale) {
        // Only the second reference is kept as the watched view; the first and third are ignored.
        this.viewRef = reference1;
        this.activity = activity;
        this.scale = scale;
    }
}
