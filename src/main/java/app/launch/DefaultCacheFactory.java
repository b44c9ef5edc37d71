/*
 * Shared one-argument lambda that maps a playlist Entry to a new CacheProvider built with default
 * arguments.
 */
package app.launch;

import app.iptv.provider.CacheProvider;
import app.launch.PlaylistRepository.Entry;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultCacheFactory extends Lambda implements Function1 {
    public static final DefaultCacheFactory INSTANCE = new DefaultCacheFactory();


    public DefaultCacheFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Entry argument. The entry is not otherwise
        // used.
        Entry entry = (Entry) obj;
        StringDecoder.decode(-104915760660647L);
        return new CacheProvider(null, 1);
    }
}
