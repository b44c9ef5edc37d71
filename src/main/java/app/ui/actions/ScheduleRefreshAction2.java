/*
 * Posts a delayed AddEntryTask for a channel item through the shared task executor, unless the
 * item's status is already completed.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.AddEntryTask;
import app.data.TaskExecutor;
import app.media.ChannelItem;

public final class ScheduleRefreshAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelItem state;

    public ScheduleRefreshAction2(ChannelItem channelItem) {
        super(0);
        this.state = channelItem;
    }

    @Override
    public Unit invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelItem item = this.state;
        // Completed items are skipped, so running this again after completion schedules nothing.
        if (!item.status.completed) {
            AddEntryTask task = new AddEntryTask(item, null);
            taskExecutor.postDelayedTask(10, task);
        }
        return Unit.INSTANCE;
    }
}
