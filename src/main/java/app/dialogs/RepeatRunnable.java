package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a sheet item's repeat action on the main handler, after a long press or a held confirm key
 * closed the sheet. Exceptions go to AppScheduler.logError.
 */
public final class RepeatRunnable implements Runnable {
    public final Object item;

    public RepeatRunnable(WeakReference<?> first, WeakReference<?> second, WeakReference<?> third, Object item) {
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            Function0<Unit> repeat = ((BottomSheetBuilder.Item) this.item).onRepeat;
            if (repeat != null) {
                repeat.invoke();
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
