package app.iptv.provider;

/**
 * An M3U provider of the given type, reading the playlist at the entry's url as PlayerContext
 * reads it.
 */
public final class CacheProvider extends PlayerContext {

    /** Kotlin default-argument form: bit 1 of mask stands for type not given. */
    public CacheProvider(String type, int mask) {
        super(type, null, null, null, null, (mask & 1) | 30);
    }
}
