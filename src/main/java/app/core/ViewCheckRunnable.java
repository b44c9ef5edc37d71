/*
 * Deferred task that reloads the home fragment's default wallpaper. With a view reference, it
 * reloads only while the referenced view is still reachable and attached to a window. With no
 * reference at all, it reloads unconditionally. Any exception is logged through AppScheduler.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.scheduler.AppScheduler;

public final class ViewCheckRunnable implements Runnable {
    public final WeakReference viewRef;
    public final HomeFragment fragment;

    public ViewCheckRunnable(WeakReference first, WeakReference viewRef, WeakReference third, HomeFragment fragment) {
        this.viewRef = viewRef;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            WeakReference reference = this.viewRef;
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    // The referenced view has been collected, so the reload is skipped.
                    return;
                }

                WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> viewMap = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                // Skip when the view is no longer attached
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Reached either with a live, attached view or with a null reference.
            HomeFragment.loadWallpaperDefault(this.fragment, null, 1);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
