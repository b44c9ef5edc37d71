package app.store;

import java.io.Serializable;
import java.util.List;

import app.event.CacheRecord;

/**
 * The watch history as it is stored: its entries, the most recent first. ChannelCacheUpdater
 * posts one to the section store after each change.
 */
public final class CacheEntries implements Serializable {
    public final List<CacheEntry> entries;

    public CacheEntries(List<CacheEntry> entries) {
        this.entries = entries;
    }

    /**
     * One watched item: its key ("channelId/startTime" for a programme, the url for a VOD item),
     * its type (1 live programme, 2 archive record, 3 VOD item), when it was last watched (app
     * clock, ms), the position reached in seconds, the channel number and the record shown.
     */
    public static final class CacheEntry implements Serializable {
        public final String key;
        public final byte type;
        public final long timestamp;
        public final int rank;
        public final int number;
        public final CacheRecord record;

        public CacheEntry(String key, byte type, long timestamp, int rank, int number, CacheRecord record) {
            this.key = key;
            this.type = type;
            this.timestamp = timestamp;
            this.rank = rank;
            this.number = number;
            this.record = record;
        }
    }
}
