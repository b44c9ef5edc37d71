/*
 * Runnable that, when run, reports the stored key to the controller through handleError$default
 * and logs anything that call throws.
 */
package app.display;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ReapplyTask implements Runnable {
    public final PlaybackErrorHandler controller;
    public final String modeKey;

    public ReapplyTask(WeakReference activityRef, WeakReference clipboardRef, WeakReference actionRef, PlaybackErrorHandler controller, String modeKey) {



        this.controller = controller;
        this.modeKey = modeKey;
    }

    @Override
    public final void run() {
        try {
            PlaybackErrorHandler.handleError$default(controller, modeKey, false, false, 2);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
