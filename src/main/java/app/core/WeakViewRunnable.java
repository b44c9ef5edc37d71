/*
 * A Runnable that refreshes the host HomeFragment's menu items. It holds the view only through a
 * weak reference, so a pending run does not keep that view in memory. Any exception raised while
 * checking the view or updating the menu is logged through AppScheduler rather than thrown to the
 * thread that runs it.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.scheduler.AppScheduler;

public final class WeakViewRunnable implements Runnable {
    public final HomeFragment host;
    public final WeakReference view;

    public WeakViewRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, HomeFragment homeFragment) {
        this.view = weakReference2;
        this.host = homeFragment;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.view;
            // Without a view reference, menu items always update. With one, they update only while
            // the view is still alive and passes the androidx.core.view.ViewCompat.g_2.b check.
            if (weakReference != null) {
                View view2 = (View) weakReference.get();
                if (view2 == null) {
                    return;
                }
                WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> animators = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view2)) {
                    return;
                }
            }
            this.host.updateMenuItems();
        } catch (Exception e) {
            // Logging here keeps a failure inside this run, so the posting thread carries on.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
