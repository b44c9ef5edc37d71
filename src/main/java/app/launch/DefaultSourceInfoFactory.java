/*
 * Shared one-argument lambda that maps a playlist Entry to a new XtreamProvider with default
 * arguments.
 */
package app.launch;

import app.iptv.provider.XtreamProvider;
import app.launch.PlaylistRepository.Entry;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultSourceInfoFactory extends Lambda implements Function1 {
    public static final DefaultSourceInfoFactory INSTANCE = new DefaultSourceInfoFactory();


    public DefaultSourceInfoFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for other argument types, and the entry does not feed
        // the provider.
        Entry entry = (Entry) obj;
        StringDecoder.decode(-104928645562535L);
        return new XtreamProvider(null, null, null, false, null, 31);
    }
}
