package app.event;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Tells the EPG cleanup which stored day files to delete. A file whose key belongs to no listed
 * channel goes (a forced cleanup lists none, so it deletes every file); otherwise a day goes once
 * it ended before the channel's cutoff time.
 */
public final class CacheFilter {
    /** Channel ids by the key hash their files are named with. */
    public final Map<String, String> idsByKey;
    /** The cutoff time in milliseconds for a channel id. */
    public final Function1<String, Long> cutoff;
    public final TrackStore store;

    public CacheFilter(Map<String, String> idsByKey, Function1<String, Long> cutoff, TrackStore store) {
        this.idsByKey = idsByKey;
        this.cutoff = cutoff;
        this.store = store;
    }

    /** key is the file's key hash, day its day as "yyMMdd". */
    public final Boolean matches(String key, String day) {
        String channelId = this.idsByKey.get(key);
        if (channelId == null) {
            return Boolean.TRUE;
        }
        return this.store.dayEnd(day) < this.cutoff.invoke(channelId);
    }
}
