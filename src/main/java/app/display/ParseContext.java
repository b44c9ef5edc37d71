package app.display;

import app.model.Channel2;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The playback failures of each channel, by channel id, which the channel store keeps and
 * PlaybackErrorHandler counts.
 */
public final class ParseContext {
    public final ConcurrentMap<String, TimedCount> cache = new ConcurrentHashMap<>();

    /** Forgets the channel's failures, so its next try starts from none. */
    public final void clear(Channel2 channel) {
        cache.remove(channel.id);
    }

    /** A count and the time of its last change, in milliseconds on the app's clock. */
    public static final class TimedCount {
        public int count;
        public long timestamp;

        public TimedCount(int count, long timestamp) {
            this.count = count;
            this.timestamp = timestamp;
        }

        /** Mask bit 1 omits count (0), bit 2 omits timestamp (0). */
        public TimedCount(int count, long timestamp, int mask) {
            this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? 0L : timestamp);
        }
    }
}
