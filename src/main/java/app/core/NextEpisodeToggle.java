/*
 * Click action that flips the autoNextEpisode flag on the controller's VOD info, then posts a
 * PlayerRefreshTask for the same menu to the main-thread Handler from AppScheduler. The flag
 * changes before the post, so the refresh task and the next NextEpisodeIcon call both see the new
 * value.
 */
package app.core;

import android.os.Handler;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NextEpisodeToggle extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public NextEpisodeToggle(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        menu.state.getVodInfo().autoNextEpisode = !menu.state.getVodInfo().autoNextEpisode;
        // Always -1, so the task is posted without delay.
        long delay = -1L;
        PlayerRefreshTask task = new PlayerRefreshTask(null, null, null, menu);
        // Without a positive delay the task is posted right away
        if (delay <= 0L) {
            ((Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
