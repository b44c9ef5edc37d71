package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

/**
 * Makes a view visible from a posted task, logging any exception instead of letting it reach the
 * handler's thread.
 */
public final class ShowViewTask implements Runnable {

    public final View view;

    @Override
    public final void run() {
        try {
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /**
     * Only the view is stored; the three references are not read.
     */
    public ShowViewTask(WeakReference reference, WeakReference reference1, WeakReference reference2, View view) {
        this.view = view;
    }
}
