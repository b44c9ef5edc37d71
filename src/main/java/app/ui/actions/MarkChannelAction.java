/*
 * Sets the child flag in one channel's metadata, creating the metadata if it is missing, then asks
 * the channel saver to persist.
 */
package app.ui.actions;

import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkChannelAction extends Lambda implements Function0 {
    public final Channel2 channel;

    @Override
    public Object invoke() {
        ChannelCache channelCache = TaskExecutor.pageSync;
        Meta orCreateChannel = channelCache.getOrCreateChannel(this.channel);
        orCreateChannel.child = Boolean.TRUE;
        // The flag is set before runIfDue, so a save triggered here already includes it.
        channelCache.channelSaver.runIfDue();
        return Unit.INSTANCE;
    }

    public MarkChannelAction(Channel2 channel2) {
        super(0);
        this.channel = channel2;
    }
}
