/*
 * Shared one-argument lambda that returns a new RemoteProvider for a playlist Entry, ignoring the
 * entry's contents.
 */
package app.launch;

import app.iptv.provider.RemoteProvider;
import app.launch.PlaylistRepository.Entry;
import strings.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultTrackFactory extends Lambda implements Function1 {
    public static final DefaultTrackFactory INSTANCE = new DefaultTrackFactory();


    public DefaultTrackFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // A non-Entry argument fails with ClassCastException.
        Entry entry = (Entry) obj;
        StringDecoder.decode(-105164868763815L);
        return new RemoteProvider();
    }
}
