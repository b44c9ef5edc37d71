package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

import app.event.CacheRecord;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.storage.Section;
import app.storage.SectionState;

/**
 * Remembers what the player shows, so that the next start can go back to it: Section.LAST_PLAYED
 * holds the channel id ("channel"), the id of the group it was opened from ("category") and
 * "live" or "archive" ("type"), with the archive record as payload. Archive positions also go to
 * the watch history (ChannelCacheUpdater).
 */
public final class WatchHistory {
    public static final WatchHistory INSTANCE = new WatchHistory();

    /** The group the current channel was opened from. */
    private volatile ChannelGroup group;

    private WatchHistory() {
    }

    public final void onLiveStarted(Channel2 channel, ChannelGroup group, Program program) {
        this.group = group;
        save(channel, "live", program != null ? program.getRecord() : null);
    }

    /** Bit 4 of mask means program is not given. */
    public static void onLiveStarted(WatchHistory history, Channel2 channel, ChannelGroup group, Program program, int mask) {
        history.onLiveStarted(channel, group, (mask & 4) != 0 ? null : program);
    }

    public final void onArchiveStarted(Channel2 channel, ChannelGroup group, Program program) {
        this.group = group;
        save(channel, "archive", program != null ? program.getRecord() : null);
    }

    /** Saves the archive programme as last played, and its position (ms) in the watch history. */
    public final void saveArchivePosition(Channel2 channel, Program program, long positionMs) {
        if (channel == null || program == null) {
            return;
        }
        CacheRecord record = program.getRecord();
        save(channel, "archive", record);
        if (record != null) {
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(null, record, null, (int) (positionMs / 1000)), 1);
        }
    }

    public final void saveLive(Channel2 channel) {
        if (channel != null) {
            save(channel, "live", null);
        }
    }

    private void save(Channel2 channel, String type, CacheRecord record) {
        ChannelGroup group = this.group;
        if (group == null) {
            group = channel.group;
        }
        Map<String, String> values = new LinkedHashMap<>();
        values.put("channel", channel.id);
        if (group != null) {
            values.put("category", group.id);
        }
        values.put("type", type);
        Section.LAST_PLAYED.save(new SectionState(0, null, values, record));
    }
}
