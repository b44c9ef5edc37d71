package app.core;

import java.lang.ref.WeakReference;

import hb.Function0;
import uc.AppScheduler;

/**
 * Runs the action and logs any exception, so the exception never escapes run(). The weak
 * references are not kept.
 */
public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    public InvokeRunnable(WeakReference first, WeakReference second, WeakReference third, Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            AppScheduler.ErrorLogger.log(e, null);
        }

    }
}
