package app.dialogs;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.scheduler.AppScheduler;

/**
 * Runs a bottom sheet's onDismiss callback from a handler post, after the sheet has closed.
 */
public final class DismissTask implements Runnable {
    public final BottomSheetBuilder builder;

    public DismissTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BottomSheetBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        try {
            Function0<Unit> onDismiss = this.builder.onDismiss;
            // Failures are logged and not rethrown.
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
