/*
 * Runnable that asks a DeferredAction whether it may proceed and calls its show() only when
 * saveEnabled returns true. A failure in either call is logged instead of thrown, including a
 * ClassCastException when saveEnabled yields a non-Boolean.
 */
package app.core;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ConditionalRunnable implements Runnable {
    public final DeferredAction dialog;

    public ConditionalRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, DeferredAction dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            if (((Boolean) dialog.saveEnabled.invoke()).booleanValue()) dialog.show();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
