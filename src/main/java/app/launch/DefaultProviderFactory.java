/*
 * Shared one-argument lambda that maps a playlist Entry to a new GenericProvider. It passes the
 * shared DefaultBaseUrlProvider lambda and leaves the other arguments at their defaults.
 */
package app.launch;

import app.iptv.provider.GenericProvider;
import app.launch.PlaylistRepository.Entry;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultProviderFactory extends Lambda implements Function1 {
    public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();


    public DefaultProviderFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // A non-Entry argument fails with ClassCastException.
        Entry entry = (Entry) obj;
        StringDecoder.decode(-105151983861927L);
        return new GenericProvider(null, null, null, null, DefaultBaseUrlProvider.INSTANCE, 15);
    }
}
