/*
 * Zero-argument task that gets a session from TaskExecutor.cacheTask with true and builds an
 * EpgLoadTask from that session and the captured activity. It posts the task to the Handler held
 * lazily in AppScheduler.mainHandler. EpgLoadAction schedules it through
 * TaskExecutor.postDelayedTask.
 */
package app.settings;

import app.epg2.LoadStatus;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;
import app.data.TaskExecutor;
import app.scheduler.AppScheduler;

public final class DelayedReloadAction extends Lambda implements Function0 {
    public final Activity activity;

    public DelayedReloadAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LoadStatus channelQuery = TaskExecutor.cacheTask.getSession(true);
        Activity activity = this.activity;
        AppScheduler appScheduler = AppScheduler.INSTANCE;
        long longValue = Integer.valueOf(-1).longValue();
        EpgLoadTask epgLoadTask = new EpgLoadTask(null, null, null, activity, channelQuery);
        // The delay is fixed at -1, so this branch is always taken and the task is posted without
        // delay; postDelayed runs only for a positive value.
        if (longValue <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(epgLoadTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(epgLoadTask, longValue);
        }
        return Unit.INSTANCE;
    }
}
