package app.iptv.provider;

/**
 * An M3U provider reading the playlist at the entry's url as PlayerContext reads it.
 */
public final class RemoteProvider extends PlayerContext {

    public RemoteProvider() {
        super(null, null, null, null, null, 31);
    }
}
