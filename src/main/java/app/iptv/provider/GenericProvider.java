package app.iptv.provider;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * An M3U provider whose playlist address comes from a supplier rather than from the entry, read as
 * PlayerContext reads a playlist.
 */
public final class GenericProvider extends PlayerContext {
    public final Function0<Uri> uriSupplier;

    /**
     * Kotlin default-argument form: bits 1 to 8 of mask stand for type, playlistPath, epgPath and
     * format not given, bit 16 for no supplier (the entry's url).
     */
    public GenericProvider(String type, String playlistPath, String epgPath, Integer format, Function0<Uri> uriSupplier, int mask) {
        super(type, playlistPath, epgPath, format, null, (mask & 15) | 16);
        this.uriSupplier = (mask & 16) != 0 ? null : uriSupplier;
    }

    @Override
    public Uri buildUri() {
        return this.uriSupplier != null ? this.uriSupplier.invoke() : null;
    }
}
