/*
 * Runnable that opens a popup titled "Status" on the screen's activity. A QueueDrainSupplier feeds
 * the popup and empties queue each time it is polled. Exceptions thrown while building or showing
 * the popup go to AppScheduler.logError instead of leaving run.
 */
package app.settings;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class StatusLoadTask implements Runnable {

    public final ScreenState context;
    public final ConcurrentLinkedQueue queue;

    public StatusLoadTask(java.lang.ref.WeakReference weakReference, java.lang.ref.WeakReference weakReference2, java.lang.ref.WeakReference weakReference3, ScreenState context, ConcurrentLinkedQueue queue) {


        this.context = context;
        this.queue = queue;
    }

    @Override public final void run() {


        try {

            app.dialogs.StatusPopup popup = new app.dialogs.StatusPopup("Status", null, new app.settings.QueueDrainSupplier(queue), 2);

            popup.show(context.activity);

        } catch (java.lang.Exception error) {

            app.scheduler.AppScheduler.INSTANCE.logError(error, null);

        }

    }

}
