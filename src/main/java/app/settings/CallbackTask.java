/*
 * Runnable that opens PlayerActionMenus' search dialog for the stored screen state and menu entry,
 * sending any Exception to AppScheduler.logError instead of letting it escape run.
 */
package app.settings;

import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;

public final class CallbackTask implements Runnable {

    public final ScreenState callback;
    public final MenuEntry item;

    public CallbackTask(WeakReference textView, WeakReference menuItem, WeakReference button, ScreenState callback, MenuEntry item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            PlayerActionMenus.showSearchDialog(PlayerActionMenus.INSTANCE, callback, item);
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
