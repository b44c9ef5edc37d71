/*
 * Deferred reload of a single playlist entry's channels through a ChannelLoader.
 */
package app.channel;

import app.launch.PlaylistRepository;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChannelRefreshTask extends Lambda implements Function0 {
    public final PlaylistRepository.Entry channelEntry;

    public ChannelRefreshTask(PlaylistRepository.Entry entry) {
        super(0);
        this.channelEntry = entry;
    }

    @Override
    public Object invoke() {
        // Looks the id up again, so an entry removed between scheduling and running is skipped
        // instead of loaded.
        if (PlaylistRepository.instance.findEntryById(this.channelEntry.id, true) != null) {
            new ChannelLoader(null, false, 0L, 0L, false, this.channelEntry, 29).run();
        }
        return Unit.INSTANCE;
    }
}
