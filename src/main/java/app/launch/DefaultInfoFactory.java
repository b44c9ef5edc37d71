/*
 * Shared one-argument lambda that returns a new M3uUrlProvider with default arguments for any
 * Entry.
 */
package app.launch;

import app.iptv.provider.M3uUrlProvider;
import app.launch.PlaylistRepository.Entry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultInfoFactory extends Lambda implements Function1 {
    public static final DefaultInfoFactory INSTANCE = new DefaultInfoFactory();


    public DefaultInfoFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // A non-Entry argument fails here with ClassCastException.
        Entry entry = (Entry) obj;
        return new M3uUrlProvider(null, null, null, 7);
    }
}
