/*
 * Behaves like CallbackTask: run opens PlayerActionMenus' search dialog for the stored state and
 * entry, and logs any Exception through AppScheduler.logError.
 */
package app.settings;

import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;

public final class CallbackTaskAlt implements Runnable {

    public final ScreenState callback;
    public final MenuEntry item;

    public CallbackTaskAlt(WeakReference editText, WeakReference menuItem, WeakReference button, ScreenState callback, MenuEntry item) {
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
