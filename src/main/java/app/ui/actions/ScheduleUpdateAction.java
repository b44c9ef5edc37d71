package app.ui.actions;

import app.data.ChannelRemovalAction;
import app.data.TaskExecutor;
import app.media.ChannelItem;

/**
 * Hands a ChannelRemovalAction for this item to the shared TaskExecutor instead of removing it
 * here.
 */
public final class ScheduleUpdateAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final ChannelItem state;

    public ScheduleUpdateAction(ChannelItem channelItem) {
        super(0);
        this.state = channelItem;
    }

    @Override
    public xa.h_2 invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelRemovalAction removal = new ChannelRemovalAction(this.state);
        taskExecutor.schedule(10, removal);
        return xa.h_2.a;
    }
}
