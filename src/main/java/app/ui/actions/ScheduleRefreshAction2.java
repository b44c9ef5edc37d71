package app.ui.actions;

import app.data.AddEntryTask;
import app.data.TaskExecutor;
import app.media.ChannelItem;

/**
 * Schedules an AddEntryTask for the item unless its status is already completed.
 */
public final class ScheduleRefreshAction2 extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final ChannelItem state;

    public ScheduleRefreshAction2(ChannelItem channelItem) {
        super(0);
        this.state = channelItem;
    }

    @Override
    public xa.h_2 invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelItem item = this.state;
        // Completed items schedule nothing, so repeated clicks on them have no effect.
        if (!item.status.completed) {
            AddEntryTask task = new AddEntryTask(item, null);
            taskExecutor.schedule(10, task);
        }
        return xa.h_2.a;
    }
}
