package providers;

import app.iptv.provider.PlayerContext;

/**
 * A provider whose channels come from a plain M3U playlist at the entry's url, read as
 * PlayerContext reads it.
 */
public final class ProviderV extends PlayerContext {

    /**
     * Kotlin default-argument form: bits 1 to 16 of mask stand for type, playlistPath, epgPath,
     * format and label not given.
     */
    public ProviderV(String type, String playlistPath, String epgPath, Integer format, String label, int mask) {
        super(type, playlistPath, epgPath, format, label, mask);
    }
}
