package launch;

import app.channel.ChannelRefreshTask;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;

/**
 * Reloads the channels of one playlist entry (a channel's sourceIndex is its entry id) in the
 * background, as ChannelLoader does for an entry whose reload is due.
 */
public final class ChannelSources {

    private ChannelSources() {
    }

    /** Does nothing when no active entry has the id. */
    public static void refresh(int sourceId) {
        PlaylistRepository.Entry entry = PlaylistRepository.instance.findEntryById(sourceId, true);
        if (entry != null) {
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelRefreshTask(entry), 1);
        }
    }
}
