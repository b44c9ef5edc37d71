package app.ui.actions;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.util.Lambda;
import app.util.Function0;
import app.util.Unit;

/**
 * Passes this one item to ChannelQuery.clearChannel.
 */
public final class ResetFilterAction extends Lambda implements Function0 {
    public final Channel2 item;

    public ResetFilterAction(Channel2 item) {
        super(0);
        this.item = item;
    }

    @Override
    public Object invoke() {
        ChannelQuery.clearChannel(TaskExecutor.delayer, null, item, false, 1);
        return Unit.INSTANCE;
    }
}
