package app.progress;

import java.util.Collections;
import java.util.List;

import app.event.CacheRecord;

/**
 * The positions reached last in archive programmes, the latest first (at most 10, as
 * ArchiveEventDispatcher keeps them). The list is replaced, never changed in place.
 */
public final class RecentPositions {
    public static volatile List<Entry> items = Collections.emptyList();

    private RecentPositions() {
    }

    /** A programme's record and the position reached in it, in milliseconds. */
    public static final class Entry {
        public final CacheRecord record;
        public final long position;

        public Entry(CacheRecord record, long position) {
            this.record = record;
            this.position = position;
        }
    }
}
