package app.launcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Channel2;
import app.model.ChannelGroup;

/**
 * Supplies the channel with no group, as the (group, channel) pair LiveFragment reads. A new Pair
 * is built on each invoke.
 */
public final class ItemPairProvider extends Lambda<Pair<ChannelGroup, Channel2>> implements Function0<Pair<ChannelGroup, Channel2>> {
    public final Channel2 item;

    public ItemPairProvider(Channel2 channel) {
        super(0);
        this.item = channel;
    }

    @Override
    public Pair<ChannelGroup, Channel2> invoke() {
        return new Pair<>(null, this.item);
    }
}
