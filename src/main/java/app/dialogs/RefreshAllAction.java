/*
 * Callback that walks every channel returned by ChannelQuery.getChannels. For each one it gets or
 * creates the page-sync record and configures it with a SetIntegerFieldAction carrying the stored
 * timestamp.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;

public final class RefreshAllAction extends Lambda implements Function0 {
    public final long timestamp;

    public RefreshAllAction(long timestamp) {
        super(0);
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        Iterable<Channel2> items = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31);
        // The timestamp is read once, so every channel receives the same value.
        final long time = timestamp;
        for (Channel2 chan : items) {
            TaskExecutor.pageSync.getOrCreateChannel(chan).configure(new SetIntegerFieldAction(time));
        }
        return Unit.INSTANCE;
    }
}
