/*
 * Click action for a menu item: it posts a FinishRecordingTask bound to the given PlayerMenu onto
 * the shared main-thread Handler that AppScheduler holds lazily, then returns Unit.
 */
package app.core;

import android.os.Handler;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CodecClick extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public CodecClick(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        // Fixed at -1, so the immediate post branch below is the one taken.
        long delay = -1L;
        FinishRecordingTask task = new FinishRecordingTask(null, null, null, menu);
        // Without a positive delay the task is posted right away
        if (delay <= 0L) {
            ((Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
