package app.epg2;

import java.util.List;

/**
 * One EPG source of a load: its id (ids up to 10 are the fixed ones), its URL in name (null for a
 * provider's own API), the ids of the playlist entries whose channels it is matched against (null
 * for all channels), and its flags.
 */
public final class FetchOptions {
    public final int id;
    public final String name;
    public final List<Integer> indices;
    /** Set for the configured extra URLs when the EPG auto-add setting is on. */
    public final boolean autoAdd;
    /** Set for URLs found by EpgUrlResolver for playlists without a source. */
    public final boolean resolved;
    /** On a 404 the source falls back to the provider's API. */
    public final boolean notFoundFallback;

    public FetchOptions(int id, String name, List<Integer> indices, boolean autoAdd, boolean resolved, boolean notFoundFallback) {
        this.id = id;
        this.name = name;
        this.indices = indices;
        this.autoAdd = autoAdd;
        this.resolved = resolved;
        this.notFoundFallback = notFoundFallback;
    }

    /** Bits of mask, from 1 for id to 32 for notFoundFallback, leave a value at its default. */
    public FetchOptions(int id, String name, List<Integer> indices, boolean autoAdd, boolean resolved, boolean notFoundFallback, int mask) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : indices,
                (mask & 8) == 0 && autoAdd, (mask & 16) == 0 && resolved, (mask & 32) == 0 && notFoundFallback);
    }
}
