package app.display;

import app.event.CacheRecord;

/** Holds the last observed {@link CacheRecord} along with a usage counter. */
public final class CachedProgramHolder {

    /** The last {@link CacheRecord} that has been observed (may be null). */
    public final CacheRecord program;

    /** Incremented each time the same program is encountered again. */
    public int useCount;

    /**
     * channelEpgId is not stored. useCount starts at 0.
     */
    public CachedProgramHolder(String channelEpgId, CacheRecord program) {
        this.program = program;
    }

    /** Creates a holder without a program. */
    public CachedProgramHolder(String channelEpgId, CacheRecord record, int flags) {
        // Both channelEpgId and record are ignored.
        this.program = null;
    }
}
