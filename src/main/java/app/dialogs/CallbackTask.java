/*
 * Runnable that runs a bottom-sheet item's action if the item has one. Any exception is logged
 * through AppScheduler instead of escaping to the thread that runs the task.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class CallbackTask implements Runnable {
    public final BottomSheetBuilder.Item callback;

    public CallbackTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BottomSheetBuilder.Item item) {
        this.callback = item;
    }

    @Override
    public final void run() {
        try {
            BottomSheetBuilder.ItemAction itemAction = this.callback.action;
            if (itemAction != null) {
                itemAction.perform();
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
