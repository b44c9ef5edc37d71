/*
 * Sets the child flag of every channel in a category to null, with no picker. invoke walks the
 * query result, fetches each channel's Meta from pageSync and clears the flag.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class ChildOffResetAction extends Lambda implements Function0 {
    public final ChannelGroup channel;

    public ChildOffResetAction(ChannelGroup channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        Iterator channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30).iterator();
        while(true) {
            if(!channels.hasNext()) {
                break;
            }

            Object item = channels.next();
            // Writing null leaves the flag unset rather than storing FALSE.
            TaskExecutor.pageSync.getOrCreateChannel((Channel2) item).child = null;
            // runIfDue is asked after every channel, so a save can happen partway through the loop
            // instead of once at the end.
            TaskExecutor.pageSync.channelSaver.runIfDue();
        }

        return Unit.INSTANCE;
    }
}
