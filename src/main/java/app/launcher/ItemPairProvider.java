package app.launcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Channel2;
import app.model.ChannelGroup;

/**
 * Supplies the group with no channel, as the (group, channel) pair LiveFragment reads. A new Pair
 * is built on each invoke.
 */
public final class ItemPairProvider extends Lambda<Pair<ChannelGroup, Channel2>> implements Function0<Pair<ChannelGroup, Channel2>> {
    public final ChannelGroup item;

    public ItemPairProvider(ChannelGroup group) {
        super(0);
        this.item = group;
    }

    @Override
    public Pair<ChannelGroup, Channel2> invoke() {
        return new Pair<>(this.item, null);
    }
}
