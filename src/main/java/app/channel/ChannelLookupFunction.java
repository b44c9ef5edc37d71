/*
 * Adapts a ChannelLoader into a one-argument function that takes a PlaylistRepository.Entry and
 * returns whatever loadProvider yields for that entry.
 */
package app.channel;

import app.launch.PlaylistRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ChannelLookupFunction extends Lambda implements Function1 {
    public final ChannelLoader $lookup;

    public ChannelLookupFunction(ChannelLoader channelLoader) {
        super(1);
        this.$lookup = channelLoader;
    }

    @Override
    public Object invoke(Object o) {
        PlaylistRepository.Entry entry = (PlaylistRepository.Entry) o;
        return this.$lookup.loadProvider(entry);
    }
}
