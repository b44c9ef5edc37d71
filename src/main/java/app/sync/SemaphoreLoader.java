/*
 * Reloads a player session's current and pending program when it needs refreshing at timestamp,
 * with PlayerDialog.refreshSemaphore limiting how many loads run at once.
 */
package app.sync;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.display.PlayerSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SemaphoreLoader extends Lambda implements Function0 {
    public final PlayerSession track;
    public final long timestamp;

    @Override public Object invoke() {
        // needsRefresh is checked first, so no permit is taken when nothing is stale. If no permit
        // is free, the load is skipped, not waited for.
        if (this.track.needsRefresh(this.timestamp) && PlayerDialog.refreshSemaphore.tryAcquire()) {
            try {
                this.track.show = ChannelQuery.currentProgram(TaskExecutor.delayer, this.track.channel, false, 0L, 6);
                this.track.pendingShow = ChannelQuery.currentProgram(TaskExecutor.delayer, this.track.channel, true, 0L, 4);
            } finally {
                // Released in finally so that a failing query does not keep the permit.
                PlayerDialog.refreshSemaphore.release();
            }
        }
        return Unit.INSTANCE;
    }

    public SemaphoreLoader(PlayerSession track, long timestamp) {
        super(0);
        this.track = track;
        this.timestamp = timestamp;
    }
}
