package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelCache;
import app.data.ChannelQuery;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;

/**
 * Replaces each channel's Meta with a new one whose optional fields are all null, so every
 * per-channel setting of the category is dropped.
 */
public final class ResetStateAction2 extends Lambda implements Function0 {
    public ResetStateAction2(ChannelGroup channel) {
        super(0);
        this.channel = channel;
    }

    public final ChannelGroup channel;

    @Override
    public Object invoke() {
        ChannelCache cache = TaskExecutor.pageSync;
        Iterable channels = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 30);
        for (Channel2 ch : (Iterable<Channel2>) channels) {
            cache.channels.put(ch.id, new Meta(ch.id, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null, null, 1048574));
        }
        // Saves only once, after the loop. An empty category still saves.
        cache.channelSaver.runIfDue();
        return Unit.INSTANCE;
    }


}
